/*
 * ObjectBox calls these two methods to turn an Achieve property into a String column and back;
 * each call builds a new Gson and goes through New Relic's GsonInstrumentation wrapper.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.Achieve;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

/**
 * Stores a feedback Achieve as JSON text. Null stays null in both directions.
 */
@Instrumented
public final class AchieveConverter implements PropertyConverter<Achieve, String> {
    @Override
    public Achieve convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The TypeToken gives Gson the target type; text that is not valid JSON makes Gson throw.
        return (Achieve) GsonInstrumentation.fromJson(new Gson(), databaseValue, new TypeToken<Achieve>() { }.getType());
    }

    @Override
    public String convertToDatabaseValue(Achieve entityProperty) {
        // Gson leaves the object's null fields out of the text by default.
        return entityProperty == null ? null : GsonInstrumentation.toJson(new Gson(), entityProperty);
    }
}
