/*
 * Describes a video summary deep link as Gson-mapped fields, with the video details nested under
 * meta.
 */
package com.zalnonia.jioembibe.stylekit.model.share.videosummary

import com.google.gson.annotations.SerializedName

/**
 * A plain VideoSummaryDeepLink() gives channel STUDENT-APP, application STUDENT, tracking off and
 * video_summary for both screen names. Meta starts as a fresh Meta, so meta is non-null unless
 * set.
 */
data class VideoSummaryDeepLink(
    @SerializedName("channel")
    var channel: String = "STUDENT-APP",

    @SerializedName("application")
    var application: String? = "STUDENT",

    @SerializedName("tracking_required")
    var trackingRequired: Boolean = false,

    @SerializedName("screen_name")
    var screenName: String? = "video_summary",

    @SerializedName("shortUrlType")
    var shortUrlType: String = "video_summary",

    @SerializedName("account_id")
    var accountId: Int? = null,

    @SerializedName("user_id")
    var userId: Int? = null,

    @SerializedName("locale")
    var locale: String? = null,

    @SerializedName("desktop_url")
    var desktopUrl: String? = null,

    @SerializedName("meta")
    var meta: Meta? = Meta()
)
