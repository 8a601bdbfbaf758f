/*
 * Converts a single PajStatusUpdateObject to a JSON string for an ObjectBox column and back using
 * Gson. PajStatusUpdateObjectListConverter handles the list form.
 */
package com.zalnonia.jioembibe.common.domain.cache;

import com.zalnonia.jioembibe.common.domain.model.PajStatusUpdateObject;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

@Instrumented
public final class PajStatusUpdateObjectConverter implements PropertyConverter<PajStatusUpdateObject, String> {

    @Override
    public String convertToDatabaseValue(PajStatusUpdateObject pajStatusUpdateObject) {
        // Null input is written as a null column instead of being serialised.
        return pajStatusUpdateObject == null ? null : GsonInstrumentation.toJson(new Gson(), pajStatusUpdateObject);
    }

    @Override
    public PajStatusUpdateObject convertToEntityProperty(String databaseValue) {
        // Reads use PajStatusUpdateObjectTypeToken, and a null column returns null.
        return databaseValue == null ? null : GsonInstrumentation.fromJson(new Gson(), databaseValue, new PajStatusUpdateObjectTypeToken().getType());
    }
}
