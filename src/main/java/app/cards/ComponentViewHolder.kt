/*
 * Holds the progress-card binding, an optional navigation listener and a component name for one
 * RecyclerView row.
 */
package app.cards

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ProgressCardBinding
import app.webbridge.NavigationListener

/**
 * VIEW_TYPE is 0 here, the same value the other card holders in this package declare.
 */
class ComponentViewHolder (
    val binding : ProgressCardBinding,
        var listener: NavigationListener?,
        val componentName : String
) : RecyclerView.ViewHolder(binding.root){
    companion object {
        const val VIEW_TYPE = 0
    }
}
