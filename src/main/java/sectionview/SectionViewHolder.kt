package sectionview

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.LayoutQuestionBinding
import app.webbridge.NavigationListener

/**
 * Wraps a LayoutQuestionBinding. customAction is a var, so it can be reassigned after
 * construction.
 */
class SectionViewHolder(
    val binding: LayoutQuestionBinding,
    var customAction: NavigationListener
) :
    RecyclerView.ViewHolder(binding.root) {
    val listener get() = customAction

    companion object{
        const val DEFAULT_TYPE = 0
    }
}
