/*
 * ObjectBox calls these two methods to turn an ArrayList of Annotation into a String column and
 * back; each call makes a new Gson and passes through New Relic's GsonInstrumentation wrapper.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.Annotation;
import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

/**
 * Stores a content's annotation attributes as JSON text. Null stays null in both directions.
 */
@Instrumented
public final class AnnotationConverter implements PropertyConverter<ArrayList<Annotation>, String> {
    @Override
    public ArrayList<Annotation> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The TypeToken keeps the element type, so each entry comes back as an Annotation rather
        // than a generic map; malformed JSON makes Gson throw.
        return (ArrayList<Annotation>) GsonInstrumentation.fromJson(new Gson(), databaseValue, new TypeToken<ArrayList<Annotation>>() { }.getType());
    }

    @Override
    public String convertToDatabaseValue(ArrayList<Annotation> entityProperty) {
        // An empty list is written as "[]" and read back as an empty list.
        return entityProperty == null ? null : GsonInstrumentation.toJson(new Gson(), entityProperty);
    }
}
