package app.remote.sources

import app.practice.data.LearnApiService
import data.remote.ApiErrorHandler

/**
 * Holds the LearnApiService instance and inherits from ApiErrorHandler; declares no members of its
 * own.
 */
class UserServiceSource (val service : LearnApiService) : ApiErrorHandler() {


}
