/*
 * Single-method callback: when a URL arrives and autoPlay is set, it starts VideoPlayerActivity
 * with the URL, the title, the content turned into JSON by Utils.toJson and any extras. An empty
 * URL or autoPlay false does nothing.
 */
package app.observers2

import android.content.Intent
import android.os.Bundle
import remotesource.VideoUrlListener
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.home.view.MyHomeFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity

/**
 * Launches the video player once the video URL is ready
 */
class VideoLaunchCallback(
    private val autoPlay: Boolean, private val fragment: MyHomeFragment, private val videoTitle: String, private val content: Content, private val extras: Bundle?
) : VideoUrlListener {

    override fun onVideoUrlReady(url: String) {
        if (url.isNotEmpty() && autoPlay) {
            val intent = Intent(fragment.context, VideoPlayerActivity::class.java)
            intent.putExtra("video_url", url)
            intent.putExtra("video_title", videoTitle)
            intent.putExtra("content_object", Utils.toJson(content))
            // Extras are merged after the three named values, so an extras key with the same name
            // replaces them.
            extras?.let { intent.putExtras(it) }
            fragment.startActivity(intent)
        }
    }
}
