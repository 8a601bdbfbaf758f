/*
 * Carries a single session id read from the JSON key session_id; it is null when the key is
 * absent.
 */
package com.zalnonia.jioembibe.mobile.achieve.model;

import com.google.gson.annotations.SerializedName;

public final class GenerateTest {

    @SerializedName("session_id")
    private String sessionId;

    public final String getSessionId() {
        return sessionId;
    }
}
