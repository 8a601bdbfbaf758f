/*
 * Persists a list of Content as one JSON array string in an ObjectBox property and parses it back
 * using the element type from ContentListTypeToken. A null list and a null column map to each
 * other.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.Content;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.List;

@Instrumented
public final class ContentConverter implements PropertyConverter<List<Content>, String> {
    @Override
    public List<Content> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }

        // A raw List type would leave the elements as Gson's generic maps instead of Content
        // objects.
        Type listType = new ContentListTypeToken().getType();
        return (List<Content>) GsonInstrumentation.fromJson(new Gson(), databaseValue, listType);
    }

    @Override
    public String convertToDatabaseValue(List<Content> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            return GsonInstrumentation.toJson(new Gson(), entityProperty);
        }
    }
}
