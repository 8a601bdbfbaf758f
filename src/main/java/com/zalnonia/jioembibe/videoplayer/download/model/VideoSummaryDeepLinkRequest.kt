/*
 * Immutable deep-link request fields; video_id is an Int, unlike the String videoIds.
 */
package com.zalnonia.jioembibe.videoplayer.download.model

data class VideoSummaryDeepLinkRequest(
    val format_reference : String,
    val topic_learnpath_name : String,
    val video_id : Int
)
