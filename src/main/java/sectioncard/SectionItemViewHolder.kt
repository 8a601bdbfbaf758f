/*
 * Holds a ProgressCardBase row, a replaceable nullable NavigationListener and a mutable
 * componentName string. Its view type constant is 0.
 */
package sectioncard

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ProgressCardBase
import app.webbridge.NavigationListener

class SectionItemViewHolder(
    val binding: ProgressCardBase,
    var listener: NavigationListener?,
    var componentName: String,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }
}
