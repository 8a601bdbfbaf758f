/*
 * Pairs a skill name with its accuracy, both nullable, as Gson reads them.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.SerializedName

data class Skillset(
    @SerializedName("accuracy")
    var accuracy: Double?,
    @SerializedName("skill")
    var skill: String?
)
