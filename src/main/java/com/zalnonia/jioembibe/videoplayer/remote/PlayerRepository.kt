/*
 * Exposes the video player's remote calls as LiveData: each method hands its arguments to the
 * injected data source inside resultLiveData, so callers observe a DataWrapper around the response
 * instead of calling the source directly. Only the V3 content-status call changes its input first,
 * adding source and session keys.
 */
package com.zalnonia.jioembibe.videoplayer.remote

import androidx.lifecycle.LiveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.resultLiveData
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest
import com.zalnonia.jioembibe.videoplayer.domain.CommonResponse
import app.remote.source.SingleServiceSource as VideoPlayerDataSource
import app.notifications.UserSession

class PlayerRepository(private val remoteSource: VideoPlayerDataSource) {

    fun getRecommendations(
        workspaceId: String,
        videoType: String,
        source: String,
        contentId: String
    ) = resultLiveData {
        // The data source takes contentId before source, the reverse of this method's parameter
        // order, so the two are swapped here.
        remoteSource.getRecommendations(workspaceId, videoType, contentId, source)
    }

    fun postContentStatus(contentStatusBody: HashMap<String, Any>) =
        resultLiveData {
            remoteSource.postContentStatus(contentStatusBody)
        }

    fun postContentStatusV3(contentStatusBody: HashMap<String, Any>): LiveData<DataWrapper<CommonResponse>> {
        // These puts change the caller's own map and replace any existing source or
        // platform_session_id values; the session id is read once, when this method is called.
        contentStatusBody["source"] = "android"
        contentStatusBody["platform_session_id"] = UserSession.sessionId
        return resultLiveData {
            remoteSource.postContentStatusV3(contentStatusBody)
        }
    }

    fun updateBookmarkStatus(likeUnlike: LikeBookmarkRequest) =
        resultLiveData {
            remoteSource.updateBookmarkStatus(likeUnlike)
        }

    fun getBookmarkStatus(videoId: String, workspaceId: String) =
        resultLiveData {
            remoteSource.getBookmarkStatus(videoId, workspaceId)
        }

    fun getAchieveSincerityMilestone(
        workspaceId: String,
        targetExamList: String
    ) = resultLiveData {
        remoteSource.getAchieveSincerityMilestone(workspaceId, targetExamList)
    }

    fun getNextActivity(workspaceId: String, userId: String) =
        resultLiveData {
            remoteSource.getNextActivity(workspaceId, userId)
        }

    fun getVideoWatchedDuration(
        workspaceId: String,
        contentId: String,
        userId: String
    ) = resultLiveData {
        remoteSource.getVideoWatchedDuration(workspaceId, contentId, userId)
    }


}
