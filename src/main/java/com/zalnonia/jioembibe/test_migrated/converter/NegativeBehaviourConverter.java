/*
 * Keeps a list of NegativeBehaviour objects in a single JSON array column for ObjectBox. Writing
 * serialises the whole list with a fresh Gson. Reading parses the array back, so a stored "[]"
 * gives an empty list while a null column gives null.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.NegativeBehaviour;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.util.List;

@Instrumented
public final class NegativeBehaviourConverter
    implements PropertyConverter<List<NegativeBehaviour>, String> {
  @Override
  public List<NegativeBehaviour> convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) return null;

    Gson gson = new Gson();
    // The list token gives Gson the element type that erasure hides; without it the elements would
    // come back as generic maps, not NegativeBehaviour objects.
    return (List<NegativeBehaviour>) GsonInstrumentation.fromJson(gson, databaseValue, new NegativeBehaviourListTypeToken().getType());
  }

  @Override
  public String convertToDatabaseValue(List<NegativeBehaviour> entityProperty) {
    if (entityProperty == null) return null;
    Gson gson = new Gson();
    return GsonInstrumentation.toJson(gson, entityProperty);
  }
}
