/*
 * Persists a whole list of SectionET objects in one JSON array column for ObjectBox.
 * SectionETConverter handles a single SectionET, while this class handles the list form. Null in
 * gives null out both ways.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.SectionET;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.util.List;

@Instrumented
public final class SectionConverter implements PropertyConverter<List<SectionET>, String> {
  @Override
  public List<SectionET> convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) return null;

    Gson gson = new Gson();
    // SectionListTypeToken supplies the SectionET element type for parsing; without it the
    // unchecked cast would hide elements of the wrong type.
    return (List<SectionET>) GsonInstrumentation.fromJson(gson, databaseValue, new SectionListTypeToken().getType());
  }

  @Override
  public String convertToDatabaseValue(List<SectionET> entityProperty) {
    if (entityProperty == null) return null;
    Gson gson = new Gson();
    return GsonInstrumentation.toJson(gson, entityProperty);
  }
}
