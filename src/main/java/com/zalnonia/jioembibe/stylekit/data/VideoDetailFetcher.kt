/*
 * Fetches one video's details for the given course and language on each suspend call.
 */
package com.zalnonia.jioembibe.stylekit.data

import more.MoreRemoteService

class VideoDetailFetcher(
    private val service: MoreRemoteService,
    private val videoId: String,
    private val courseId: String,
    private val lang: String
) {
    suspend operator fun invoke() =
        service.service.getVideoDetail(videoId, courseId, lang)
}
