/*
 * Sends a bookmark update, passing the request's child id as its own argument along with the whole
 * request.
 */
package com.zalnonia.jioembibe.test.data

import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest
import app.feedback2.FeedbackServiceWrapper

suspend fun FeedbackServiceWrapper.updateBookmarkStatus(request: LikeBookmarkRequest) =
    service.postBookmark(request.childId, request)
