package com.zalnonia.jioembibe.test.domain

import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse

/**
 * The attempts of an Achieve test and of its retake, one FeedbackAttemptsResponse each, as the
 * server sends them (a JSON array).
 */
class AchieveTestFeedbackAttemptResponse : ArrayList<FeedbackAttemptsResponse>()
