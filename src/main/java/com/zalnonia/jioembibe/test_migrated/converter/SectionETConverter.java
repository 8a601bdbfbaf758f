/*
 * Converts one SectionET to a JSON string for ObjectBox and back, while SectionConverter handles
 * lists of them. Null passes straight through.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.SectionET;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

@Instrumented
public final class SectionETConverter implements PropertyConverter<SectionET, String> {
  @Override
  public SectionET convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) return null;
    Gson gson = new Gson();
    // The object is parsed with the type from SectionETTypeToken and then cast from the Object
    // this wrapper returns.
    return (SectionET) GsonInstrumentation.fromJson(gson, databaseValue, new SectionETTypeToken().getType());
  }

  @Override
  public String convertToDatabaseValue(SectionET entityProperty) {
    if (entityProperty == null) return null;
    Gson gson = new Gson();
    return GsonInstrumentation.toJson(gson, entityProperty);
  }
}
