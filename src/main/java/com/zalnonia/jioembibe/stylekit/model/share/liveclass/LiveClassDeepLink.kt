/*
 * Holds a Gson-mapped JSON payload for sharing a live class, where each @SerializedName ties a
 * Kotlin property to its JSON key regardless of the property's own name.
 */
package com.zalnonia.jioembibe.stylekit.model.share.liveclass

import com.google.gson.annotations.SerializedName

/**
 * accountId, userId and screenName have no defaults, so every caller must pass them, while meta
 * starts as an empty Meta instead of null.
 */
data class LiveClassDeepLink(
    @SerializedName("shortUrlType")
    val shortUrlType: String? = null,
    @SerializedName("channel")
    var channel: String = "STUDENT-APP",
    @SerializedName("meta")
    var meta: Meta? = Meta(),
    @SerializedName("application")
    var application: String = "STUDENT",
    @SerializedName("account_id")
    var accountId: Int?,
    @SerializedName("user_id")
    var userId: Int?,
    @SerializedName("screen_name")
    var screenName: String,
    @SerializedName("tracking_required")
    var trackingRequired: Boolean = false,
    @SerializedName("desktop_url")
    var desktopUrl: String? = null,
    @SerializedName("locale")
    var locale: String? = null
)
