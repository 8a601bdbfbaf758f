/*
 * Gson model of an exam related to a search, with codes and connection percentage kept as strings.
 */
package com.zalnonia.jioembibe.mobile.domain.result

import com.google.gson.annotations.SerializedName

/**
 * exam_display_name has no annotation, so Gson reads the JSON key spelled exactly like the field.
 */
data class RelatedExam(
    @SerializedName("exam")
    var exam: String?,
    @SerializedName("goal")
    var goal: String?,
    @SerializedName("goal_code")
    var goalCode: String?,
    @SerializedName("exam_code")
    var examCode: String?,
    @SerializedName("percentage_connection") var percentageConnection: String?,
    var exam_display_name: String?
)
