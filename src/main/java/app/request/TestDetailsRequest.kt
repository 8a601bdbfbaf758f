/*
 * Identifies a child's test by test, goal and exam code. Each field is nullable, so callers may
 * send only some.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class TestDetailsRequest (
    @SerializedName("child_id")
    val childId: String?,
    @SerializedName("test_code")
    val testCode: String?,
    @SerializedName("goal_code")
    val goalCode: String?,
    @SerializedName("exam_code")
    val examCode: String?
        )
