package moretopics

import androidx.lifecycle.Observer
import videonavigation.VideoNavigator

/**
 * Opens the player on a Vimeo video of the more-topics screen once its stream address arrives;
 * an empty address (no video) opens nothing.
 */
class VimeoResponseObserver(
    private val fragment: MoreTopicsFragment,
    private val videoTitle: String?,
    private val contentJson: String
) : Observer<String> {
    override fun onChanged(value: String) {
        val activity = fragment.activity ?: return
        if (value.isEmpty()) return
        fragment.startActivity(
            VideoNavigator.getYoutubeIntent(value, contentJson, activity).putExtra("video_title", videoTitle)
        )
    }
}
