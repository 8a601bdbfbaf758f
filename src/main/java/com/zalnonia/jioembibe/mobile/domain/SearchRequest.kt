/*
 * Carries search parameters without Gson annotations; every field has an empty-string or zero
 * default, so callers can build a request by naming only the parameters they need.
 */
package com.zalnonia.jioembibe.mobile.domain

data class SearchRequest(
        var query: String = "",
        var userId: String = "",
        var resultSize: Int = 0,
        var grade: String = "",
        var goal: String = "",
        var board: String = "",
        var exam: String = "",
        var examName: String = "",
        var type: String = "",
        var userGoal: String = "",
        var userExam: String = "",
        var offset: Int = 0,
        var size: Int = 0,
        var crossGrade: String = ""
)
