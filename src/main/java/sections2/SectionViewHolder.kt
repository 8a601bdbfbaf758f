/*
 * Holds an expandable-info binding, whose root is the item view, and a navigation listener that
 * may be set later.
 */
package sections2

import androidx.recyclerview.widget.RecyclerView

import app.databinding6.ExpandableInfoBinding

import app.webbridge.NavigationListener

class SectionViewHolder(
    val binding: ExpandableInfoBinding,
    var listener: NavigationListener? = null
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
