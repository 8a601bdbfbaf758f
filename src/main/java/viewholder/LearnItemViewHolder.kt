package viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.CardBaseBinding2

/**
 * Row of the recommended-learning list (recommendation_video_learn_view); bindCallback is set by
 * the adapter on every bind.
 */
class LearnItemViewHolder(val binding: CardBaseBinding2) : RecyclerView.ViewHolder(binding.root) {
    var bindCallback: (() -> Unit)? = null
    var onClick: (() -> Unit)? = null
}
