/*
 * Holds one flat record of scores, progress, timing, step and test identifiers, with no logic of
 * its own.
 */
package com.zalnonia.jioembibe.stylekit.model

/**
 * Every property is nullable and has no default, so a caller must pass each one and check for null
 * before use; the snake_case names carry no serialized-name annotations, so any reflective mapper
 * matches keys to them exactly.
 */
data class AchieveHomeData(
    val concept_mastery: Double?,
    val diagnosed_score: String?,
    val achieved_score: String?,
    val percentage_achievement: Int?,
    val step_id: String?,
    val name: String?,
    val paj_id: String?,
    val path: String?,
    val predicted_score: String?,
    val progress: Int?,
    val session_id: String?,
    val sincerity: String?,
    val sincerity_animation: String?,
    val subtitle: String?,
    val syllabus: List<String>?,
    val test_code: String?,
    val test_state: String?,
    val time_spent: Int?,
    val title: String?,
    val topics: List<String>?,
    val total_duration: Int?,
    val type: String?,
    val target_date: String?,
    val status: String?,
    val milestones: Int?,
    val certification_test_code: String?,
    val current_step_index: Int?,
    val num_of_steps: Int?,
    val recalibration_required: Boolean?,
    val expire_time: Long?,
    val achieve_homework_bundle_id: String?,
)
