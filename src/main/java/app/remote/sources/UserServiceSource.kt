package app.remote.sources

import app.notifications.UserSession
import app.practice.data.LearnApiService
import com.zalnonia.jioembibe.common.domain.model.book.TopicRequestV3
import data.remote.ApiErrorHandler

/**
 * Holds the LearnApiService instance and inherits from ApiErrorHandler; a book's detail is asked
 * for the session's goal and exam.
 */
class UserServiceSource (val service : LearnApiService) : ApiErrorHandler() {

    suspend fun getBookDetail(bookId: String, type: String) =
        execute { service.getBookDetail(bookId, type, UserSession.primaryGoalCode, UserSession.examCode) }

    /** A book topic's videos, by section. */
    suspend fun getBookVideoDetails(topicRequest: TopicRequestV3) = execute { service.getBookVideoDetails(topicRequest) }
}
