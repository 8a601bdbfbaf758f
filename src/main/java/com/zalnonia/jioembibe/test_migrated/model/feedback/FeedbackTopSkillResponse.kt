/*
 * Carries a top-skill result from JSON into an ObjectBox entity: question, answered and correct
 * counts, the top skill's name and data, and a skill-set list.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class FeedbackTopSkillResponse(
    @Id(assignable = true) var feedBackId: Long=0,
    @SerializedName("answered") var answered: Int? = null,
    @SerializedName("correct_answer") var correctAnswer: Int? = null,
    @SerializedName("questions") var questions: Int? = null,
    @Expose()
    @SerializedName("skillset") var skillset: List<Skillset>? = null,
    @SerializedName("top_skill") var topSkill: String? = null,
    @Expose()
    @SerializedName("top_skill_data") var topSkillData: TopSkillData? = null
)
