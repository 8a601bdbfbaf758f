/*
 * Forms the body of a test-summary share-link request; defaults supply screen, channel,
 * application and URL type, leaving callers mainly the ids, locale and Meta.
 */
package com.zalnonia.jioembibe.stylekit.model.share.testsummary

import com.google.gson.annotations.SerializedName

data class TestSummaryDeepLink(
    @SerializedName("screen_name")
    var screenName: String? = "test_summary",
    @SerializedName("channel")
    var channel: String = "STUDENT-APP",
    @SerializedName("application")
    var application: String = "STUDENT",
    @SerializedName("tracking_required")
    var trackingRequired: Boolean = false,
    @SerializedName("shortUrlType")
    var shortUrlType: String = "test_summary",
    @SerializedName("account_id")
    var accountId: Int? = null,
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("locale")
    var locale: String? = null,
    @SerializedName("meta")
    var meta: Meta? = Meta(),
    @SerializedName("desktop_url")
    var desktopUrl: String? = null
)
