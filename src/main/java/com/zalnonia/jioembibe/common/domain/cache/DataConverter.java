/*
 * Converts a list of Data items to a JSON string for an ObjectBox property and back, using Gson
 * with DataListTypeToken for the element type.
 */
package com.zalnonia.jioembibe.common.domain.cache;

import com.zalnonia.jioembibe.common.domain.model.Data;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.util.List;

@Instrumented
public final class DataConverter implements PropertyConverter<List<Data>, String> {

    @Override
    public String convertToDatabaseValue(List<Data> list) {
        return list == null ? null : GsonInstrumentation.toJson(new Gson(), list);
    }

    @Override
    public List<Data> convertToEntityProperty(String databaseValue) {
        // Null round-trips as null. An empty list is written as [] and read back as an empty list.
        return databaseValue == null ? null : GsonInstrumentation.fromJson(new Gson(), databaseValue, new DataListTypeToken().getType());
    }

}
