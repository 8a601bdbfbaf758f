/*
 * Holds a suggestion row's binding and the NavigationListener its adapter passes in; the companion
 * declares view type 0.
 */
package app.explore.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.TextContainerBinding
import app.listeners.NavigationListener

class DidYouMeanViewHolder(
    internal val binding: TextContainerBinding,
    internal val listener: NavigationListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val viewType: Int = 0
    }

}
