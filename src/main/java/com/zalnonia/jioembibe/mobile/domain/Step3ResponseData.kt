/*
 * Carries the payload of a Step3Response; every field is nullable, so keys absent from the JSON
 * stay null.
 */
package com.zalnonia.jioembibe.mobile.domain

data class Step3ResponseData(
        val achieved_score: String?,
        val cert_test_code: String?,
        val cert_test_state: String?,
        val concept_mastery: Int?,
        val diagnosed_score: String?,
        val name: String?,
        val paj_id: String?,
        val predicted_score: String?,
        val progress: Int?,
        val session_id: String?,
        val sincerity: String?,
        val sincerity_animation: String?,
        val syllabus: List<String>?,
        val test_code: String?,
        val time_spent: Int?,
        val total_duration: Int?,
        val type: String?,
        val message: String?
)
