/*
 * Converts a TestMetaInfoResult property to a JSON string for an ObjectBox column and back. A null
 * value is stored as null and read back as null, and each call builds its own Gson.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.TestMetaInfoResult;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

@Instrumented
public final class TestMetaConverter implements PropertyConverter<TestMetaInfoResult, String> {
  @Override
  public TestMetaInfoResult convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) return null;
    Gson gson = new Gson();
    // TestMetaInfoTypeToken provides the target type; JSON that cannot be parsed into it makes
    // Gson throw an exception, not return null.
    return (TestMetaInfoResult) GsonInstrumentation.fromJson(gson, databaseValue, new TestMetaInfoTypeToken().getType());
  }

  @Override
  public String convertToDatabaseValue(TestMetaInfoResult entityProperty) {
    if (entityProperty == null) return null;
    Gson gson = new Gson();
    return GsonInstrumentation.toJson(gson, entityProperty);
  }
}
