/*
 * Builds the JSON body for a topic-summary short link, with fixed defaults for channel,
 * application and link type, and nests a Meta object under the "meta" key.
 */
package com.zalnonia.jioembibe.stylekit.model.share.topicsummary

import com.google.gson.annotations.SerializedName

/**
 * Each instance gets its own new Meta(), so unless one of them is changed, "topic_summary" appears
 * as screen_name both at the top level and inside meta.
 */
data class TopicSummaryDeepLink(
    @SerializedName("channel")
    var channel: String = "STUDENT-APP",
    @SerializedName("application")
    var application: String = "STUDENT",
    @SerializedName("shortUrlType")
    var shortUrlType: String = "topic_summary",
    @SerializedName("tracking_required")
    var trackingRequired: Boolean = false,
    @SerializedName("screen_name")
    var screenName: String = "topic_summary",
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
