/*
 * Stores one Content object as a JSON string in an ObjectBox column using Gson, and rebuilds it on
 * read through ContentTypeToken.
 */
package com.zalnonia.jioembibe.common.domain.cache;

import com.zalnonia.jioembibe.common.domain.model.Content;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.objectbox.converter.PropertyConverter;

@Instrumented
public final class ContentConverter implements PropertyConverter<Content, String> {

    @Override
    public String convertToDatabaseValue(Content content) {
        // A null Content is stored as a null column, not as the JSON text null.
        return content == null ? null : GsonInstrumentation.toJson(new Gson(), content);
    }

    @Override
    public Content convertToEntityProperty(String databaseValue) {
        // A null column value returns null without calling Gson.
        return databaseValue == null ? null : GsonInstrumentation.fromJson(new Gson(), databaseValue, new ContentTypeToken().getType());
    }

}
