/*
 * Shows a list of expandable sections, each holding a nested DropDownListAdapter over its
 * dataList. When a section is bound, it marks the option matching the stored "primary_goal" code
 * and forwards nested picks to onGoalSelected. It then shows or hides the nested list from
 * section.isExpanded. toggleExpanded tracks one expanded section in expandedPosition, collapsing
 * the previous one and rebinding both. onCreateViewHolder builds a section holder for every view
 * type.
 */
package com.zalnonia.jioembibe.onboarding.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.SegmentListBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.Data

class PrimaryGoalsAdapter(
    private val context: Context,
    private val selectedHashmap: Map<String, Data>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Header rows report view type 0 and all other rows report itemViewType 1.
         */
        const val SECTION_TYPE = 0
    }

    private val itemViewType = 1
    var sections: MutableList<Data> = ArrayList()
    var onGoalSelected: ((Data) -> Unit)? = null
    private var expandedPosition = RecyclerView.NO_POSITION
    var onPositionSelected: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun getItemViewType(position: Int): Int {
        // The comparison is case-sensitive, and the literal is on the left so a null type simply
        // counts as an item row.
        return if ("header" == sections[position].type) SECTION_TYPE else itemViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is ChildViewHolder -> {
                holder.let {
                    val child = sections[position]
                    it.bind(child)
                }
            }
            is SectionViewHolder -> {
                val section = sections[position]
                holder.let {
                    it.binding.data = section
                    it.binding.executePendingBindings()

                    var selectedIndex: Data? = null

                    // Inside apply, code is the stored goal's code, matched against each option;
                    // with no stored goal or no match, selectedIndex stays null and nothing is
                    // marked.
                    selectedHashmap["primary_goal"]?.apply {
                        selectedIndex = section.dataList.firstOrNull { item -> code == item?.code }
                    }

                    selectedIndex?.apply {
                        // Setting the flag on the shared item makes the nested adapter show it
                        // checked and report it through onItemSelected when it binds.
                        selected = true
                    }

                    // A new nested adapter is built on every bind, with the section's current
                    // adapter position as its parent position.
                    val dropDownListAdapter = DropDownListAdapter(
                        context, section.dataList, it.adapterPosition
                    )

                    it.binding.recyclerView.layoutManager = LinearLayoutManager(context)
                    it.binding.recyclerView.adapter = dropDownListAdapter

                    dropDownListAdapter.onItemSelected = { item ->
                        onGoalSelected?.invoke(item)
                    }

                    it.binding.executePendingBindings()
                    // Example: with section 0 expanded, tapping section 3 sets its flag true, then
                    // toggleExpanded(3) collapses section 0 and rebinds 0 and 3. Tapping 3 again
                    // flips it to false and rebinds it, now collapsed.
                    it.itemView.setOnClickListener { _ -> section.isExpanded = !section.isExpanded; it.toggleExpanded(it.adapterPosition) }

                    // Reassigned on each section bind, so the callback belongs to the most
                    // recently bound holder; calling it forces the given section open.
                    onPositionSelected = { listSectionPosition ->
                        sections[listSectionPosition].isExpanded = true
                        it.toggleExpanded(listSectionPosition)
                    }

                    // Holders are recycled, so the collapsed look is applied first and then
                    // overridden only for an expanded section.
                    it.binding.recyclerView.visibility = View.GONE
                    it.binding.imageView.setImageResource(R.drawable.ic_arrow_down)
                    it.itemView.isSelected = false
                    if (section.isExpanded) {
                        it.binding.recyclerView.visibility = View.VISIBLE
                        it.binding.imageView.setImageResource(R.drawable.ic_arrow_up)
                        it.itemView.isSelected = true
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: SegmentListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.wl_section, parent, false)
        return SectionViewHolder(binding)
    }

    inner class SectionViewHolder(val binding: SegmentListBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
         * Another section is collapsed only when one was recorded and it differs from the target;
         * the target is rebound in both cases.
         */
        fun toggleExpanded(position: Int) {
            if (expandedPosition != RecyclerView.NO_POSITION && expandedPosition != position) {
                sections[expandedPosition].isExpanded = false
                notifyItemChanged(expandedPosition)
            }
            expandedPosition = position
            notifyItemChanged(expandedPosition)
        }
    }

    inner class ChildViewHolder protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Data) {}
    }
}
