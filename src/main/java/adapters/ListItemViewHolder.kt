/*
 * Row holder that keeps its ImageOnlyBinding for the adapter to fill; its viewType constant is 0.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding3.ImageOnlyBinding

class ListItemViewHolder(binding: ImageOnlyBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var binding: ImageOnlyBinding

    companion object {
        const val viewType = 0
    }

    init {
        this.binding = binding
    }
}
