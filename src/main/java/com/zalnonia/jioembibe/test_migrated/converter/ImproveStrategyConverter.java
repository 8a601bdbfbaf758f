/*
 * Holds an ImproveStrategy in ObjectBox as JSON text. convertToDatabaseValue encodes it, and
 * convertToEntityProperty decodes it with ImproveStrategyTypeToken. Null input gives null output
 * either way.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.ImproveStrategy;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

@Instrumented
public final class ImproveStrategyConverter implements PropertyConverter<ImproveStrategy, String> {
    @Override
    public ImproveStrategy convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }

        // No state is kept between calls, since each read builds its own token and Gson.
        Type listType = new ImproveStrategyTypeToken().getType();
        // Gson throws on text that is not valid JSON for this type.
        return (ImproveStrategy) GsonInstrumentation.fromJson(new Gson(), databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(ImproveStrategy entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            return GsonInstrumentation.toJson(new Gson(), entityProperty);
        }
    }
}
