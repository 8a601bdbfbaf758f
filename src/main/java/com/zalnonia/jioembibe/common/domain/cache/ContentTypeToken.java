/*
 * Gives Gson the Content type for parsing stored JSON.
 */
package com.zalnonia.jioembibe.common.domain.cache;

import com.zalnonia.jioembibe.common.domain.model.Content;
import com.google.gson.reflect.TypeToken;

public final class ContentTypeToken extends TypeToken<Content> {
}
