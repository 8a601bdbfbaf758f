/*
 * Receives a video URL and playlist index, stores them on the fragment, and, when a download
 * service is present, checks that URL's download state with DownloadButtonStateHandler as the
 * callback.
 */
package com.zalnonia.jioembibe.videoplayer.view

import app.download2.VideoPlayerHelper

internal class DownloadUrlHandler(private val fragment: ExoplayerFragMobile) :
    (String, Int) -> Unit {

    override fun invoke(url: String, playListIndex: Int) {
        // An empty URL keeps the previous videoUrl, yet the empty string is still passed to
        // checkDownloadState below.
        if (url.isNotEmpty()) {
            fragment.videoUrl = url
        }
        fragment.playlistIndex = playListIndex
        fragment.downloadService?.let { downloadService ->
            VideoPlayerHelper.checkDownloadState(
                url,
                downloadService,
                playListIndex,
                DownloadButtonStateHandler(fragment)
            )
        }
    }
}
