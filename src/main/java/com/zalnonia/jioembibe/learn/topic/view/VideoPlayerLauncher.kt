/*
 * Starts VideoPlayerActivity once a video URL arrives. It first dismisses the given dialog, then
 * passes the URL, the content JSON, and the fragment's topic name and description as extras.
 */
package com.zalnonia.jioembibe.learn.topic.view

import android.app.AlertDialog
import android.content.Intent
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import app.remote.source.NavigationListener as VideoSelectionListener

class VideoPlayerLauncher(
    val dialog: AlertDialog?,
    val fragment: TopicSummaryFragment,
    val contentJsonString: String
) : VideoSelectionListener {
    override fun onUrlReceived(url: String) {
        dialog?.dismiss()
        // When the fragment has no activity, the intent stays null and nothing is started,
        // although the dialog has already been dismissed.
        val i = fragment.activity?.let {
            Intent(it, VideoPlayerActivity::class.java).apply {
                putExtra("video_url", url)
                putExtra("content_object", contentJsonString)
            }
        }
        i?.putExtra("topic_learnpath_name", fragment.topicName)
        i?.putExtra("content_id", fragment.topicDescription)
        i?.let { fragment.startActivity(it) }
    }

}
