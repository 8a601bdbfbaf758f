package examconfig

import com.google.gson.annotations.SerializedName

/**
 * The reply to postExamConfigV2: whether the exam configuration was saved.
 */
data class ExamConfigResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null
)
