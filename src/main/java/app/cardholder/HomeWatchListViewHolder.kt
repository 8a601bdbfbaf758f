/*
 * Holds one watch-list video row's binding, an optional navigation listener and a Content whose
 * fields the click handler's branch 0 copies into the video summary bundle.
 */
package app.cardholder

import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.jioembibe.common.domain.model.Content
import app.databinding6.VideoViewBinding
import app.webbridge.NavigationListener

/**
 * ViewHolder for a single item in a list of videos.
 */
class HomeWatchListViewHolder(
    val binding: VideoViewBinding,
    var eventListener: NavigationListener?
) :
    RecyclerView.ViewHolder(binding.root) {

    val content = Content()
    var pendingAction: (() -> Unit)? = null

    companion object {
        const val DEFAULT_VIEW_TYPE: Int = 0
    }
}
