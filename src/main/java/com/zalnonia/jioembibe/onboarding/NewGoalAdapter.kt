/*
 * Shows a two-kind RecyclerView list of TelnoLioDataV2 items, with no filtering. Items whose
 * group_type is "subgroup" get view type 1 and a title row. Every other item gets view type 0 and
 * an exam row. A tap on a subgroup row calls onGroupClick with that item's child_groups and the
 * item itself. A tap on an exam row calls onExamClick with the item. Both holder kinds get the
 * same position callback, which writes Utils.searchDataSecondary.parentItemPosition.
 */
package com.zalnonia.jioembibe.onboarding

import app.util2.setSafeOnClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.databinding6.ListScreenBinding
import app.databinding6.NotificationsListBaseBinding

class NewGoalAdapter(private var context: Context, private var items: List<TelnoLioDataV2>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onExamClick: ((examList: TelnoLioDataV2) -> Unit)? = null
    /**
     * Receives the tapped subgroup's child_groups, or an empty list when those are null, together
     * with the tapped item.
     */
    var onGroupClick: ((examList:List<TelnoLioDataV2>, group:TelnoLioDataV2) -> Unit)? = null

    inner class SubgroupViewHolder(
        val binding: NotificationsListBaseBinding?
    ) : RecyclerView.ViewHolder(
        binding?.root ?: View(context)
    ) {
        var onPositionChanged: ((Int) -> Unit)? = null
    }


    inner class ExamItemViewHolder(
        val binding: ListScreenBinding?
    ) : RecyclerView.ViewHolder(
        binding?.root ?: View(context)
    ) {
        var onPositionChanged: ((Int) -> Unit)? = null
    }

    override fun getItemCount() = items.size

    /**
     * The string "subgroup" is the only value that selects the subgroup layout. onCreateViewHolder
     * relies on the same 1/0 codes.
     */
    override fun getItemViewType(position: Int) = if (items[position].group_type == "subgroup") 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].apply {
            when (holder) {
                is SubgroupViewHolder -> {
                    // A subgroup row shows title_display_name. Any other item bound to this holder
                    // shows display_name.
                    if(group_type == "subgroup") {
                        holder.binding?.listTitle?.text =
                            title_display_name
                    }else{
                        holder.binding?.listTitle?.text =
                            display_name
                    }

                    val data = child_groups

                    holder.binding?.rootLayout?.setSafeOnClickListener {
                        // child_groups is read at bind time, so a later change to that field is
                        // not seen by this click.
                        onGroupClick?.invoke(data ?: emptyList(), this@apply)
                    }

                    // Position -1 and position 0 are skipped. Any other position is stored
                    // globally and only that row is redrawn.
                    holder.onPositionChanged = { position ->
                        if (position != -1 && position != 0) {
                            Utils.searchDataSecondary.parentItemPosition = position
                            this@NewGoalAdapter.notifyItemChanged(position)
                        }
                    }
                }
                is ExamItemViewHolder -> {
                    holder.binding?.textView?.text = display_name
                    val data = child_groups

                    holder.binding?.rootLayout?.setSafeOnClickListener {
                        // Exam rows pass only the item itself and never use child_groups.
                        onExamClick?.invoke(this@apply)
                    }

                    holder.onPositionChanged = { position ->
                        if (position != -1 && position != 0) {
                            Utils.searchDataSecondary.parentItemPosition = position
                            this@NewGoalAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // A subgroup row gets the subgroup layout; every other row gets the exam layout.
        // The whole list is searched for each new holder.
        var subgroup = items.find { it.group_type == "subgroup" }

        // The chosen layout depends only on viewType. The subgroup variable above is not used.
        return if (viewType == 1) {
            val binding = NotificationsListBaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SubgroupViewHolder(binding)
        } else {
            val binding =
                ListScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ExamItemViewHolder(binding)
        }
    }
}
