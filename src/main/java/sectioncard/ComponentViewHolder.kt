/*
 * Holds a CardBaseBinding row and a nullable NavigationListener that can be replaced after
 * creation. Its view type constant is 0.
 */
package sectioncard

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.CardBaseBinding
import app.webbridge.NavigationListener

class ComponentViewHolder(
    val binding: CardBaseBinding,
    var listener: NavigationListener?,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }
}
