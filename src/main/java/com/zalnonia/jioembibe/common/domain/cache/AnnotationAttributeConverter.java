/*
 * Serialises a list of AnnotationAttribute values into one JSON string column for ObjectBox using
 * Gson. It parses the column back with AnnotationAttributeListTypeToken.
 */
package com.zalnonia.jioembibe.common.domain.cache;

import com.zalnonia.jioembibe.common.domain.model.AnnotationAttribute;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.util.List;

@Instrumented
public final class AnnotationAttributeConverter implements PropertyConverter<List<AnnotationAttribute>, String> {

    @Override
    public String convertToDatabaseValue(List<AnnotationAttribute> list) {
        return list == null ? null : GsonInstrumentation.toJson(new Gson(), list);
    }

    @Override
    public List<AnnotationAttribute> convertToEntityProperty(String databaseValue) {
        // Null maps to null in both directions. A new Gson is built on every call, so conversions
        // share no state.
        return databaseValue == null ? null : GsonInstrumentation.fromJson(new Gson(), databaseValue, new AnnotationAttributeListTypeToken().getType());
    }

}
