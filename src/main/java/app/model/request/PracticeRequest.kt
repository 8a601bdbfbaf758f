/*
 * Nine nullable string fields that Gson writes under the snake_case keys in their annotations.
 */
package app.model.request

import com.google.gson.annotations.SerializedName

/**
 * exam, examCode, goalCode and channel go into the JSON but never into toString, which also prints
 * grade after goal, out of declaration order.
 */
data class PracticeRequest(
    @SerializedName("board") val board: String?,
    @SerializedName("child_id") val childId: String?,
    @SerializedName("grade") val grade: String?,
    @SerializedName("exam") val exam: String?,
    @SerializedName("exam_name") val examName: String?,
    @SerializedName("exam_code") val examCode: String?,
    @SerializedName("goal") val goal: String?,
    @SerializedName("goal_code") val goalCode: String?,
    @SerializedName("channel") val channel: String?
) {
    // Only a subset of the fields is printed
    override fun toString(): String =
        "PracticeRequest(board=$board, childId=$childId, examName=$examName, goal=$goal, grade=$grade)"
}
