package sectionview

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.LayoutQuestionBinding
import app.webbridge.NavigationListener
import app.click.MultiClickListener
import com.zalnonia.jioembibe.common.domain.model.Content

/**
 * Wraps a LayoutQuestionBinding. customAction is a var, so it can be reassigned after
 * construction.
 */
class SectionViewHolder(
    val binding: LayoutQuestionBinding,
    var customAction: NavigationListener?
) :
    RecyclerView.ViewHolder(binding.root) {
    val listener get() = customAction

    /** A tap on the question card: opens its revision detail through the listener, with the tile position. */
    fun navigate(content: Content, position: Int) = MultiClickListener(content, position, this).onClick(itemView)

    companion object{
        const val DEFAULT_TYPE = 0
    }
}
