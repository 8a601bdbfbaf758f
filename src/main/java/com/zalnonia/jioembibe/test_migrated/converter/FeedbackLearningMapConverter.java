/*
 * Converts the feedback LearningMap model to a JSON string for an ObjectBox column and back. It
 * uses FeedbackLearningMapTypeToken for the read type and lets null pass both ways.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.LearningMap;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

@Instrumented
public final class FeedbackLearningMapConverter implements PropertyConverter<LearningMap, String> {
    @Override
    public LearningMap convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }

        // Each read builds a fresh token and Gson, and neither holds state between calls.
        Type listType = new FeedbackLearningMapTypeToken().getType();
        return (LearningMap) GsonInstrumentation.fromJson(new Gson(), databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(LearningMap entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            // For example, an object whose fields are all null encodes as {}.
            return GsonInstrumentation.toJson(new Gson(), entityProperty);
        }
    }
}
