/*
 * Carries exam, goal, subject and format reference for scheduling a test, mapped to snake_case
 * JSON keys. Null fields are left out under Gson's default settings.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ScheduleTestRequest(
    @SerializedName("exam")
    val exam: String?,
    @SerializedName("exam_name")
    val examName: String?,
    @SerializedName("goal")
    val goal: String?,
    @SerializedName("subject")
    val subject: String?,
    @SerializedName("format_reference")
    val format_reference: String?
)
