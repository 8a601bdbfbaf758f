/*
 * Converts a FrontStrongWeak value to a JSON string for an ObjectBox property and back. It decodes
 * with FrontStrongWeakTypeToken and keeps null as null in both directions.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.FrontStrongWeak;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

@Instrumented
public final class FrontStrongWeakConverter implements PropertyConverter<FrontStrongWeak, String> {
    @Override
    public FrontStrongWeak convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }

        // Resolves to FrontStrongWeak itself, which the cast below depends on.
        Type listType = new FrontStrongWeakTypeToken().getType();
        return (FrontStrongWeak) GsonInstrumentation.fromJson(new Gson(), databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(FrontStrongWeak entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            // Keys in the stored JSON follow Gson's field naming for FrontStrongWeak.
            return GsonInstrumentation.toJson(new Gson(), entityProperty);
        }
    }
}
