/*
 * Row holder that keeps its AwardBinding2 so an adapter can reach the row's views.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding3.AwardBinding2

class HeaderViewHolder(binding: AwardBinding2) :
    RecyclerView.ViewHolder(binding.root) {
    var binding: AwardBinding2

    companion object {
        const val viewType = 0
    }

    init {
        this.binding = binding
    }
}
