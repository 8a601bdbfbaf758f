/*
 * Forwards each download state to the fragment's updateDownloadUi; DownloadUrlHandler passes it as
 * the callback to checkDownloadState.
 */
package com.zalnonia.jioembibe.videoplayer.view

import com.zalnonia.jioembibe.videoplayer.download.service.ExoDownloadState

internal class DownloadButtonStateHandler(private val fragment: ExoplayerFragMobile) :
    (ExoDownloadState) -> Unit {

    override fun invoke(state: ExoDownloadState) {
        fragment.updateDownloadUi(state)
    }
}
