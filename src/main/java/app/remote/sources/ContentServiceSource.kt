package app.remote.sources

import api.ContentApiService
import data.remote.ApiErrorHandler

/**
 * Holds the content service and runs its calls through ApiErrorHandler.
 */
class ContentServiceSource (val service : ContentApiService) : ApiErrorHandler() {
    suspend fun getBookmarkedVideo(goal: String, exam: String, offset: String, size: String) =
        execute { service.getBookmarkedVideo(goal, exam, offset, size) }
}
