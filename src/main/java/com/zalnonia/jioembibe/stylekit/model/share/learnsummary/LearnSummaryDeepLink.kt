/*
 * Describes the JSON body of a share deep link that opens the learn summary screen, with Gson
 * mapping each property to the key in its annotation. Most keys are snake_case, but shortUrlType
 * is sent in camelCase as written.
 */
package com.zalnonia.jioembibe.stylekit.model.share.learnsummary

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-arg constructor, which Gson
 * uses when parsing. Keys missing from the JSON keep these values: the four fixed strings, false
 * tracking, null ids, locale and URL, and a fresh Meta.
 */
data class LearnSummaryDeepLink(

    @field:SerializedName("channel")
    var channel: String = "STUDENT-APP",

    @field:SerializedName("application")
    var application: String = "STUDENT",

    @field:SerializedName("screen_name")
    var screenName: String = "learn_summary",

    @field:SerializedName("shortUrlType")
    var shortUrlType: String = "chapter_practice",

    @field:SerializedName("tracking_required")
    var trackingRequired: Boolean = false,

    @field:SerializedName("account_id")
    var accountId: Int? = null,

    @field:SerializedName("user_id")
    var userId: Int? = null,

    @field:SerializedName("locale")
    var locale: String? = null,

    @field:SerializedName("desktop_url")
    var desktopUrl: String? = null,

    @SerializedName("meta")
    var meta: Meta? = Meta(),
)
