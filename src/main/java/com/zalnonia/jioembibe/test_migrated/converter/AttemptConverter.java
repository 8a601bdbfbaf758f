/*
 * ObjectBox calls these two methods to turn a list of TestEvent into a String column and back;
 * each call makes a new Gson and passes through New Relic's GsonInstrumentation wrapper.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.TestEvent;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

/**
 * Stores a test's event list as JSON text. Null stays null in both directions.
 */
@Instrumented
public final class AttemptConverter implements PropertyConverter<List<TestEvent>, String> {
    @Override
    public List<TestEvent> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The TypeToken keeps the TestEvent element type so entries are rebuilt as TestEvent
        // objects; malformed JSON makes Gson throw.
        return (List<TestEvent>) GsonInstrumentation.fromJson(new Gson(), databaseValue, new TypeToken<List<TestEvent>>() { }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<TestEvent> entityProperty) {
        // An empty list is written as "[]" and read back as an empty list.
        return entityProperty == null ? null : GsonInstrumentation.toJson(new Gson(), entityProperty);
    }
}
