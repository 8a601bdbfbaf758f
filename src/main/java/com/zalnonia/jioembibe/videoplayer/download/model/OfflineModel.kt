/*
 * Holds a non-null id, name, URL and duration for one offline video.
 */
package com.zalnonia.jioembibe.videoplayer.download.model

data class OfflineModel(
    var videoId: String,
    var videoName: String,
    var videoUrl: String,
    var videoDuration: Long
)
