/*
 * Round-trips an OwnerInfo through JSON so ObjectBox can hold it in a string property. Null is
 * stored as null and read back as null.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.OwnerInfo;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

@Instrumented
public final class FeedbackOwnerInfoConverter implements PropertyConverter<OwnerInfo, String> {
    @Override
    public OwnerInfo convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }

        // The type comes from FeedbackOwnerInfoTypeToken, so decoding yields an OwnerInfo.
        Type listType = new FeedbackOwnerInfoTypeToken().getType();
        return (OwnerInfo) GsonInstrumentation.fromJson(new Gson(), databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(OwnerInfo entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            // Gson's default settings leave null fields out of the JSON.
            return GsonInstrumentation.toJson(new Gson(), entityProperty);
        }
    }
}
