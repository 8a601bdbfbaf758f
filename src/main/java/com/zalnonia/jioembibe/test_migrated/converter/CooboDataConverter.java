/*
 * Serializes a CooboData value to a JSON string for ObjectBox storage and parses it back with the
 * type from CooboDataTypeToken, passing null through unchanged.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.CooboData;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

@Instrumented
public final class CooboDataConverter implements PropertyConverter<CooboData, String> {
    @Override
    public CooboData convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }

        Type type = new CooboDataTypeToken().getType();
        // A new Gson is built on each call, so nothing is shared between conversions.
        return (CooboData) GsonInstrumentation.fromJson(new Gson(), databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(CooboData entityProperty) {
        // Null stays null, so an unset property is stored as no value.
        return entityProperty == null ? null : GsonInstrumentation.toJson(new Gson(), entityProperty);
    }
}
