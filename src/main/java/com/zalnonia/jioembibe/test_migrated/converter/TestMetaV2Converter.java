/*
 * Stores a TestInstructionsResponse property as one JSON string column in ObjectBox and parses it
 * back on read. Null passes through unchanged in both directions, and no Gson instance is reused.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.TestInstructionsResponse;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

@Instrumented
public final class TestMetaV2Converter implements PropertyConverter<TestInstructionsResponse, String> {
  @Override
  public TestInstructionsResponse convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) return null;
    Gson gson = new Gson();
    // The target type comes from TestInstructionsTypeToken; writing uses the object's runtime
    // class, so only fields Gson can reach through that class are saved.
    return (TestInstructionsResponse) GsonInstrumentation.fromJson(gson, databaseValue, new TestInstructionsTypeToken().getType());
  }

  @Override
  public String convertToDatabaseValue(TestInstructionsResponse entityProperty) {
    if (entityProperty == null) return null;
    Gson gson = new Gson();
    return GsonInstrumentation.toJson(gson, entityProperty);
  }
}
