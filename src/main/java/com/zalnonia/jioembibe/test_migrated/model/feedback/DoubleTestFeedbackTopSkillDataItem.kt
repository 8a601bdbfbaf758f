/*
 * Gson model linking one test code to its top-skill response, so several tests' skills can arrive
 * together in a list.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.SerializedName

data class DoubleTestFeedbackTopSkillDataItem(
    @SerializedName("skills")
    var skills: FeedbackTopSkillResponse?,
    @SerializedName("test_code")
    var testCode: String?
) {
    override fun toString(): String {
        return "DoubleTestFeedbackTopSkillDataItem(skills=$skills, testCode=$testCode)"
    }
}
