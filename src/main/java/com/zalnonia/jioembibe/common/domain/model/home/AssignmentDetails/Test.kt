/*
 * Describes one test within an assignment as nullable values.
 */
package com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails

/**
 * The schedule, startedAtInMilliSeconds, testQualityScore, testStatus and xpath fields are typed
 * Any?, so readers must check or cast them before use.
 */
data class Test(
    val bundleCode: String?,
    val duration: Int?,
    val formatId: String?,
    val learnpathName: String?,
    val questions: Int?,
    val schedule: Any?,
    val startedAtInMilliSeconds: Any?,
    val subject: String?,
    val testQualityScore: Any?,
    val testStatus: Any?,
    val test_type: String?,
    val thumb: String?,
    val thumbUrl: String?,
    val title: String?,
    val totalMarks: Int?,
    val type: String?,
    val xpath: Any?
)
