/*
 * Gson-mapped story with a background URL and a content string, both read from snake_case keys and
 * null when absent.
 */
package com.zalnonia.jioembibe.mobile.achieve.model;

import com.google.gson.annotations.SerializedName;

public final class SuccessStory {

    @SerializedName("background_url")
    private String backgroundUrl;

    @SerializedName("content")
    private String content;

    public final String getBackgroundUrl() {
        return backgroundUrl;
    }

    public final String getContent() {
        return content;
    }
}
