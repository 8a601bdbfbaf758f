/*
 * Carries a List of Content type to Gson, which reads the wildcard as Content.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.Content;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ContentListTypeToken extends TypeToken<List<? extends Content>> {

}
