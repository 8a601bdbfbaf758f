/*
 * Sends the whole like-and-bookmark request to the service, with its child id also passed as a
 * separate first argument.
 */
package com.zalnonia.jioembibe.learn.topic.data

import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest
import datasource.TopicSummaryRemoteDataSource

suspend fun TopicSummaryRemoteDataSource.updateBookmarkStatus(
    request: LikeBookmarkRequest
) = service.updateBookmarkStatus(request.childId, request)
