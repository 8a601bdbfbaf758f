/*
 * Groups three DifficultyModel statistics under the JSON keys easy, medium and hard.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class DifficultyWiseSummary(
        @SerializedName("easy") var easy: DifficultyModel,
         @SerializedName("medium") var medium: DifficultyModel,
         @SerializedName("hard") var hard: DifficultyModel)
