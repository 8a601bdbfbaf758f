/*
 * Holds one practice item decoded by Gson from JSON, each property bound to its key through
 * @SerializedName; only practice_uid differs from its property name, mapping to practiceUid.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is var, so holders may change a decoded item in place.
 */
data class Practise(
    @SerializedName("duration")
    var duration: String,
    @SerializedName("kveCode")
    var kveCode: String,
    @SerializedName("kveCodeObject")
    var kveCodeObject: KveCodeObject,
    @SerializedName("lmLevel")
    var lmLevel: String,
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
