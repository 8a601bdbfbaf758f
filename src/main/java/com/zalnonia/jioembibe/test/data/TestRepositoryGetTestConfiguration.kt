/*
 * Forwards the configuration number and exam definition id unchanged to the remote source.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackRepository

suspend fun FeedbackRepository.testRepositoryGetTestConfiguration(
    config: Int,
    examDefId: Int
) = remoteSource.getTestConfiguration(
    config,
    examDefId
)
