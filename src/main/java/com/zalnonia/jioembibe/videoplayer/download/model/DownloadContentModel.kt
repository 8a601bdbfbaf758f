/*
 * Holds nullable text details and an integer progress for one download entry.
 */
package com.zalnonia.jioembibe.videoplayer.download.model

/**
 * Generated equality and copy() use all ten fields, including the mutable ones.
 */
data class DownloadContentModel(
    var url_id: String?,
    var image_path: String?,
    var title: String?,
    var videoId: String?,
    var videoType: String?,
    var learnPathName: String?,
    val bg_url: String?,
    val zalnonia_url: String?,
    val subject_name: String?,
    val progress: Int
)
