/*
 * A RecyclerView view holder over the root view of a binding. It carries a navigation callback and
 * an optional click handler that other code can set.
 */
package app.home.carousel

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.AbstractRenleRelBinding
import app.webbridge.NavigationListener

class CarouselItemViewHolder constructor(
    val binding: AbstractRenleRelBinding,
    var callback: NavigationListener?,
    carouselList: String?
) : RecyclerView.ViewHolder(binding.root) {

    var onItemClick: (() -> Unit)? = null

    companion object {
        const val viewType = 0
    }

}
