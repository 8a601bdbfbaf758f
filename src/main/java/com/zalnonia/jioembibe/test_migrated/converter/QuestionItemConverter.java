/*
 * Serialises a single QuestionItem to a JSON string for an ObjectBox column and parses it back on
 * read. Null passes through unchanged, and no Gson instance is kept between calls.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.QuestionItem;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

@Instrumented
public final class QuestionItemConverter implements PropertyConverter<QuestionItem, String> {
  @Override
  public QuestionItem convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) return null;
    Gson gson = new Gson();
    // The type comes from QuestionItemTypeToken, and JSON that does not match the expected
    // structure makes Gson throw an exception rather than return null.
    return (QuestionItem) GsonInstrumentation.fromJson(gson, databaseValue, new QuestionItemTypeToken().getType());
  }

  @Override
  public String convertToDatabaseValue(QuestionItem entityProperty) {
    if (entityProperty == null) return null;
    Gson gson = new Gson();
    return GsonInstrumentation.toJson(gson, entityProperty);
  }
}
