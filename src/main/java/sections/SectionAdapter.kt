/*
 * Shows goal sections as an accordion where a tap expands one section and shows its goals in a
 * nested vertical list. Expansion lives in each model's isExpanded flag; selectItem collapses the
 * section recorded in selectedPosition, expands the new one and rebinds all rows. A single lazily
 * created GoalItemAdapter is shared and reattached to whichever row is bound as expanded, so the
 * goal list, selection and current index it holds always reflect the last expanded bind.
 */
package sections

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.GoalItemAdapter
import app.databinding6.RecyclerBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.Data
import listeners.ExpandListener
import app.goal.GoalItemClickListener
import prepare.PrepareForModel

class SectionAdapter(
    var context: Context,
    var goalItemClickListener: GoalItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var goals: List<PrepareForModel>? = null
    var selectedData: Data? = null
    var expandListener: ExpandListener? = null
    /**
     * Index of the last section expanded through selectItem; collapsing by tap leaves it
     * unchanged.
     */
    var selectedPosition: Int? = null
    var selectedIndexes = arrayOf(-1, -1)
    var goalAdapter: GoalItemAdapter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<RecyclerBinding>(
            LayoutInflater.from(parent.context), R.layout.section, parent, false
        )

        return SectionViewHolder(binding)
    }

    /**
     * With no goals set the list is empty.
     */
    override fun getItemCount() = goals?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SectionViewHolder.
        val sectionViewHolder = (holder as SectionViewHolder)
        goals?.run {
            val data = this[position]
            sectionViewHolder.binding.textView.text = data.name

            if (data.isExpanded) {
                sectionViewHolder.binding.imageView.setImageResource(R.drawable.ic_arrow_up)
                // Fires on every bind of an expanded row, not only when expansion changes.
                expandListener?.onExpandChanged(true)
                if (goalAdapter == null)
                    goalAdapter = GoalItemAdapter(context, goalItemClickListener)
                val goalList = data.goalsExamsList
                goalAdapter?.apply {
                    // The goal adapter receives a fresh copy of the whole section list alongside
                    // this section's goals.
                    prepareItems = this@SectionAdapter.goals?.toMutableList()
                    goals = goalList
                    selectedData = this@SectionAdapter.selectedData
                    // Clear the goal that was selected in the previously shown list
                    this.selectedPosition?.let {
                        // The stale index is cleared on the new list only when it is in range:
                        // index 3 on a two-goal list is skipped.
                        if (it < goalList.size) {
                            goalList[it]?.selected = false
                            notifyItemChanged(it)
                        }
                    }
                    // Records which section the shared goal list now belongs to.
                    currentIndex = position
                    notifyDataSetChanged()
                }
                sectionViewHolder.binding.recyclerView.adapter = goalAdapter
                sectionViewHolder.binding.recyclerView.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                sectionViewHolder.binding.recyclerView.visibility = View.VISIBLE
            } else {
                sectionViewHolder.binding.imageView.setImageResource(R.drawable.ic_arrow_down)
                sectionViewHolder.binding.recyclerView.visibility = View.GONE
                // Detaching the shared adapter from collapsed rows keeps it attached only to the
                // expanded row's list.
                sectionViewHolder.binding.recyclerView.adapter = null
                sectionViewHolder.binding.recyclerView.layoutManager = null
            }

            // Tapping a section collapses it when open, otherwise expands it
            sectionViewHolder.binding.root.setOnClickListener {
                // Collapsing just flips the flag and redraws this row; other rows stay as they
                // are.
                if (data.isExpanded) {
                    data.isExpanded = false
                    notifyItemChanged(position)
                } else {
                    selectItem(position)
                }
            }
        }
    }

    /**
     * Position must be a valid index into goals; with selectedPosition 2, selecting 4 collapses
     * section 2, expands section 4, stores 4 and rebinds every row.
     */
    fun selectItem(position: Int) {
        selectedPosition?.let { goals?.get(it)?.isExpanded = false }
        goals?.get(position)?.isExpanded = true
        selectedPosition = position
        notifyDataSetChanged()
    }

    inner class SectionViewHolder(var binding: RecyclerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
