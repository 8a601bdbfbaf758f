/*
 * Holds the plan item binding and gives its root view to the RecyclerView holder.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding3.PlanItemBinding

class PlanItemViewHolder(
    var binding: PlanItemBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val NONE = 0
    }
}
