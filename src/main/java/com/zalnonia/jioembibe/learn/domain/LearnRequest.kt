/*
 * Gson writes these board, child, grade, exam and goal values under snake_case keys; channel and
 * appName default to null, so callers may leave them out.
 */
package com.zalnonia.jioembibe.learn.domain

import com.google.gson.annotations.SerializedName

/**
 * Every field is a mutable var, so a request can be adjusted after it is built.
 */
data class LearnRequest(
    @SerializedName("board")
    var board: String?,

    @SerializedName("child_id")
    var childId: String?,

    @SerializedName("grade")
    var grade: String?,

    @SerializedName("exam")
    var exam: String?,

    @SerializedName("exam_name")
    var examName: String?,

    @SerializedName("exam_code")
    var examCode: String?,

    @SerializedName("goal")
    var goal: String?,

    @SerializedName("goal_code")
    var goalCode: String?,

    @SerializedName("channel")
    var channel: String? = null,

    @SerializedName("app_name")
    var appName: String? = null

) {
    // Only a subset of the fields is printed.
    override fun toString(): String =
        "LearnRequest(board=$board, childId=$childId, examName=$examName, goal=$goal, grade=$grade)"
}
