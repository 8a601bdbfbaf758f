/*
 * Row holder that keeps its AwardBinding so an adapter can reach the row's views.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding3.AwardBinding

class CardViewHolder(binding: AwardBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var binding: AwardBinding

    companion object {
        const val viewType = 0
    }

    init {
        this.binding = binding
    }
}
