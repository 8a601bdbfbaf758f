/*
 * Forwards each download state to the fragment's updateDownloadUi, exactly as
 * DownloadButtonStateHandler does.
 */
package com.zalnonia.jioembibe.videoplayer.view

import com.zalnonia.jioembibe.videoplayer.download.service.ExoDownloadState

internal class DownloadParamsStateHandler(private val fragment: ExoplayerFragMobile) :
    (ExoDownloadState) -> Unit {

    override fun invoke(state: ExoDownloadState) {
        fragment.updateDownloadUi(state)
    }
}
