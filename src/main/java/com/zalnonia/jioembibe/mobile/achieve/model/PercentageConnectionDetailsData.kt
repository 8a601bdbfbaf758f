/*
 * Gson model of one connection entry, mapping snake_case JSON keys to camelCase properties;
 * percentage_connection is read as a Double.
 */
package com.zalnonia.jioembibe.mobile.achieve.model

import com.google.gson.annotations.SerializedName

data class PercentageConnectionDetailsData(
    @SerializedName("container_type")
    val containerType: String,
    @SerializedName("direction")
    val direction: String,
    @SerializedName("labels")
    val labels: List<String>,
    @SerializedName("percentage_connection")
    val percentageConnection: Double,
    @SerializedName("related_exam")
    val relatedExam: String,
    @SerializedName("related_goal")
    val relatedGoal: String
)
