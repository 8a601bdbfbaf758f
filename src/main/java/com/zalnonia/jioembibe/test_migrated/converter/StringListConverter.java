/*
 * Stores a list of strings as a JSON array column for ObjectBox. Writing encodes the list, so
 * ["a","b"] is stored exactly as that array, and reading parses it back into a two-element list.
 * Null maps to null.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.util.List;

@Instrumented
public final class StringListConverter implements PropertyConverter<List<String>, String> {
  @Override
  public List<String> convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) return null;

    Gson gson = new Gson();
    // The token keeps String as the element type when the stored array is parsed.
    return (List<String>) GsonInstrumentation.fromJson(gson, databaseValue, new StringListTypeToken().getType());
  }

  @Override
  public String convertToDatabaseValue(List<String> entityProperty) {
    if (entityProperty == null) return null;
    Gson gson = new Gson();
    return GsonInstrumentation.toJson(gson, entityProperty);
  }
}
