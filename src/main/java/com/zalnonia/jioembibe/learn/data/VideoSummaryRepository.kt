/*
 * Exposes three suspending lookups and one bookmark update, each forwarded unchanged to the
 * injected remote source without caching or mapping.
 */
package com.zalnonia.jioembibe.learn.data

import app.remote.sources.ScoreServiceSource as VideoSummaryRemoteDataSource
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest

/**
 * Return types are inferred from the remote source's methods, so changing those signatures changes
 * these as well.
 */
class VideoSummaryRepository(private val repository: VideoSummaryRemoteDataSource) {

    suspend fun getRelatedConcept(childId: String, subjectId: String, topicsId: String, contentId: String) =
        repository.getRelatedConcept(childId, subjectId, topicsId, contentId)

    suspend fun getMoreTopic(childId: String, subjectId: String, topicId: String) =
        repository.getMoreTopic(childId, subjectId, topicId)

    suspend fun getBookmarkStatus(childId: String, contentId: String) =
        repository.getBookmarkStatus(childId, contentId)

    /**
     * Nothing is caught here, so any failure from the remote call reaches the caller.
     */
    suspend fun updateBookmarkStatus(request: LikeBookmarkRequest) =
        repository.updateBookmarkStatus(request)
}
