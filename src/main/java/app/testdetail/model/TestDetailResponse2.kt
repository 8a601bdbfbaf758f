/*
 * Gson-mapped test score summary whose properties follow snake_case JSON keys. Every property is
 * nullable, so absent keys leave null. myScore is read as a string while the other scores are
 * doubles.
 */
package app.testdetail.model

import com.google.gson.annotations.SerializedName

data class TestDetailResponse2(
    @SerializedName("avg_score")
    val avgScore: Double?,
    @SerializedName("cutoff_score")
    val cutoffScore: Double?,
    @SerializedName("good_score")
    val goodScore: Double?,
    @SerializedName("max_score")
    val maxScore: Double?,
    @SerializedName("my_score")
    val myScore: String?,
    @SerializedName("tqs")
    val tqs: Double?
) {
    // Also reports title, duration, totalMarks and totalQuestions, which are always null
    override fun toString(): String =
        "TestDetailResponse(avgScore=$avgScore, cutoffScore=$cutoffScore, goodScore=$goodScore, maxScore=$maxScore, " +
            "myScore=$myScore, tqs=$tqs, title=null, duration=null, totalMarks=null, totalQuestions=null)"
}
