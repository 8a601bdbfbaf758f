/*
 * Turns a TopSkillData property into a JSON string for ObjectBox and restores it when the entity
 * loads. Null stays null both ways, and each call gets a new Gson.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.TopSkillData;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

@Instrumented
public final class TopSkillConverter implements PropertyConverter<TopSkillData, String> {
  @Override
  public TopSkillData convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) return null;
    Gson gson = new Gson();
    // TopSkillDataTypeToken supplies the class to build, and the result is cast from the plain
    // Object this wrapper returns.
    return (TopSkillData) GsonInstrumentation.fromJson(gson, databaseValue, new TopSkillDataTypeToken().getType());
  }

  @Override
  public String convertToDatabaseValue(TopSkillData entityProperty) {
    if (entityProperty == null) return null;
    Gson gson = new Gson();
    return GsonInstrumentation.toJson(gson, entityProperty);
  }
}
