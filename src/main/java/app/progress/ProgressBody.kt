package app.progress

import com.google.gson.annotations.SerializedName

/**
 * The body of the generated-test progress poll (fiber_ms/v1/atg/progress_v2): the atg id that
 * creating the test returned, with the same settings the test was created with.
 */
data class ProgressBody(
    @SerializedName("atg_id") val atgId: Long,
    @SerializedName("is_v2") val isV2: Boolean,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("difficulty_level") val difficultyLevel: String,
    @SerializedName("duration") val duration: Int,
    @SerializedName("exam_code") val examCode: String,
    @SerializedName("options") val options: ProgressOptions,
    @SerializedName("score_type") val scoreType: String,
    @SerializedName("language") val language: String,
    @SerializedName("last_modified_at") val lastModifiedAt: String,
    @SerializedName("name") val name: String,
    @SerializedName("question_count") val questionCount: Int,
    @SerializedName("request_id") val requestId: String,
    @SerializedName("resource_type") val resourceType: String,
    @SerializedName("source") val source: String
)
