/*
 * Describes a bookmark share deep link for Gson, nesting this package's Meta under "meta";
 * application, channel, link type and desktop address have fixed defaults.
 */
package com.zalnonia.jioembibe.stylekit.model.share.bookmark

import com.google.gson.annotations.SerializedName

/**
 * locale alone has no default, so every construction must pass it.
 */
data class BookmarkDeepLink(
    @SerializedName("application")
    var application: String = "STUDENT",

    @SerializedName("channel")
    var channel: String = "STUDENT-APP",

    @SerializedName("shortUrlType")
    var shortUrlType: String = "generic",

    @SerializedName("desktop_url")
    var desktopUrl: String = "https://api.learning-app.example/user-home/bookmarks",

    @SerializedName("account_id")
    var accountId: Int? = null,

    @SerializedName("user_id")
    var userId: Int? = null,

    @SerializedName("screen_name")
    var screenName: String? = null,

    @SerializedName("tracking_required")
    var trackingRequired: Boolean = false,

    @SerializedName("locale")
    var locale: String,

    @SerializedName("meta")
    var meta: Meta? = Meta()
)
