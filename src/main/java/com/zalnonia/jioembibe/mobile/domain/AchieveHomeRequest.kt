/*
 * Pairs an exam code with a goal code, neither of which may be null.
 */
package com.zalnonia.jioembibe.mobile.domain

data class AchieveHomeRequest(
    var exam_code: String,
    var goal_code: String
)
