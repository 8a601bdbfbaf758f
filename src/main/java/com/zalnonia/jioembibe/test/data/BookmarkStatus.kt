/*
 * Asks the remote source for bookmark status by request id and profile id, and returns its result
 * directly.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackRepository

suspend inline fun FeedbackRepository.getBookmarkStatus(
    bookMarkStatusRequestId: String,
    profileId: String
) = remoteSource.getBookmarkStatus(
    bookMarkStatusRequestId,
    profileId
)
