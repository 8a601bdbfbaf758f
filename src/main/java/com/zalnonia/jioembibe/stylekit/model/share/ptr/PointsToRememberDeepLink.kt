/*
 * Describes a Gson-mapped deep-link payload: top-level app, channel and user fields, with a nested
 * Meta holding screen, exam and chapter details.
 */
package com.zalnonia.jioembibe.stylekit.model.share.ptr

import com.google.gson.annotations.SerializedName

/**
 * meta starts as a fresh Meta rather than null. Both classes default screenName to the same value,
 * so change the two together.
 */
data class PointsToRememberDeepLink(
    @SerializedName("application")
    var application: String = "STUDENT",
    @SerializedName("shortUrlType")
    var shortUrlType: String = "chapter_practice",
    @SerializedName("channel")
    var channel: String = "STUDENT-APP",
    @SerializedName("screen_name")
    var screenName: String = "cheatsheetpractice",
    @SerializedName("tracking_required")
    var trackingRequired: Boolean = false,
    @SerializedName("meta")
    var meta: Meta? = Meta(),
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("account_id")
    var accountId: Int? = null,
    @SerializedName("desktop_url")
    var desktopUrl: String? = null,
    @SerializedName("locale")
    var locale: String? = null
)
