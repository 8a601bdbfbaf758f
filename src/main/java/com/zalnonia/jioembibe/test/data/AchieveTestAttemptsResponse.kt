/*
 * Fetches achieve-test attempts by passing the four optional filters positionally to remoteSource
 * and returning its wrapper unchanged.
 */
package com.zalnonia.jioembibe.test.data

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.test.domain.AchieveTestFeedbackAttemptResponse
import app.feedback2.FeedbackRepository

/**
 * No status check happens here, so callers must inspect the wrapper.
 */
suspend fun FeedbackRepository.getAchieveTestAttemptsResponse(
    subject: String?,
    chapterCode: String?,
    examName: String?,
    quotaTestId: String?
): DataWrapper<AchieveTestFeedbackAttemptResponse> = remoteSource.getAchieveTestAttempts(
    subject,
    chapterCode,
    examName,
    quotaTestId
)
