/*
 * Holds the goal and exam choices, while subject and unit default to empty strings.
 */
package com.zalnonia.jioembibe.home.model

data class AllSubjectRequest(
    val selectedGoal: String,
    val selectedExam: String,
    val selectedSubject: String = "",
    val selectedUnit: String= ""
    )
