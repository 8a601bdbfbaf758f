/*
 * Persists one TimeDuration value as a JSON string in an ObjectBox column using Gson, and restores
 * it through TimeDurationTypeToken.
 */
package com.zalnonia.jioembibe.common.domain.cache;

import com.zalnonia.jioembibe.common.domain.model.book.TimeDuration;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

@Instrumented
public final class TimeDurationConverter implements PropertyConverter<TimeDuration, String> {

    @Override
    public String convertToDatabaseValue(TimeDuration timeDuration) {
        return timeDuration == null ? null : GsonInstrumentation.toJson(new Gson(), timeDuration);
    }

    @Override
    public TimeDuration convertToEntityProperty(String databaseValue) {
        // A null column returns null. Otherwise a new Gson parses the text into a TimeDuration, so
        // no parser state carries over between calls.
        return databaseValue == null ? null : GsonInstrumentation.fromJson(new Gson(), databaseValue, new TimeDurationTypeToken().getType());
    }

}
