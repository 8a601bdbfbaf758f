/*
 * Wraps an ExpandableDescriptionBinding row and keeps its listener; the subtitle argument is
 * accepted but not stored.
 */
package app.homework.section

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ExpandableDescriptionBinding
import app.webbridge.NavigationListener

class ListItemViewHolder(val binding: ExpandableDescriptionBinding, var listener: NavigationListener?, subtitle: String?) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }


}
