/*
 * Persists a list of SubFeedbackDetailMenuModel objects as a single JSON array string in ObjectBox
 * and rebuilds the list on load. A null list gives a null column and a null column gives a null
 * list, while an empty list round-trips as "[]".
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.util.List;

@Instrumented
public final class TopicDataConverter implements PropertyConverter<List<SubFeedbackDetailMenuModel>,String> {
    @Override
    public List<SubFeedbackDetailMenuModel> convertToEntityProperty(String databaseValue){
        if (databaseValue == null) return null;

        Gson gson = new Gson();
        // SubFeedbackDetailListTypeToken gives Gson the element type; the cast is unchecked, so
        // that token is the only thing that makes the elements SubFeedbackDetailMenuModel objects
        // and not generic maps.
        return (List<SubFeedbackDetailMenuModel>) GsonInstrumentation.fromJson(gson, databaseValue, new SubFeedbackDetailListTypeToken().getType());
    }

    @Override
    public String convertToDatabaseValue(List<SubFeedbackDetailMenuModel> entityProperty){
        if (entityProperty == null) return null;
        Gson gson = new Gson();
        return GsonInstrumentation.toJson(gson, entityProperty);
    }
}
