/*
 * Captures the generic map type so Gson deserializes the values as Integer.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class CompulsaryQuestionTypeToken extends TypeToken<Map<String, ? extends Integer>> {
}
