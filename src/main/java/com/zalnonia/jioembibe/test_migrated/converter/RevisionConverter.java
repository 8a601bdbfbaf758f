/*
 * Saves a list of Revision objects as one JSON array column in ObjectBox and rebuilds the list
 * when the entity loads. A null list round-trips as null and an empty list as "[]".
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.Revision;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.util.List;

@Instrumented
public final class RevisionConverter implements PropertyConverter<List<Revision>, String> {
  @Override
  public List<Revision> convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) return null;
    Gson gson = new Gson();
    // RevisionListTypeToken carries the Revision element type; without it Gson would produce maps
    // in place of Revision objects and the unchecked cast would not catch this.
    return (List<Revision>) GsonInstrumentation.fromJson(gson, databaseValue, new RevisionListTypeToken().getType());
  }

  @Override
  public String convertToDatabaseValue(List<Revision> entityProperty) {
    if (entityProperty == null) return null;
    Gson gson = new Gson();
    return GsonInstrumentation.toJson(gson, entityProperty);
  }
}
