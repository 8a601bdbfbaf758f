/*
 * Converts the topic list of a BookDBModel to a JSON string for its topicsData column and back.
 * The cursor calls the write side only for a non-null list.
 */
package com.zalnonia.jioembibe.common.domain.cache.cacheBook.converter;

import com.zalnonia.jioembibe.common.domain.model.book.Topic;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.util.List;

@Instrumented
public final class TopicListConverter implements PropertyConverter<List<Topic>, String> {
    @Override
    public String convertToDatabaseValue(List<Topic> entityProperty) {
        // Null in gives null out, so a missing list stays distinct from an empty one, which is
        // stored as [].
        return entityProperty == null
                ? null
                : GsonInstrumentation.toJson(new Gson(), entityProperty);
    }

    @Override
    public List<Topic> convertToEntityProperty(String databaseValue) {
        // Parsing with the captured List<? extends Topic> type makes Gson build Topic elements,
        // and the result is returned as List<Topic>.
        return databaseValue == null
                ? null
                : GsonInstrumentation.fromJson(new Gson(), databaseValue, new TypeToken<List<? extends Topic>>() {
        }.getType());
    }
}
