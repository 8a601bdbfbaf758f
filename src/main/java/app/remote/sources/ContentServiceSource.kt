package app.remote.sources

import api.ContentApiService
import data.remote.ApiErrorHandler

/**
 * Holds the content service and inherits from ApiErrorHandler; declares no members of its own.
 */
class ContentServiceSource (val service : ContentApiService) : ApiErrorHandler() {
}
