/*
 * Wraps two video services in execute from ApiErrorHandler: one fetches a video's URLs, and the
 * other fetches a CDN URL for a given expiry and quality.
 */
package app.remote.source

import data.remote.ApiErrorHandler

class VideoRemoteSource(val vimeoService: VimeoApi, val cdnService: VimeoCdnApi): ApiErrorHandler() {
    suspend fun getVideoUrls(videoId: String, ownerKey: String?) = execute { vimeoService.getVideoUrls(videoId, ownerKey) }

    suspend fun getCDNUrl(url: String, expiry: String, quality: String) = execute { cdnService.getCDNUrl(url, expiry, quality) }
}
