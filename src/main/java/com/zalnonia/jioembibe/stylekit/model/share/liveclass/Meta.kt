/*
 * Carries the nested details that LiveClassDeepLink serializes under its meta key, with every
 * field nullable and null by default.
 */
package com.zalnonia.jioembibe.stylekit.model.share.liveclass

import com.google.gson.annotations.SerializedName

/**
 * Under Gson's default settings, null fields are left out of the JSON, so an untouched Meta()
 * serializes to an empty object.
 */
data class Meta(
    @SerializedName("screen_name")
    var screenName: String? = null,
    @SerializedName("exam_code")
    var examCode: String? = null,
    @SerializedName("goal_code")
    var goalCode: String? = null,
    @SerializedName("locale")
    var locale: String? = null,
    @SerializedName("class_id")
    var classId: String? = null,
    @SerializedName("activity_type")
    var activityType: String? = null,
    @SerializedName("live_class_thumbnail")
    var liveClassThumbnail: String? = null,
    @SerializedName("live_class_description")
    var liveClassDescription: String? = null
)
