package moretopics

import androidx.lifecycle.Observer
import app.observers2.RevisionListFragment2
import videonavigation.VideoNavigator

/**
 * Opens the player on a Vimeo video of the topics to revise once its stream address arrives;
 * an empty address (no video) opens nothing.
 */
class VimeoResponseObserver(
    private val fragment: RevisionListFragment2,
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
