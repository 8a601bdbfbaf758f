/*
 * Gson-bound counts of tests, practice questions, subjects, classes and hours, each read from the
 * JSON key named in its annotation.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

import com.google.gson.annotations.SerializedName

/**
 * Every count is a nullable Int defaulting to null, so readers must handle absent values.
 */
data class Metadata(
    @SerializedName("chapterTestsCount")
    var chapterTestsCount: Int? = null,
    @SerializedName("fullTestsCount")
    var fullTestsCount: Int? = null,
    @SerializedName("practiceQuestionsCount")
    var practiceQuestionsCount: Int? = null,
    @SerializedName("subjectsCovered")
    var subjectsCovered: Int? = null,
    @SerializedName("totalClasses")
    var totalClasses: Int? = null,
    @SerializedName("totalHours")
    var totalHours: Int? = null
)
