/*
 * Converts an OwnerInfo property to and from a JSON string so ObjectBox can persist it in one
 * column. Null stays null in both directions.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.OwnerInfo;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

@Instrumented
public final class OwnerInfoConverter implements PropertyConverter<OwnerInfo, String> {

  @Override
  public OwnerInfo convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) return null;
    Gson gson = new Gson();
    // Gson builds the object from OwnerInfoTypeToken's type; JSON fields with no matching member
    // are ignored, and members missing from the JSON keep their defaults.
    return (OwnerInfo) GsonInstrumentation.fromJson(gson, databaseValue, new OwnerInfoTypeToken().getType());
  }

  @Override
  public String convertToDatabaseValue(OwnerInfo entityProperty) {
    if (entityProperty == null) return null;
    Gson gson = new Gson();
    return GsonInstrumentation.toJson(gson, entityProperty);
  }
}
