/*
 * Stores a ScoreListInfo property as a single JSON string column in ObjectBox and restores it when
 * the entity loads. Null maps to null, and each conversion uses a Gson created for that call
 * alone.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.ScoreListInfo;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

@Instrumented
public final class ScoreListInfoConverter implements PropertyConverter<ScoreListInfo, String> {
  @Override
  public ScoreListInfo convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) return null;
    Gson gson = new Gson();
    // ScoreListInfoTypeToken gives Gson the target class, and any nested objects inside the JSON
    // are rebuilt from the declared types of ScoreListInfo's fields.
    return (ScoreListInfo) GsonInstrumentation.fromJson(gson, databaseValue, new ScoreListInfoTypeToken().getType());
  }

  @Override
  public String convertToDatabaseValue(ScoreListInfo entityProperty) {
    if (entityProperty == null) return null;
    Gson gson = new Gson();
    return GsonInstrumentation.toJson(gson, entityProperty);
  }
}
