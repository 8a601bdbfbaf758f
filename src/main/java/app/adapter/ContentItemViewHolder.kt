/*
 * Holds a content row's binding together with the navigation and jar click listeners, so code that
 * binds the row can reach all three through the holder.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.HeaderBase
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.common.domain.model.Content
import listeners.JarClickListener

class ContentItemViewHolder(
    val binding: HeaderBase, val navigationListener: NavigationListener, val jarClick: JarClickListener
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        Content()
    }

    companion object {
        const val viewType = 0
    }
}
