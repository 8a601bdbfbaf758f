/*
 * Maps the school, learning-map and teacher lists of a JSON payload through Gson.
 */
package com.zalnonia.jioembibe.common.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Each list is nullable because Gson leaves a field null when its key is absent.
 */
@Keep
data class Associations(
    @SerializedName("school")
    val school: List<School>?,
    @SerializedName("learningMaps")
    val learningMaps: List<MyClassesLearningMap>?,
    @SerializedName("teacher")
    val teacher: List<Teacher>?,
)
