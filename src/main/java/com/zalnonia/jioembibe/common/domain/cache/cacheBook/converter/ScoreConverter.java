/*
 * Maps a single Score object to a JSON string and back through Gson, passing null through
 * unchanged.
 */
package com.zalnonia.jioembibe.common.domain.cache.cacheBook.converter;

import com.zalnonia.jioembibe.common.domain.model.book.Score;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

@Instrumented
public final class ScoreConverter implements PropertyConverter<Score, String> {
    @Override
    public String convertToDatabaseValue(Score entityProperty) {
        // Each call builds its own Gson, so the converter holds no state between calls.
        return entityProperty == null
                ? null
                : GsonInstrumentation.toJson(new Gson(), entityProperty);
    }

    @Override
    public Score convertToEntityProperty(String databaseValue) {
        // TypeToken<Score> gives the same type as Score.class. Malformed JSON makes Gson throw
        // instead of returning null.
        return databaseValue == null
                ? null
                : GsonInstrumentation.fromJson(new Gson(), databaseValue, new TypeToken<Score>() {
        }.getType());
    }
}
