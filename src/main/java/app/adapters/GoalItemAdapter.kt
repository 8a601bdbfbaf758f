/*
 * Shows goal options as radio rows. A row is checked and yellow-labelled only when the current
 * prepare item is flagged as the selected goal parent. Callers set goals, prepareItems,
 * currentIndex and selectedData, and the count comes only from goals. A pending selectedData is
 * matched by code during binding. That match marks the goal selected and clears selectedData, so
 * later binds rely on the goal's own selected flag. Each row's click goes to a MultiClickListener
 * that is given this adapter, the position and the goal.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.click.MultiClickListener
import app.databinding8.RadioOptionBinding
import app.goal.GoalItemClickListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.Data
import prepare.PrepareForModel

class GoalItemAdapter(private val context: Context, internal val goalItemClickListener: GoalItemClickListener) : RecyclerView.Adapter<GoalItemAdapter.GoalViewHolder>() {
    var prepareItems: MutableList<PrepareForModel>? = null
    var goals: ArrayList<Data>? = null
    /**
     * Holds the position of the last row bound as checked. Nothing in this class resets it.
     */
    var selectedPosition: Int? = null
    var selectedData: Data? = null
    /**
     * Index into prepareItems that decides whether any row may show as checked at all.
     */
    var currentIndex: Int = -1

    class GoalViewHolder(val binding: RadioOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val ITEM_TYPE = 0
        }
    }

    override fun getItemCount(): Int {
        return goals?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalViewHolder {
        val binding: RadioOptionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.drop_down_list, parent, false
        )

        return GoalViewHolder(binding)

    }

    override fun onBindViewHolder(holder: GoalViewHolder, position: Int) {

        goals?.let { itemList ->
            val item = itemList[position]
            holder.binding.apply {
                label.text = item.name
                // When prepareItems is null or the flag is not true, every row renders unchecked
                // with a white label.
                if (prepareItems?.get(currentIndex)?.isSelectedGoalParent == true) {
                    // A row counts as chosen if its goal is flagged selected, or if its code
                    // equals the pending selectedData's code.
                    if (!item.selected && (item.code != selectedData?.code)) {
                        radioButton.isChecked = false
                        label.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                    } else {
                        // Turns the one-shot selectedData into a lasting selected flag on the
                        // matching goal.
                        if (item.code == selectedData?.code) {
                            selectedData = null
                            item.selected = true
                        }
                        selectedPosition = position
                        label.setTextColor(ContextCompat.getColorStateList(context, R.color.fnt_log_in_yellow))
                        radioButton.isChecked = true
                    }
                } else {
                    radioButton.isChecked = false
                    label.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                }
                root.setOnClickListener(MultiClickListener(this@GoalItemAdapter, position, item))
            }
        }
    }


}
