/*
 * Top-level payload for sharing a question: string defaults name the student app, channel and link
 * type, and meta nests the question's details.
 */
package com.zalnonia.jioembibe.stylekit.model.share.question

import com.google.gson.annotations.SerializedName

/**
 * A fresh instance is complete as built: meta starts as a new Meta rather than null,
 * trackingRequired is false, and the ids, desktop URL and locale stay null.
 */
data class QuestionDeepLink(
    @SerializedName("screen_name")
    var screenName: String = "practice",
    @SerializedName("application")
    var application: String = "STUDENT",
    @SerializedName("channel")
    var channel: String = "STUDENT-APP",
    @SerializedName("shortUrlType")
    var shortUrlType: String = "question",
    @SerializedName("tracking_required")
    var trackingRequired: Boolean = false,
    @SerializedName("meta")
    var meta: Meta? = Meta(),
    @SerializedName("account_id")
    var accountId: Int? = null,
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("desktop_url")
    var desktopUrl: String? = null,
    @SerializedName("locale")
    var locale: String? = null
)
