/*
 * Maps a FeedbackAchieveResponse to and from a JSON string column for ObjectBox. ObjectBox calls
 * convertToDatabaseValue on write and convertToEntityProperty on read, and both return null for
 * null input.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAchieveResponse;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

@Instrumented
public final class FeedbackAchieveConverter implements PropertyConverter<FeedbackAchieveResponse, String> {
    @Override
    public FeedbackAchieveResponse convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }

        // Resolves to FeedbackAchieveResponse itself, not a list.
        Type listType = new FeedbackAchieveTypeToken().getType();
        // Malformed JSON makes Gson throw JsonSyntaxException instead of returning null.
        return (FeedbackAchieveResponse) GsonInstrumentation.fromJson(new Gson(), databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(FeedbackAchieveResponse entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            return GsonInstrumentation.toJson(new Gson(), entityProperty);
        }
    }
}
