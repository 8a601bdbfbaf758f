/*
 * Turns requests for related concepts, more topics and bookmark state into suspend calls on the
 * score service. Callers must therefore run them from a coroutine.
 */
package app.remote.sources

import api.ScoreApiService
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest
import data.remote.ApiErrorHandler

/**
 * The video summary's remote source (VideoSummaryRepository's VideoSummaryRemoteDataSource): each call
 * goes to the ScoreApiService through execute.
 */
class ScoreServiceSource (val service : ScoreApiService) : ApiErrorHandler() {
    suspend fun getRelatedConcept(learnpathName: String, contentId: String, goal: String, exam: String) =
        execute { service.getRelatedConcept(learnpathName, contentId, goal, exam) }

    /**
     * formatReference goes to the service beside the learnpath name and content id.
     */
    suspend fun getMoreTopic(learnpathName: String, contentId: String, formatReference: String) =
        execute { service.getMoreTopic(learnpathName, contentId, formatReference) }

    suspend fun getBookmarkStatus(childId: String, contentId: String) = execute { service.getBookmarkStatus(childId, contentId) }

    /**
     * The child id is taken from the request and also sent with the whole request, so
     * request.childId must be set before calling.
     */
    suspend fun updateBookmarkStatus(request: LikeBookmarkRequest) = execute { service.updateBookmarkStatus(request.childId, request) }
}
