/*
 * Describes the Gson body of a video share short link that wraps one Meta with channel,
 * application and user fields.
 */
package com.zalnonia.jioembibe.stylekit.model.share.video

import com.google.gson.annotations.SerializedName

/**
 * Only meta and user_id lack defaults, and user_id may be null; shortUrlType and screen_name both
 * default to video_summary, the same value as Meta's screen_name.
 */
data class VideoDeepLink(
    @SerializedName("shortUrlType")
    val shortUrlType: String = "video_summary",
    @SerializedName("channel")
    val channel: String = "STUDENT-APP",
    @SerializedName("meta")
    val meta: Meta,
    @SerializedName("application")
    val application: String = "STUDENT",
    @SerializedName("account_id")
    val accountId: Int? = null,
    @SerializedName("user_id")
    val user_id: Int?,
    @SerializedName("screen_name")
    val screen_name: String = "video_summary",
    @SerializedName("tracking_required")
    val tracking_required: Boolean = false,

    @SerializedName("locale")
    var locale: String? = null,

    @SerializedName("desktop_url")
    var desktopUrl: String? = null
)
