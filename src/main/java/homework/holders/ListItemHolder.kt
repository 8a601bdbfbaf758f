/*
 * Wraps a ContentTileBinding2 as a RecyclerView row, keeping the binding and a replaceable,
 * nullable NavigationListener.
 */
package homework.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ContentTileBinding2
import app.webbridge.NavigationListener

class ListItemHolder(val binding: ContentTileBinding2,
                     var callback: NavigationListener?) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
