/*
 * Saves a list of Skillset objects as a JSON array string in ObjectBox and rebuilds it on load. A
 * null list stays null in both directions, and each call uses a new Gson.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.Skillset;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.util.List;

@Instrumented
public final class SkillSetConverter implements PropertyConverter<List<Skillset>, String> {
  @Override
  public List<Skillset> convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) return null;
    Gson gson = new Gson();
    // SkillsetListTypeToken makes Gson build Skillset elements; for example, a stored
    // "[{...},{...}]" comes back as a two-element list of Skillset.
    return (List<Skillset>) GsonInstrumentation.fromJson(gson, databaseValue, new SkillsetListTypeToken().getType());
  }

  @Override
  public String convertToDatabaseValue(List<Skillset> entityProperty) {
    if (entityProperty == null) return null;
    Gson gson = new Gson();
    return GsonInstrumentation.toJson(gson, entityProperty);
  }
}
