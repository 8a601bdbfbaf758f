/*
 * Suspending extension that queries getBookmark with the user id and the content id.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper

suspend fun FeedbackServiceWrapper.getBookmarkStatus(
    userId: String,
    contentId: String
) = service.getBookmark(userId, contentId)
