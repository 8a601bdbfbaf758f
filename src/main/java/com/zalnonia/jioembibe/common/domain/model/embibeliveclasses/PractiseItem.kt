/*
 * Reads the same JSON keys as Practise, but every property is nullable, so a missing or null key
 * leaves null. Several ids are typed Any? and so take any JSON shape.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

import com.zalnonia.jioembibe.common.domain.model.KveCodeObject

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PractiseItem(
    @SerializedName("categoryUrl")
    val categoryUrl: Any?,
    @SerializedName("code")
    val code: Any?,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("examCode")
    val examCode: Any?,
    @SerializedName("kveCode")
    val kveCode: Any?,
    @SerializedName("kveCodeObject")
    val kveCodeObject: KveCodeObject?,
    @SerializedName("learnmapId")
    val learnmapId: Any?,
    @SerializedName("lmLevel")
    val lmLevel: String?,
    @SerializedName("lmName")
    val lmName: Any?,
    @SerializedName("numberOfQuestions")
    val numberOfQuestions: Int?,
    @SerializedName("objectId")
    val objectId: String?,
    @SerializedName("practice_uid")
    val practiceUid: String?,
    @SerializedName("thumbUrl")
    val thumbUrl: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?
)
