/*
 * Wraps a ContentCardBinding as a RecyclerView row, keeping a nullable NavigationListener and a
 * subtitle that starts empty.
 */
package app.cards2

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ContentCardBinding
import app.webbridge.NavigationListener

class TextItemViewHolder(val binding: ContentCardBinding, var listener: NavigationListener?) : RecyclerView.ViewHolder(binding.root) {
    var subtitle = ""

    companion object {
        const val viewType = 0
    }
}
