/*
 * ObjectBox calls these two methods to turn a list of JsonElement answers into a String column and
 * back; each call makes a new Gson and passes through New Relic's GsonInstrumentation wrapper.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.google.gson.JsonElement;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

/**
 * Stores a question's answers as JSON text. Null stays null in both directions.
 */
@Instrumented
public final class AnswerConverter implements PropertyConverter<List<JsonElement>, String> {
    @Override
    public List<JsonElement> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // Each element comes back as a JsonElement tree, whatever its JSON shape (string, number,
        // object or array); malformed JSON makes Gson throw.
        return (List<JsonElement>) GsonInstrumentation.fromJson(new Gson(), databaseValue, new TypeToken<List<JsonElement>>() { }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<JsonElement> entityProperty) {
        // An empty list is stored as "[]".
        return entityProperty == null ? null : GsonInstrumentation.toJson(new Gson(), entityProperty);
    }
}
