/*
 * Describes the question being shared, sent as the nested "meta" object of QuestionDeepLink; Gson
 * maps each property to the JSON key in its SerializedName.
 */
package com.zalnonia.jioembibe.stylekit.model.share.question

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; screenName
 * starts as "practice" and everything else starts null.
 */
data class Meta(
    @SerializedName("screen_name")
    var screenName: String = "practice",
    @SerializedName("exam_code")
    var examCode: String? = null,
    @SerializedName("goal_code")
    var goalCode: String? = null,
    @SerializedName("locale")
    var locale: String? = null,
    @SerializedName("question_name")
    var questionName: String? = null,
    @SerializedName("questionCode")
    var questionCode: String? = null,
    @SerializedName("question_url")
    var questionUrl: String? = null,
    @SerializedName("question_description")
    var questionDescription: String? = null,
    @SerializedName("question_thumbnail")
    var questionThumbnail: String? = null,
    @SerializedName("mode")
    var mode: String? = null
)
