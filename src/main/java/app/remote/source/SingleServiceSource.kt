package app.remote.source

import data.remote.ApiErrorHandler

/**
 * Pairs one VideoPlayerApi with the error handling of ApiErrorHandler.
 */
class SingleServiceSource(val service: VideoPlayerApi) : ApiErrorHandler()
