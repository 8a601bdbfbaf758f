/*
 * Gson model of one subject's scheduled entries: an ItemX list with the subject name, subject
 * code, title and a Long timestamp.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

import com.google.gson.annotations.SerializedName

data class CSPScheduledCoursesItem(
    @SerializedName("items")
    var items: List<ItemX>,
    @SerializedName("subject")
    var subject: String,
    @SerializedName("subjectCode")
    var subjectCode: String,
    @SerializedName("timestamp")
    var timestamp: Long,
    @SerializedName("title")
    var title: String
)
