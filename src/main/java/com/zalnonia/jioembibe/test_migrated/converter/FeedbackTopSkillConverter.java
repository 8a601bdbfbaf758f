/*
 * Writes a FeedbackTopSkillResponse to JSON for ObjectBox and reads it back with the type from
 * FeedbackTopSkillTypeToken. It returns null whenever the input is null.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackTopSkillResponse;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

@Instrumented
public final class FeedbackTopSkillConverter implements PropertyConverter<FeedbackTopSkillResponse, String> {
    @Override
    public FeedbackTopSkillResponse convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }

        // A token is made on every read, and its getType gives FeedbackTopSkillResponse.
        Type listType = new FeedbackTopSkillTypeToken().getType();
        return (FeedbackTopSkillResponse) GsonInstrumentation.fromJson(new Gson(), databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(FeedbackTopSkillResponse entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            // Gson leaves out fields whose value is null, so they are absent from the stored text.
            return GsonInstrumentation.toJson(new Gson(), entityProperty);
        }
    }
}
