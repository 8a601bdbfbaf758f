/*
 * Stores a list of PajStatusUpdateObject values as one JSON array string in an ObjectBox column
 * and parses it back with Gson.
 */
package com.zalnonia.jioembibe.common.domain.cache;

import com.zalnonia.jioembibe.common.domain.model.PajStatusUpdateObject;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.util.List;

@Instrumented
public final class PajStatusUpdateObjectListConverter implements PropertyConverter<List<PajStatusUpdateObject>, String> {

    @Override
    public String convertToDatabaseValue(List<PajStatusUpdateObject> pajStatusUpdateObjectList) {
        // A null list becomes a null column, while an empty list becomes the text [].
        return pajStatusUpdateObjectList == null ? null : GsonInstrumentation.toJson(new Gson(), pajStatusUpdateObjectList);
    }

    @Override
    public List<PajStatusUpdateObject> convertToEntityProperty(String databaseValue) {
        // The list type token lets Gson build PajStatusUpdateObject elements instead of untyped
        // maps. A null column returns null.
        return databaseValue == null ? null : GsonInstrumentation.fromJson(new Gson(), databaseValue, new PajStatusUpdateObjectListTypeToken().getType());
    }
}
