/*
 * Encodes a FeedbackQuestionResponse as JSON for an ObjectBox string property and decodes it on
 * load using FeedbackQuestionsTypeToken. Null maps to null in each direction.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackQuestionResponse;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

@Instrumented
public final class FeedbackQuestionsConverter implements PropertyConverter<FeedbackQuestionResponse, String> {
    @Override
    public FeedbackQuestionResponse convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }

        // The token resolves to the single FeedbackQuestionResponse type, and the cast below
        // relies on that.
        Type listType = new FeedbackQuestionsTypeToken().getType();
        // Text that is not valid JSON for this type makes Gson throw.
        return (FeedbackQuestionResponse) GsonInstrumentation.fromJson(new Gson(), databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(FeedbackQuestionResponse entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            return GsonInstrumentation.toJson(new Gson(), entityProperty);
        }
    }
}
