/*
 * Holds a VideoViewBinding row for a RecyclerView with mutable title and subtitle text and an
 * optional click callback.
 */
package app.cards2

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.VideoViewBinding

class ActionViewHolder(
    val binding: VideoViewBinding
) : RecyclerView.ViewHolder(binding.root) {
    var title: String = ""
    var subtitle: String = ""
    var onClick: (() -> Unit)? = null

    companion object {
        const val viewType = 0
    }
}
