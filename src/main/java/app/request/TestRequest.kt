/*
 * Describes a test request by board, grade, exam, goal and child. Defaults of empty `subject` and
 * `"mobile"` `channel` apply when it is built in Kotlin without those arguments.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class TestRequest(
    @SerializedName("board")
    val board: String?,
    @SerializedName("child_id")
    val childId: String?,
    @SerializedName("exam")
    val exam: String?,
    @SerializedName("exam_name")
    val examName: String?,
    @SerializedName("goal")
    val goal: String?,
    @SerializedName("grade")
    val grade: String?,
    @SerializedName("format_reference")
    val formatReference : String?,
    @SerializedName("subject")
    var subject: String = "",
    @SerializedName("channel")
    val channel: String = "mobile"
) {
    // Only a subset of the fields is shown
    override fun toString(): String {
        // Exam, format reference, subject and channel are left out of this string, but generated
        // `equals` and `hashCode` still compare all nine fields.
        return "TestRequest(board=$board, childId=$childId, examName=$examName, goal=$goal, grade=$grade)"
    }
}
