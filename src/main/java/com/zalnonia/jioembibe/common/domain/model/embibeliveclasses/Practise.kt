/*
 * Holds one practice entry as read from JSON by Gson. Each property is bound to its JSON key by
 * @SerializedName, so "practice_uid" fills practiceUid whatever the Kotlin name.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

import com.zalnonia.jioembibe.common.domain.model.KveCodeObject

import com.google.gson.annotations.SerializedName

/**
 * Properties are vars, so a parsed object can be edited in place. categoryUrl is typed Any, so
 * Gson stores whatever JSON arrives there: a String, a Double for numbers, or a map or list for
 * nested values.
 */
data class Practise(
    @SerializedName("categoryUrl")
    var categoryUrl: Any,
    @SerializedName("code")
    var code: String,
    @SerializedName("duration")
    var duration: String,
    @SerializedName("examCode")
    var examCode: String,
    @SerializedName("kveCode")
    var kveCode: String,
    @SerializedName("kveCodeObject")
    var kveCodeObject: KveCodeObject,
    @SerializedName("learnmapId")
    var learnmapId: String,
    @SerializedName("lmLevel")
    var lmLevel: String,
    @SerializedName("lmName")
    var lmName: String,
    @SerializedName("numberOfQuestions")
    var numberOfQuestions: Int,
    @SerializedName("objectId")
    var objectId: String,
    @SerializedName("practice_uid")
    var practiceUid: String,
    @SerializedName("thumbUrl")
    var thumbUrl: String,
    @SerializedName("thumbUrls")
    var thumbUrls: List<String>,
    @SerializedName("title")
    var title: String,
    @SerializedName("type")
    var type: String
)
