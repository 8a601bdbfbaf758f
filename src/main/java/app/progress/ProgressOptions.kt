package app.progress

import com.google.gson.annotations.SerializedName

/**
 * Generation options sent with a ProgressBody.
 */
data class ProgressOptions(
    @SerializedName("chapters") val chapters: ArrayList<String>,
    @SerializedName("auto_select") val autoSelect: Boolean,
    @SerializedName("shuffle_questions") val shuffleQuestions: Boolean,
    @SerializedName("section_lock") val sectionLock: Boolean,
    @SerializedName("version") val version: Int
)
