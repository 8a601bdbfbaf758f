/*
 * Gathers the test, child, user, exam and learning-map identifiers for a feedback or achievement
 * request. The `userId` key stays camelCase while the other keys use snake_case.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class TestfbAchieveRequest(
    @SerializedName("test_code")
    val test_code: String?,
    @SerializedName("child_id")
    val child_id: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("grade")
    val grade: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("test_type")
    val testType: String?,
    @SerializedName("exam_name")
    val exam_name: String?,
    @SerializedName("goal_code")
    val goalCode: String?,
    @SerializedName("exam_code")
    val examCode: String?,
    @SerializedName("format_reference")
    val formatReference: String?,
    @SerializedName("chapter_learning_map")
    val chapterLearningMap: String?

) {
    // The feedback data functions read the child and test under these names
    val childId get() = child_id
    /**
     * These getters have no backing field, so Gson does not serialize them and data-class
     * `equals`, `copy` and `toString` ignore them.
     */
    val testCode get() = test_code
}
