/*
 * Holds one video item's view binding, whose root becomes the item view, along with a fresh
 * Content, an optional click action and a replaceable navigation listener.
 */
package app.home.card

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.VideoViewBinding
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.common.domain.model.Content

class ContentViewHolder(
    val binding: VideoViewBinding,
    listener: NavigationListener?,
) : RecyclerView.ViewHolder(binding.root) {
    val content: Content = Content()
    var clickAction: (() -> Unit)? = null
    var listener: NavigationListener? = listener

    companion object {
        const val VIEW_TYPE = 0
    }
}
