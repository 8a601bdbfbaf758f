/*
 * Stores a list of strings in a single ObjectBox string column as Gson JSON and parses it back
 * with StringListTypeToken, mapping null to null in both directions.
 */
package com.zalnonia.embibetvapp.converter;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.util.List;

@Instrumented
public final class StringListConverter implements PropertyConverter<List<String>, String> {

    @Override
    public String convertToDatabaseValue(List<String> list) {
        return list == null ? null : GsonInstrumentation.toJson(new Gson(), list);
    }

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // The type token gives Gson the generic element type, which a plain List class would lose.
        return databaseValue == null ? null : (List<String>) GsonInstrumentation.fromJson(new Gson(), databaseValue, new StringListTypeToken().getType());
    }

}
