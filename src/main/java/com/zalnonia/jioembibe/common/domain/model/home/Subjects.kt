/*
 * Holds one subject's name with its speed and accuracy, all kept as strings.
 */
package com.zalnonia.jioembibe.common.domain.model.home

import com.google.gson.annotations.SerializedName

data class Subjects(
    @SerializedName("accuracy") var accuracy: String,
    @SerializedName("speed") var speed: String,
    @SerializedName("subjectName") var subjectName: String
)
