/*
 * Stores any value as a JSON string and reads it back as an untyped structure; null stays null in
 * both directions.
 */
package com.zalnonia.jioembibe.common.domain.cache.cacheBook.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

@Instrumented
public final class AnyConverter implements PropertyConverter<Object, String> {
    @Override
    public String convertToDatabaseValue(Object entityProperty) {
        // A fresh Gson is built on every call, so nothing is shared between conversions.
        return entityProperty == null
                ? null
                : GsonInstrumentation.toJson(new Gson(), entityProperty);
    }

    @Override
    public Object convertToEntityProperty(String databaseValue) {
        // With Object as the target type, Gson yields maps, lists, strings, booleans or doubles.
        // For example, {"n":1} reads back as a map holding 1.0, not as the original class.
        return databaseValue == null
                ? null
                : GsonInstrumentation.fromJson(new Gson(), databaseValue, new TypeToken<Object>() {
        }.getType());
    }
}
