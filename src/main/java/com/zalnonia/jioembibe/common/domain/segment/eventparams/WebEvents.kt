/*
 * Holds one analytics event's parameters as a flat, Gson-mapped record, with location nesting a
 * Location object. Each annotated property maps to the exact JSON key in its @SerializedName, and
 * those keys mix snake_case and camelCase as written, so renaming a property keeps its wire name
 * only through the annotation. Every property is a nullable var, so callers may fill or clear any
 * of them after construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.eventparams

import com.google.gson.annotations.SerializedName

/**
 * Gson writes the value name and, when reading, also accepts each alternate, so JSON with either
 * app_name or appName fills appName. user_type and batch_id have no annotation, so their JSON keys
 * are the property names under Gson's default naming. Only those two have defaults, so Kotlin
 * callers must pass every other argument.
 */
data class WebEvents(
    var user_type: String? = null,
    var batch_id: String? = null,
    @SerializedName("account_type")
    var accountType: String?,
    @SerializedName("allow_branch")
    var allowBranch: Boolean?,
    @SerializedName(value = "app_name", alternate = ["appName"])
    var appName: String?,
    @SerializedName("appPlatform")
    var appPlatform: String?,
    @SerializedName("appSource")
    var appSource: String?,
    @SerializedName("browser_name")
    var browserName: String?,
    @SerializedName("browser_version")
    var browserVersion: String?,
    @SerializedName("device_model")
    var deviceModel: String?,
    @SerializedName("device_name")
    var deviceName: String?,
    @SerializedName("device_type")
    var deviceType: String?,
    @SerializedName("event")
    var event: String?,
    @SerializedName("eventAction")
    var eventAction: String?,
    @SerializedName("eventCategory")
    var eventCategory: String?,
    @SerializedName(value = "event_label", alternate = ["eventLabel"])
    var eventLabel: String?,
    @SerializedName("feature_name")
    var featureName: String?,
    @SerializedName("is_paid")
    var isPaid: Boolean?,
    @SerializedName("locale")
    var locale: String?,
    @SerializedName("location")
    var location: Location?,
    @SerializedName("module_name")
    var moduleName: String?,
    @SerializedName("org_id")
    var orgId: Int?,
    @SerializedName("os")
    var os: String?,
    @SerializedName("os_version")
    var osVersion: String?,
    @SerializedName("page_path")
    var pagePath: String?,
    @SerializedName("parent_added")
    var parentAdded: String?,
    @SerializedName("referrer")
    var referrer: String?,
    @SerializedName(value = "ScreenName", alternate = ["screen_name"])
    var screenName: String?,
    @SerializedName("screen_resolution")
    var screenResolution: String?,
    @SerializedName("source")
    var source: String?,
    @SerializedName("sub_org_id")
    var subOrgId: String?,
    @SerializedName("timestamp")
    var timestamp: Long?,
    @SerializedName("trial_days_remaining")
    var trialDaysRemaining: Int?,
    @SerializedName("userId")
    var userId: String?
)
