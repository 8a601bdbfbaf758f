/*
 * Persists a list of FeedbackSectionSummary in an ObjectBox string column as a JSON array. On read
 * it rebuilds the list using FeedbackSectionSummaryListTypeToken, and null converts to null.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackSectionSummary;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.List;

@Instrumented
public final class FeedbackSectionSummaryConverter implements PropertyConverter<List<FeedbackSectionSummary>, String> {
    @Override
    public List<FeedbackSectionSummary> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }

        // This makes each array element a FeedbackSectionSummary. For example, [{},{}] gives a
        // two-item list.
        Type listType = new FeedbackSectionSummaryListTypeToken().getType();
        return (List<FeedbackSectionSummary>) GsonInstrumentation.fromJson(new Gson(), databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(List<FeedbackSectionSummary> entityProperty) {
        // A null list is stored as no value rather than as the text null.
        if (entityProperty == null) {
            return null;
        } else {
            return GsonInstrumentation.toJson(new Gson(), entityProperty);
        }
    }
}
