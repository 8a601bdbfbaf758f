/*
 * Serializes a LinkedProfile to JSON with a new default Gson instance, routed through the New
 * Relic Gson instrumentation wrapper.
 */
package app.listeners;

import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

public final class LinkedProfileJson {
    public static String toJson(LinkedProfile linkedProfile) {
        return GsonInstrumentation.toJson(new Gson(), linkedProfile);
    }
}
