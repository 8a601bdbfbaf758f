/*
 * Holds one practice activity entry, the element type of the data list in PracticeResponse. Every
 * field is a mutable var, and all but session_id may be null.
 */
package com.zalnonia.jioembibe.track.domain

/**
 * With no SerializedName annotations, Gson can match these fields only by their exact property
 * names.
 */
data class PracticeActivityItem(
    var card_type: String?,
    var timestamp: Long?,
    var question_name: String?,
    var attempt_type: String?,
    var dustbin_image: String?,
    var sincerity_score_flag: String?,
    var sincerity_score: String?,
    var sincerity_image_url: String?,
    var learn_intervention_chapter: String?,
    var learn_intervention_status: String?,
    var question_id: String?,
    var category: String?,
    var concept_mastery_improved_precentage: String?,
    var concept_mastery_improved_in: String?,
    var tags: List<String>?,
    var isLast: Boolean?,
    var is_LI_accepted: Boolean?,
    var chapter_name: String?,
    var concept_mastery_improvement: String?,
    var question_no: Int?,
    var session_id: String
)
