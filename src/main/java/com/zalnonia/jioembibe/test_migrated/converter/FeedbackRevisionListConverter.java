/*
 * Stores a FeedbackRevListResponse in ObjectBox as one JSON string and decodes it with the type
 * from FeedbackRevisionListTypeToken. Null passes through both conversions unchanged.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackRevListResponse;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

@Instrumented
public final class FeedbackRevisionListConverter implements PropertyConverter<FeedbackRevListResponse, String> {
    @Override
    public FeedbackRevListResponse convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }

        // Gson reads the whole object graph from the text, including any nested objects the
        // response type declares.
        Type listType = new FeedbackRevisionListTypeToken().getType();
        return (FeedbackRevListResponse) GsonInstrumentation.fromJson(new Gson(), databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(FeedbackRevListResponse entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            // Each write uses a new Gson with no formatting options set.
            return GsonInstrumentation.toJson(new Gson(), entityProperty);
        }
    }
}
