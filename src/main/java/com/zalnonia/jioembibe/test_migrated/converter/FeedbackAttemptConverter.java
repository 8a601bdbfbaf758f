/*
 * Keeps a FeedbackAttemptsResponse in ObjectBox as JSON text. Writing encodes the object with
 * Gson, and reading decodes the text using FeedbackAttemptTypeToken. Each direction returns null
 * for null input.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

@Instrumented
public final class FeedbackAttemptConverter implements PropertyConverter<FeedbackAttemptsResponse, String> {
    @Override
    public FeedbackAttemptsResponse convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }

        // The cast below holds because Gson builds exactly the type this token names.
        Type listType = new FeedbackAttemptTypeToken().getType();
        return (FeedbackAttemptsResponse) GsonInstrumentation.fromJson(new Gson(), databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(FeedbackAttemptsResponse entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            // Gson's reflection rules decide what is written, so transient fields are not stored.
            return GsonInstrumentation.toJson(new Gson(), entityProperty);
        }
    }
}
