/*
 * Holds OwnerInfo as a Type for Gson decoding in FeedbackOwnerInfoConverter.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.OwnerInfo;
import com.google.gson.reflect.TypeToken;

public final class FeedbackOwnerInfoTypeToken extends TypeToken<OwnerInfo> {
}
