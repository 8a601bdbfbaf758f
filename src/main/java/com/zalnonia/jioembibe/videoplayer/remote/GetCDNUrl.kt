/*
 * Forwards CDN URL lookups, with all three arguments unchanged, to the repository's data source;
 * must run in a coroutine.
 */
package com.zalnonia.jioembibe.videoplayer.remote

import vimeo.VimeoRepository

suspend fun VimeoRepository.getCDNUrl(videoId: String, hash: String, token: String) =
    dataSource.getCDNUrl(videoId, hash, token)
