/*
 * Forwards video URL lookups by id and hash, unchanged, to the repository's data source.
 */
package com.zalnonia.jioembibe.videoplayer.remote

import vimeo.VimeoRepository

suspend fun VimeoRepository.getVideoUrls(videoId: String, hash: String) =
    dataSource.getVideoUrls(videoId, hash)
