/*
 * Holds a loader-card binding, an optional navigation listener and a nullable tag-click adapter
 * for one row.
 */
package app.cards

import androidx.recyclerview.widget.RecyclerView
import adapters2.TagClickListener
import app.databinding6.ProgressCardBase
import app.webbridge.NavigationListener

class LoaderViewHolder(
        val binding: ProgressCardBase,
        var listener: NavigationListener?,
        val adapter: TagClickListener?
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
