/*
 * Keeps the element type of List<? extends SectionET> at runtime for Gson; SectionConverter uses
 * it to parse stored arrays.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.SectionET;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SectionListTypeToken extends TypeToken<List<? extends SectionET>> {
}
