/*
 * Sends the item strings to the remote short-summary call and returns the execute result
 * unchanged.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackRepository

class TestRepositoryShortSummary(
    private val repository: FeedbackRepository,
    private val items: ArrayList<String>
) {
    suspend operator fun invoke() =
        repository.remoteSource.run { execute { shortSummary(items) } }
}
