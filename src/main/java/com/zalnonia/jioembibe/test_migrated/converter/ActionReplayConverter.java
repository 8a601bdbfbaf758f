/*
 * ObjectBox calls these two methods to turn an ActionReplay property into a String column and
 * back; each call makes a new Gson and passes through New Relic's GsonInstrumentation wrapper.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.ActionReplay;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

/**
 * Stores a feedback ActionReplay as JSON text. Null stays null in both directions.
 */
@Instrumented
public final class ActionReplayConverter implements PropertyConverter<ActionReplay, String> {
    @Override
    public ActionReplay convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The anonymous TypeToken subclass carries the ActionReplay type to Gson; malformed JSON
        // makes Gson throw.
        return (ActionReplay) GsonInstrumentation.fromJson(new Gson(), databaseValue, new TypeToken<ActionReplay>() { }.getType());
    }

    @Override
    public String convertToDatabaseValue(ActionReplay entityProperty) {
        // Null fields are omitted from the text, as Gson does by default.
        return entityProperty == null ? null : GsonInstrumentation.toJson(new Gson(), entityProperty);
    }
}
