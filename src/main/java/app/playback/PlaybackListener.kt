package app.playback

import app.feedback2.FeedbackRepository
import app.request.TestRequest
import com.zalnonia.jioembibe.test.data.TestRepository

/**
 * A wrapper holder for FeedbackRepository
 * */
class PlaybackListener(val feedbackRepository: FeedbackRepository) {
    /** The test data over the same remote source, for the use case's flows (getProgress). */
    val repository by lazy { TestRepository(feedbackRepository.remoteSource) }

    fun getTestHome(testRequest: TestRequest) = feedbackRepository.getTestHome(testRequest)

    fun getTestFeedbackTopicSummary(testCode: String, childId: String, chapterLearnpath: String, topicLearnPathList: List<String>) =
        feedbackRepository.getTestFeedbackTopicSummary(testCode, childId, chapterLearnpath, topicLearnPathList)
}
