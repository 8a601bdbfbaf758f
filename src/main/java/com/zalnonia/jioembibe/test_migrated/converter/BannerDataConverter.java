/*
 * ObjectBox calls these two methods to turn an ArrayList of BannerData into a String column and
 * back; each call makes a new Gson and passes through New Relic's GsonInstrumentation wrapper.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.BannerData;
import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

/**
 * Stores a content's banner data as JSON text. Null stays null in both directions.
 */
@Instrumented
public final class BannerDataConverter implements PropertyConverter<ArrayList<BannerData>, String> {
    @Override
    public ArrayList<BannerData> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The TypeToken keeps the BannerData element type so each entry is rebuilt as BannerData
        // rather than a generic map; malformed JSON makes Gson throw.
        return (ArrayList<BannerData>) GsonInstrumentation.fromJson(new Gson(), databaseValue, new TypeToken<ArrayList<BannerData>>() { }.getType());
    }

    @Override
    public String convertToDatabaseValue(ArrayList<BannerData> entityProperty) {
        // Null fields of each entry are left out, as Gson does by default; an empty list becomes
        // "[]".
        return entityProperty == null ? null : GsonInstrumentation.toJson(new Gson(), entityProperty);
    }
}
