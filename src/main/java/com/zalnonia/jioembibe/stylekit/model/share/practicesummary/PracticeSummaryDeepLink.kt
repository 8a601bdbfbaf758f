package com.zalnonia.jioembibe.stylekit.model.share.practicesummary

import com.google.gson.annotations.SerializedName

/**
 *
 * @param channel The channel of the deep link.
 * @param application The application of the deep link.
 * @param trackingRequired The tracking flag.
 * @param shortUrlType The type of the short url to be generated.
 * @param screenName The screen name.
 * @param accountId The account id.
 * @param userId The user id.
 * @param locale The locale.
 * @param desktopUrl The desktop url.
 * @param meta The metadata object.
 */

data class PracticeSummaryDeepLink(
    @SerializedName("channel")
    var channel: String = "STUDENT-APP",
    @SerializedName("application")
    var application: String = "STUDENT",
    @SerializedName("tracking_required")
    var trackingRequired: Boolean = false,
    @SerializedName("shortUrlType")
    var shortUrlType: String = "chapter_practice",
    @SerializedName("screen_name")
    var screenName: String = "practice_summary",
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
){
    /** The practice summary's share: the page's address is its desktop url; the subscription isn't sent. */
    constructor(accountId: Int?, subscription: String?, locale: String?, url: String?, meta: Meta?) :
            this(accountId = accountId, locale = locale, desktopUrl = url, meta = meta)
}
