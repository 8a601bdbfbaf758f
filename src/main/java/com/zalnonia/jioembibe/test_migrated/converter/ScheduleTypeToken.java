/*
 * Captures the Schedule type that ScheduleConverter passes to Gson when it parses JSON.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.Schedule;
import com.google.gson.reflect.TypeToken;

public final class ScheduleTypeToken extends TypeToken<Schedule> {
}
