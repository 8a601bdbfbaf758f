/*
 * Turns a map of string keys to integers into JSON text for an ObjectBox column and back. It reads
 * with the generic type from CompulsaryQuestionTypeToken and gives null for null in both
 * directions.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.Map;

@Instrumented
public final class CompulsaryQuestionConverter implements PropertyConverter<Map<String, Integer>, String> {
    /**
     * Created once per converter and reused by both conversions rather than built on each call.
     */
    private final Gson gson = new Gson();

    @Override
    public Map<String, Integer> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }

        Type listType = new CompulsaryQuestionTypeToken().getType();
        // For example {"a":3} reads back as a map holding a→3, with the value as an Integer.
        return (Map<String, Integer>) GsonInstrumentation.fromJson(gson, databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(Map<String, Integer> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            return GsonInstrumentation.toJson(gson, entityProperty);
        }
    }
}
