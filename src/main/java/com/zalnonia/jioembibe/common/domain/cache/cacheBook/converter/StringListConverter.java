/*
 * Stores a list of strings as one JSON array string, such as ["a","b"], and parses it back into a
 * list; null stays null.
 */
package com.zalnonia.jioembibe.common.domain.cache.cacheBook.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.util.List;

@Instrumented
public final class StringListConverter implements PropertyConverter<List<String>, String> {
    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        // An empty list becomes [], while a null list becomes a null column, so the two cases stay
        // apart.
        return entityProperty == null
                ? null
                : GsonInstrumentation.toJson(new Gson(), entityProperty);
    }

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // The TypeToken tells Gson the element type. Gson builds its own List implementation, so
        // the list read back need not be the same class as the one written.
        return databaseValue == null
                ? null
                : GsonInstrumentation.fromJson(new Gson(), databaseValue, new TypeToken<List<? extends String>>() {
        }.getType());
    }
}
