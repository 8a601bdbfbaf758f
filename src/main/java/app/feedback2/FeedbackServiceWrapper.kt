package app.feedback2

import app.network.test.TestApi
import data.remote.ApiErrorHandler

/**
 * Wraps the TestApi service; error handling is inherited from ApiErrorHandler.
 */
class FeedbackServiceWrapper(val service: TestApi) : ApiErrorHandler() {

}
