/*
 * Holds a plan summary binding and the callback to run with a chosen plan. Only the root view goes
 * to RecyclerView.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.monetisation.data.model.response.ZalnoniaPlan
import app.binding3.PlanSummaryBinding

class PlanCardViewHolder(
    var binding: PlanSummaryBinding,
    internal var onPlanSelected: ((ZalnoniaPlan) -> Unit)
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val NONE = 0
    }
}
