/*
 * Runs the remote topics-revisions request and returns the execute result, whose status and data
 * the caller inspects.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackRepository
import app.request.TestfbAchieveRequest

class TestRepositoryTopicsRevisionsResponse(
    private val repository: FeedbackRepository,
    private val request: TestfbAchieveRequest) {
    suspend operator fun invoke() = repository.remoteSource.run { execute { getTopicsRevisions(request) } }
}
