package app.remote.source

import data.remote.ApiErrorHandler

/**
 * Holds the Vimeo API and its CDN API under one error handler.
 */
class VideoRemoteSource(val vimeoService: VimeoApi, val cdnService: VimeoCdnApi): ApiErrorHandler()
