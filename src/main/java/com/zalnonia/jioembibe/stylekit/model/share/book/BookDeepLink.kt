/*
 * Holds the fields that Gson maps to a JSON payload whose shortUrlType defaults to "book". Every
 * property has a default, so BookDeepLink() with no arguments is a complete instance.
 */
package com.zalnonia.jioembibe.stylekit.model.share.book

import com.google.gson.annotations.SerializedName

/**
 * Each instance gets its own Meta() object. The accountId, userId, screenName, desktopUrl and
 * locale properties stay null until set, and trackingRequired starts false.
 */
data class BookDeepLink(

    @SerializedName("shortUrlType") var shortUrlType: String = "book",
    @SerializedName("channel") var channel: String = "STUDENT-APP",
    @SerializedName("meta") var meta: Meta? = Meta(),
    @SerializedName("application") var application: String = "STUDENT",
    @SerializedName("account_id") var accountId: Int? = null,
    @SerializedName("user_id") var userId: Int? = null,
    @SerializedName("screen_name") var screenName: String? = null,
    @SerializedName("tracking_required") var trackingRequired: Boolean = false,
    @SerializedName("desktop_url") var desktopUrl: String? = null,
    @SerializedName("locale") var locale: String? = null
)
