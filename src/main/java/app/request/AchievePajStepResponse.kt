/*
 * Describes a JSON reply as an envelope with a message, an integer status and an optional data
 * object that holds one paj's step progress. Every envelope field is nullable, so callers must
 * check data before reading from it.
 */
package app.request

import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData
import com.google.gson.annotations.SerializedName

data class AchievePajStepResponse(
    @SerializedName("data")
    val `data`: AchievePajStepResponseData?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Int?
) {
    /**
     * Uses the same paj_id key as AchieveExtendJourneyRequest. The key achieve_homework_bundle_id
     * is read into achieveHomeworkId, and steps is a nullable list of AchieveHomeData.
     */
    data class AchievePajStepResponseData(
        @SerializedName("paj_id")
        val pajId: String,
        @SerializedName("paj_name")
        val pajName: String,
        @SerializedName("current_step_index")
        val currentStepIndex: Int,
        @SerializedName("expire_time")
        val expireTime: Long,
        @SerializedName("extension_reasons")
        val extensionReasons: Array<String>,
        @SerializedName("certification_test_code")
        val certificationTestCode: String?,
        @SerializedName("certification_test_state")
        val certificationTestState: String?,
        @SerializedName("percentage_achievement")
        val percentageAchievement: Int?,
        @SerializedName("achieve_homework_bundle_id")
        val achieveHomeworkId: String?,
        @SerializedName("steps")
        val steps: List<AchieveHomeData>?
    )
}
