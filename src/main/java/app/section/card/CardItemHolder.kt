/*
 * Wraps a video view binding and a nullable controller string as a RecyclerView row holder with
 * view type 0.
 */
package app.section.card

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.VideoViewBinding

class CardItemHolder(
    val binding: VideoViewBinding,
    var controller: String?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        const val VIEW_TYPE = 0
    }
}
