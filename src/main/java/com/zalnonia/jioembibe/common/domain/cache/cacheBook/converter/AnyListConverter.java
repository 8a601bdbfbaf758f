/*
 * Serialises a list of any element type to a JSON array string and parses it back, mapping null to
 * null both ways.
 */
package com.zalnonia.jioembibe.common.domain.cache.cacheBook.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.util.List;

@Instrumented
public final class AnyListConverter implements PropertyConverter<List<? extends Object>, String> {
    @Override
    public String convertToDatabaseValue(List<? extends Object> entityProperty) {
        // An empty list is stored as [], which stays distinct from a null column value.
        return entityProperty == null
                ? null
                : GsonInstrumentation.toJson(new Gson(), entityProperty);
    }

    @Override
    public List<Object> convertToEntityProperty(String databaseValue) {
        // The wildcard element type gives Gson no concrete class, so elements come back as generic
        // values. For example, [1,"a"] reads as a list holding 1.0 and "a".
        return databaseValue == null
                ? null
                : GsonInstrumentation.fromJson(new Gson(), databaseValue, new TypeToken<List<? extends Object>>() {
        }.getType());
    }
}
