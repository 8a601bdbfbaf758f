/*
 * Maps a property holding a list of TestQuestion objects to a JSON array string for ObjectBox and
 * back. Writing encodes the list as it is at that moment, and reading builds a new list each time.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.TestQuestion;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.util.List;

@Instrumented
public final class QuestionConverter implements PropertyConverter<List<TestQuestion>, String> {
  @Override
  public List<TestQuestion> convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) return null;

    Gson gson = new Gson();
    // TestQuestionListTypeToken tells Gson to build TestQuestion elements; a null column never
    // reaches this line because of the early return above.
    return (List<TestQuestion>) GsonInstrumentation.fromJson(gson, databaseValue, new TestQuestionListTypeToken().getType());
  }

  @Override
  public String convertToDatabaseValue(List<TestQuestion> entityProperty) {
    if (entityProperty == null) return null;
    Gson gson = new Gson();
    return GsonInstrumentation.toJson(gson, entityProperty);
  }
}
