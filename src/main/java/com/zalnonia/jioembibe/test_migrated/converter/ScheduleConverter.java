/*
 * Turns a Schedule property into a JSON string for ObjectBox storage and parses it back on read. A
 * null value stays null in both directions.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.Schedule;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

@Instrumented
public final class ScheduleConverter implements PropertyConverter<Schedule, String> {
  @Override
  public Schedule convertToEntityProperty(String databaseValue) {
    if (databaseValue == null) return null;
    Gson gson = new Gson();
    // Gson reads the JSON using the Schedule type captured by ScheduleTypeToken, then the plain
    // Object result is cast to Schedule.
    return (Schedule) GsonInstrumentation.fromJson(gson, databaseValue, new ScheduleTypeToken().getType());
  }

  @Override
  public String convertToDatabaseValue(Schedule entityProperty) {
    if (entityProperty == null) return null;
    Gson gson = new Gson();
    return GsonInstrumentation.toJson(gson, entityProperty);
  }
}
