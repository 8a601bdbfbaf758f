/*
 * Holds per-category counts of question attempts, read from JSON by Gson through the
 * SerializedName keys; every count is nullable, so a key missing from the payload leaves that
 * count null.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, since Gson fills the fields by
 * reflection.
 */
@Keep
data class QuestionAttempts(
    @SerializedName("correctAttempts") val correctAttempts: Int?,
    @SerializedName("incorrectAttempts") val incorrectAttempts: Int?,
    @SerializedName("overtimeCorrectAttempts") val overtimeCorrectAttempts: Int?,
    @SerializedName("overtimeIncorrectAttempts") val overtimeIncorrectAttempts: Int?,
    @SerializedName("perfectAttempts") val perfectAttempts: Int?,
    @SerializedName("tooFastAttempts") val tooFastAttempts: Int?,
    @SerializedName("unattempted") val unattempted: Int?,
    @SerializedName("wastedAttempts") val wastedAttempts: Int?
)
