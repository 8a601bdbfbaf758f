/*
 * Updates bookmark status by calling the service with the request's child id as a separate first
 * argument, followed by the whole request object.
 */
package com.zalnonia.jioembibe.learn.data

import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest
import source.LearnSummarySource

class UpdateBookmarkStatusFetch(
    private val provider: LearnSummarySource,
    private val likeBookmarkRequest: LikeBookmarkRequest
) {
    suspend operator fun invoke() =
        provider.service.updateBookmarkStatus(likeBookmarkRequest.childId, likeBookmarkRequest)
}
