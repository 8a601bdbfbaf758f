package video

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.zalnonia.jioembibe.test.view.TestSummaryFragment
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity

/**
 * Told the stream address of a Vimeo video: closes the progress dialog and, when the screen plays
 * videos and the address is not empty, opens the player with the summary's content.
 */
class VimeoLinkObserver(
    private val dialog: AlertDialog?,
    private val fragment: TestSummaryFragment,
    private val hasVideo: Boolean,
    private val bundle: Bundle
) : Observer<String> {
    override fun onChanged(url: String) {
        dialog?.dismiss()
        if (url.isNotEmpty() && hasVideo) {
            fragment.activity?.let {
                val intent = Intent(it, VideoPlayerActivity::class.java)
                intent.putExtra("video_url", url)
                intent.putExtra("content_object", bundle.getString("video_summary_page_data") ?: "")
                fragment.startActivity(intent)
            }
        }
    }
}
