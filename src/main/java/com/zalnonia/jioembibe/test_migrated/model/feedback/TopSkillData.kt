/*
 * Gson model for one skill's entry in test feedback: answer, correct-answer and question figures,
 * all nullable strings, plus the skill.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.SerializedName

data class TopSkillData(
        @SerializedName("answered")
        var answered: String?,
        @SerializedName("correct_answer")
        var correctAnswer: String?,
        @SerializedName("questions")
        var questions: String?,
        @SerializedName("skill")
        var skill: String?
)
