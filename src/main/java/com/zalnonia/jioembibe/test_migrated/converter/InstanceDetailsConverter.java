/*
 * Serializes InstanceDetails to a JSON string for ObjectBox and back, using the type from
 * InstanceDetailsTypeToken. Null maps to null for both reads and writes.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.InstanceDetails;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

@Instrumented
public final class InstanceDetailsConverter implements PropertyConverter<InstanceDetails, String> {
    @Override
    public InstanceDetails convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }

        Type type = new InstanceDetailsTypeToken().getType();
        // The token names one InstanceDetails object, so the cast matches what Gson builds.
        return (InstanceDetails) GsonInstrumentation.fromJson(new Gson(), databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(InstanceDetails entityProperty) {
        // Null skips Gson entirely, so the column holds no value.
        return entityProperty == null ? null : GsonInstrumentation.toJson(new Gson(), entityProperty);
    }
}
