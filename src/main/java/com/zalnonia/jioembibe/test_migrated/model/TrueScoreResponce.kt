/*
 * Holds a user's true score, actual and attainable marks, and careless attempt count for one test
 * code.
 */
package com.zalnonia.jioembibe.test_migrated.model

data class TrueScoreResponce(
    val actual_marks_scored: Double,
    val careless_attempt: Int,
    val marks_can_score: Double,
    val success: Boolean,
    val test_code: String,
    val true_score: Double,
    val user_id: String
)
