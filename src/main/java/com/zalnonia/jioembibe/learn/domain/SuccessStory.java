/*
 * Gson model holding a story's content text and background_url string; either getter returns null
 * when its JSON key is absent.
 */
package com.zalnonia.jioembibe.learn.domain;

import com.google.gson.annotations.SerializedName;

public final class SuccessStory {
    @SerializedName("background_url")
    private String backgroundUrl;

    @SerializedName("content")
    private String content;

    public final String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    public final String getContent() {
        return this.content;
    }
}
