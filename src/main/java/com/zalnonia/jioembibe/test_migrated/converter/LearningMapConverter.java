/*
 * Converts a LearningMapTestMeta to JSON for storage in an ObjectBox string property and back,
 * reading with LearningMapTestMetaTypeToken. Null input yields null in both methods.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.LearningMapTestMeta;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

@Instrumented
public final class LearningMapConverter implements PropertyConverter<LearningMapTestMeta, String> {
    @Override
    public LearningMapTestMeta convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }

        // The token resolves to LearningMapTestMeta, which is what the cast below expects.
        Type listType = new LearningMapTestMetaTypeToken().getType();
        return (LearningMapTestMeta) GsonInstrumentation.fromJson(new Gson(), databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(LearningMapTestMeta entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            // Each write uses a new default Gson, so the output depends only on the object's
            // fields.
            return GsonInstrumentation.toJson(new Gson(), entityProperty);
        }
    }
}
