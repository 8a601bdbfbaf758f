/*
 * Holds one Gson-parsed entry whose exams key yields a list of ExamItem, plus all the descriptive
 * fields an ExamItem has except parent.
 */
package com.zalnonia.jioembibe.common.domain.segment

import com.google.gson.annotations.SerializedName

/**
 * The exams list is typed as a read-only List, while supportedLocales is a mutable ArrayList.
 */
data class TelnoLioItem(
    @SerializedName("exams")
    var exams: List<ExamItem>,
    @SerializedName("formatId")
    var formatId: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("learnpathName")
    var learnpathName: String,
    @SerializedName("level")
    var level: String,
    @SerializedName("slug")
    var slug: String,
    @SerializedName("supportedLocales")
    var supportedLocales: ArrayList<String>,
    @SerializedName("title")
    var title: String,
    @SerializedName("vertical")
    var vertical: String,
    @SerializedName("xpath")
    var xpath: String
)
