/*
 * A RecyclerView holder that keeps a content item's binding, whose root becomes its view, plus an
 * optional, replaceable navigation listener.
 */
package sections2

import androidx.recyclerview.widget.RecyclerView

import app.databinding6.ContentItemBinding

import app.webbridge.NavigationListener

class CardViewHolder(
    val binding: ContentItemBinding,
    var listener: NavigationListener? = null
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
