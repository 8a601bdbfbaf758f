/*
 * Forwards four learning-content requests to one video summary repository built at construction,
 * each with its arguments unchanged and in the same order.
 */
package app.usecase

import app.remote.sources.ScoreRepository
import com.zalnonia.core.data.resultLiveData
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest
import com.zalnonia.jioembibe.learn.data.VideoSummaryRepository

/**
 * Exposes the given repository unchanged as scoreRepository; the video summary's calls go through its
 * remote source, each as LiveData of its result.
 */
class LearnRepositoryHolder(repository: ScoreRepository) {
    val scoreRepository: ScoreRepository = repository
    /**
     * This is created once per holder, so every call shares this instance and the remote source it
     * was given.
     */
    private val videoSummary = VideoSummaryRepository(repository.remoteSource)

    fun getRelatedConcept(learnpathName: String, contentId: String, goal: String, exam: String) =
        resultLiveData { videoSummary.getRelatedConcept(learnpathName, contentId, goal, exam) }

    fun getMoreTopic(learnpathName: String, contentId: String, formatReference: String) =
        resultLiveData { videoSummary.getMoreTopic(learnpathName, contentId, formatReference) }

    /**
     * The status read here and the update below both go to the same videoSummary instance.
     */
    fun getBookmarkStatus(childId: String, contentId: String) = resultLiveData { videoSummary.getBookmarkStatus(childId, contentId) }

    fun updateBookmarkStatus(request: LikeBookmarkRequest) = resultLiveData { videoSummary.updateBookmarkStatus(request) }
}
