package com.zalnonia.jioembibe.videoplayer.download.service

/**
 * Where a video's offline download stands, as the player's download button shows it.
 */
enum class ExoDownloadState {
    DOWNLOAD_START,
    DOWNLOAD_QUEUE,
    DOWNLOAD_PAUSE,
    DOWNLOAD_RESUME,
    DOWNLOAD_RETRY,
    DOWNLOAD_COMPLETED
}
