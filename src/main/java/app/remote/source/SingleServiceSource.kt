/*
 * Wraps each video-player API call in execute from ApiErrorHandler, so every method returns what
 * that wrapper produces rather than the raw service result. The methods are independent suspend
 * calls that share only the service.
 */
package app.remote.source

import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest
import data.remote.ApiErrorHandler

class SingleServiceSource(val service: VideoPlayerApi) : ApiErrorHandler() {
    suspend fun getRecommendations(workspaceId: String, videoType: String, contentId: String, source: String) =
        execute { service.getRecommendations(workspaceId, videoType, contentId, source) }

    /**
     * postContentStatus and postContentStatusV3 take the same map body and differ only in the
     * service endpoint they call.
     */
    suspend fun postContentStatus(body: HashMap<String, Any>) = execute { service.postContentStatus(body) }

    suspend fun postContentStatusV3(body: HashMap<String, Any>) = execute { service.postContentStatusV3(body) }

    /**
     * The child id is passed both as its own argument and inside the request body.
     */
    suspend fun updateBookmarkStatus(request: LikeBookmarkRequest) = execute { service.updateBookmarkStatus(request.childId, request) }

    suspend fun getBookmarkStatus(videoId: String, childId: String) = execute { service.getBookmarkStatus(videoId, childId) }

    suspend fun getAchieveSincerityMilestone(stepId: String, sessionId: String) =
        execute { service.getAchieveSincerityMilestone(stepId, sessionId) }

    suspend fun getNextActivity(stepId: String, userId: String) = execute { service.getNextActivity(stepId, userId) }

    suspend fun getVideoWatchedDuration(workspaceId: String, contentId: String, userId: String) =
        execute { service.getVideoWatchedDuration(workspaceId, contentId, userId) }
}
