/*
 * Describes one question in the feedback, with its practice status and the concepts tied to it.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.zalnonia.jioembibe.common.domain.model.PrimaryConcept
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FeedbackQuestion(
    @SerializedName("practice_badge")
    var practiceBadge: String? = null,
    @SerializedName("practiced_before")
    var practicedBefore: Boolean? = null,
    @SerializedName("primary_concept")
    @Expose
    var primaryConcept: List<PrimaryConcept>? = null,
    @SerializedName("question_code")
    var questionCode: String? = null,
    @SerializedName("secondary_concept")
    var secondaryConcept: List<Any>? = null
)
