/*
 * Captures List<? extends String> so Gson parses a JSON array into strings.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
