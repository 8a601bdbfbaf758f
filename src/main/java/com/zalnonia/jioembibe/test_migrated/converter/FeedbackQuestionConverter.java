/*
 * Saves a list of FeedbackQuestion as a JSON array string in ObjectBox and restores it with the
 * element type from FeedbackQuestionListTypeToken. Null lists and null columns convert to each
 * other.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackQuestion;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.List;

@Instrumented
public final class FeedbackQuestionConverter implements PropertyConverter<List<FeedbackQuestion>, String> {
    @Override
    public List<FeedbackQuestion> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }

        // The generic token makes Gson build a FeedbackQuestion for each array element rather than
        // an untyped map.
        Type listType = new FeedbackQuestionListTypeToken().getType();
        return (List<FeedbackQuestion>) GsonInstrumentation.fromJson(new Gson(), databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(List<FeedbackQuestion> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            // An empty list encodes as [].
            return GsonInstrumentation.toJson(new Gson(), entityProperty);
        }
    }
}
