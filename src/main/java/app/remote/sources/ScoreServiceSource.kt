package app.remote.sources

import api.ScoreApiService
import data.remote.ApiErrorHandler

/**
 * Holds the ScoreApiService instance and inherits from ApiErrorHandler; declares no members of its
 * own.
 */
class ScoreServiceSource (val service : ScoreApiService) : ApiErrorHandler() {
}
