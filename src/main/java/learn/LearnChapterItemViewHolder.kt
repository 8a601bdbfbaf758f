package learn

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.CardItemBinding2

/**
 * One chapter card of a learn section's list (learn_chapter_view). sectionType is the title of the
 * screen that shows the list ("Learn", "Practice"), which decides the event a tap sends.
 */
class LearnChapterItemViewHolder(val binding: CardItemBinding2, val sectionType: String?) :
    RecyclerView.ViewHolder(binding.root) {
    var bindListener: BindListener? = null
    var onClick: (() -> Unit)? = null
}
