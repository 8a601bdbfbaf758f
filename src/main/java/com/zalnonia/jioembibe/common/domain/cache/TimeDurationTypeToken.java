/*
 * Supplies the TimeDuration type to Gson when parsing stored JSON.
 */
package com.zalnonia.jioembibe.common.domain.cache;

import com.zalnonia.jioembibe.common.domain.model.book.TimeDuration;
import com.google.gson.reflect.TypeToken;

public final class TimeDurationTypeToken extends TypeToken<TimeDuration> {
}
