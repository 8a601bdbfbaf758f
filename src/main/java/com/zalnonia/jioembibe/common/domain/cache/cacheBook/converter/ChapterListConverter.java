/*
 * Turns the chapter list of a BookDBModel into a JSON string column and back. BookDBModelCursor
 * calls the write side for its data field, and only when the list is non-null.
 */
package com.zalnonia.jioembibe.common.domain.cache.cacheBook.converter;

import com.zalnonia.jioembibe.common.domain.model.book.Chapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.util.List;

@Instrumented
public final class ChapterListConverter implements PropertyConverter<List<Chapter>, String> {
    @Override
    public String convertToDatabaseValue(List<Chapter> entityProperty) {
        // A null list yields a null column, and a null column reads back as null rather than as an
        // empty list.
        return entityProperty == null
                ? null
                : GsonInstrumentation.toJson(new Gson(), entityProperty);
    }

    @Override
    public List<Chapter> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so each
        // array element is rebuilt as a Chapter instead of a map.
        return databaseValue == null
                ? null
                : GsonInstrumentation.fromJson(new Gson(), databaseValue, new TypeToken<List<? extends Chapter>>() {
        }.getType());
    }
}
