/*
 * Stores the model-package LearningMap as a JSON string in ObjectBox and restores it with
 * LearnmapTypeToken. Null passes straight through in both directions.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.LearningMap;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

@Instrumented
public final class LearnmapConverter implements PropertyConverter<LearningMap, String> {
    @Override
    public LearningMap convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }

        // Per the import, this is the LearningMap from the model package, not the feedback one.
        Type listType = new LearnmapTypeToken().getType();
        return (LearningMap) GsonInstrumentation.fromJson(new Gson(), databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(LearningMap entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            // Gson omits null fields, so they are absent from the stored text.
            return GsonInstrumentation.toJson(new Gson(), entityProperty);
        }
    }
}
