/*
 * Wraps an ExpandableCardBinding as a RecyclerView row and carries a replaceable
 * NavigationListener that may be null.
 */
package app.cards2

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ExpandableCardBinding
import app.webbridge.NavigationListener

class ContentItemViewHolder(val binding: ExpandableCardBinding, var listener: NavigationListener?) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }
}
