/*
 * Sends a like/bookmark request to the remote bookmark-status call and returns the execute result
 * directly, with no emitting or caching.
 */
package com.zalnonia.jioembibe.test.data

import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest
import app.feedback2.FeedbackRepository

class TestRepositoryUpdateBookmarkStatus(private val repository : FeedbackRepository, private val request : LikeBookmarkRequest) {
    suspend operator fun invoke() = repository.remoteSource.run { execute { updateBookmarkStatus(request) } }
}
