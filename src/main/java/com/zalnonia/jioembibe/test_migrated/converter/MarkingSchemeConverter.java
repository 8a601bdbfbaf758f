/*
 * Stores a MarkingScheme entity property as a JSON string column for ObjectBox and rebuilds it on
 * read. A null value maps to null in both directions, and each call builds its own Gson, so no
 * state is shared between calls.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.common.domain.model.testfbquestions.MarkingScheme;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

@Instrumented
public final class MarkingSchemeConverter implements PropertyConverter<MarkingScheme, String> {
  @Override
  public MarkingScheme convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) return null;
    Gson gson = new Gson();
    // MarkingSchemeTypeToken supplies the target type, and the result is cast because this wrapper
    // returns a plain Object; malformed JSON makes Gson throw rather than return null.
    return (MarkingScheme) GsonInstrumentation.fromJson(gson, databaseValue, new MarkingSchemeTypeToken().getType());
  }

  @Override
  public String convertToDatabaseValue(MarkingScheme entityProperty) {
    if (entityProperty == null) return null;
    Gson gson = new Gson();
    return GsonInstrumentation.toJson(gson, entityProperty);
  }
}
