/*
 * ObjectBox calls these two methods to turn a list of feedback Attempt into a String column and
 * back; each call makes a new Gson and passes through New Relic's GsonInstrumentation wrapper.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.Attempt;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

/**
 * Stores a feedback attempt list as JSON text. Null stays null in both directions.
 */
@Instrumented
public final class AttemptsConverter implements PropertyConverter<List<Attempt>, String> {
    @Override
    public List<Attempt> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The TypeToken keeps the Attempt element type so entries come back as Attempt objects,
        // not generic maps; malformed JSON makes Gson throw.
        return (List<Attempt>) GsonInstrumentation.fromJson(new Gson(), databaseValue, new TypeToken<List<Attempt>>() { }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<Attempt> entityProperty) {
        // An empty list is stored as "[]" and reads back as an empty list.
        return entityProperty == null ? null : GsonInstrumentation.toJson(new Gson(), entityProperty);
    }
}
