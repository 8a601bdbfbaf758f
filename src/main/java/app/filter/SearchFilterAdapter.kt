/*
 * Shows a whole list of filter strings as a single row. The count is one when any string exists
 * and zero when the list is empty. That row receives the full list, the result count and the
 * current controller at bind time, so setting chipController only takes effect on the next bind.
 */
package app.filter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ChipGroupBinding
import app.webbridge.FilterController
import assignment.ui._inflaterProvider
import holders.SummaryViewHolder

class SearchFilterAdapter(dataList: List<String>, private val resultCount: Int?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val filterChips: List<String> = dataList
    var chipController: FilterController? = null
    var itemCallback: (() -> Unit)? = null

    override fun getItemCount(): Int = if (filterChips.isEmpty()) 0 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chipHolder = holder as SummaryViewHolder
        val chips = filterChips
        val count = resultCount
        val controller = chipController

        chipHolder.bind(chips, count, controller)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ChipGroupBinding.inflate(
            _inflaterProvider(parent),
            parent,
            false
        )
        val filterChipHolder = SummaryViewHolder(binding)
        // Creating the holder sets itemCallback so that callers can invoke it to rebind
        // everything, and it stays null until the first holder is created.
        itemCallback = { notifyDataSetChanged() }
        return filterChipHolder
    }
}
