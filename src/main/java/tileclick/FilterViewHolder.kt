/*
 * Recycler row holder keeping a CardTextBinding and a SelectedFilterListener; it binds nothing
 * itself, and VIEW_TYPE is 0.
 */
package tileclick

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.CardTextBinding
import filter.SelectedFilterListener

class FilterViewHolder(
    val binding: CardTextBinding,
    val selectedFilterListener: SelectedFilterListener
) : RecyclerView.ViewHolder(binding.root){

    companion object {
        val VIEW_TYPE = 0
    }
}
