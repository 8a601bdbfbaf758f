/*
 * Persists a list of PrimaryConcept objects as one JSON array string in ObjectBox and restores it
 * on load. A null list is stored as null and read back as null, and every call creates a new Gson.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.PrimaryConcept;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.util.List;

@Instrumented
public final class PrimaryConceptConverter
    implements PropertyConverter<List<PrimaryConcept>, String> {
  @Override
  public List<PrimaryConcept> convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) return null;
    Gson gson = new Gson();
    // Parsing goes through PrimaryConceptListTypeToken so each array element becomes a
    // PrimaryConcept; the cast to List is unchecked and only holds because the token fixes the
    // element type.
    return (List<PrimaryConcept>) GsonInstrumentation.fromJson(gson, databaseValue, new PrimaryConceptListTypeToken().getType());
  }

  @Override
  public String convertToDatabaseValue(List<PrimaryConcept> entityProperty) {
    if (entityProperty == null) return null;
    Gson gson = new Gson();
    return GsonInstrumentation.toJson(gson, entityProperty);
  }
}
