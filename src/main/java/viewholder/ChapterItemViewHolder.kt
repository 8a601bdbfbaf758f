package viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.PracticeItemBinding

/**
 * Row of the recommended-chapter list; bindCallback is set by the adapter on every bind.
 */
class ChapterItemViewHolder(val binding: PracticeItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var bindCallback: (() -> Unit)? = null
    var onClick: (() -> Unit)? = null
}
