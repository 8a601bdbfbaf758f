/*
 * Passes the four identifiers unchanged and in order to the remote source to fetch a sincerity
 * score.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackRepository

suspend fun FeedbackRepository.testRepositoryGetSincerityScore(
    testId: String,
    userId: String,
    subjectId: String,
    subjectSessionId: String
) = remoteSource.getSincerityScore(
    testId,
    userId,
    subjectId,
    subjectSessionId
)
