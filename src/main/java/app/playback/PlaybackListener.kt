package app.playback

import app.feedback2.FeedbackRepository
import app.request.TestRequest

/**
 * A wrapper holder for FeedbackRepository
 * */
class PlaybackListener(val feedbackRepository: FeedbackRepository) {
    fun getTestHome(testRequest: TestRequest) = feedbackRepository.getTestHome(testRequest)

    fun getTestFeedbackTopicSummary(testCode: String, childId: String, chapterLearnpath: String, topicLearnPathList: List<String>) =
        feedbackRepository.getTestFeedbackTopicSummary(testCode, childId, chapterLearnpath, topicLearnPathList)
}
