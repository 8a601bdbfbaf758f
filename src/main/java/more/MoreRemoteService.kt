package more

import app.data.schema.TestDetailParams
import app.network.home.ContentApi

import data.remote.ApiErrorHandler

/**
 * Holds a ContentApi and inherits its error handling from ApiErrorHandler.
 */
class MoreRemoteService(private val service: ContentApi) : ApiErrorHandler() {
    suspend fun getVideoDetail(contentId: String, formatReference: String, topicLearnPathName: String) =
        execute { service.getVideoDetail(contentId, formatReference, topicLearnPathName) }

    suspend fun getTestDetail(params: TestDetailParams) =
        execute { service.getFilteredTests(params.goalCode, params.examCode, params.testCode) }
}
