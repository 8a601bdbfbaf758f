/*
 * Shows one section's options as a single-choice list. Each Data item's selected flag holds the
 * state. Binding reads that flag to style a row as checked or plain. For a checked row it also
 * stamps the item's parent and child positions, reports the item through onItemSelected and
 * records selectedPosition. select on a view holder moves the flag from the old row to the new one
 * and rebinds both, and that rebind is what fires the callback.
 */
package com.zalnonia.jioembibe.onboarding.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.Data
import app.databinding8.SegmentItemBaseBinding
import app.util2.setSafeOnClickListener
import app.elrazo.ClickDispatcher as DropDownItemClickListener

class DropDownListAdapter(
    context: Context,
    private val list: List<Data?>,
    private val parentPosition: Int
)  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * NO_POSITION (-1) means no option has been bound as selected yet.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    private val semiBoldTypeface = ResourcesCompat.getFont(context, R.font.gilroy_semibold)
    private val mediumTypeface = ResourcesCompat.getFont(context, R.font.gilroy_medium)
    private var normalTextSize = 0f
    private var selectedTextSize = 0f
    var onItemSelected: ((Data) -> Unit)? = null

    init {
        val resources = context.resources
        // Divides the pixel size by scaledDensity to get sp, the unit the textSize setter expects:
        // 32 px at scaledDensity 2.0 gives 16f.
        normalTextSize = resources.getDimensionPixelSize(R.dimen.sp_16) / resources.displayMetrics.scaledDensity
        selectedTextSize = resources.getDimensionPixelSize(R.dimen.sp_17) / resources.displayMetrics.scaledDensity
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DropDownViewHolder).apply {

            // Items may be null; a null item fails the check below and is styled as unselected.
            val item = list[position]
            binding.setSegmentData(item)
            // Applies the bound data at once, inside this bind, instead of on the next frame.
            binding.executePendingBindings()

            // The listener receives the holder, so a click can reach its select method.
            itemView.setSafeOnClickListener(DropDownItemClickListener(this))

            val parentIndex: (Int) -> Unit = { indexParent ->
                select(indexParent)
            }

            binding.apply {
                // == true treats a null item or a null or false flag as not selected.
                if (item?.selected == true) {

                    optionButton.isChecked = true
                    labelView.typeface = semiBoldTypeface
                    labelView.textSize = selectedTextSize
                    // The positions are stamped before the callback so the receiver sees which
                    // section and row the item came from.
                    item.parentItemPosition = parentPosition
                    item.childItemPosition = position
                    // This runs every time a checked row is bound, not only when it is first
                    // picked, so the same item can be reported more than once.
                    onItemSelected?.invoke(item)
                    selectedPosition = position
                } else {
                    labelView.textSize = normalTextSize
                    labelView.typeface = mediumTypeface
                    optionButton.isChecked = false
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: SegmentItemBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.wl_drop_down_list,
            parent,
            false
        )
        return DropDownViewHolder(binding)
    }

    inner class DropDownViewHolder(val binding: SegmentItemBaseBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Example: with row 2 selected, select(5) clears item 2 and rebinds it, marks item 5 and
         * rebinds it, then stores 5. Selecting the current row does nothing.
         */
        fun select(position: Int) {

            if (position != selectedPosition) {
                if (selectedPosition != RecyclerView.NO_POSITION) {
                    // A null item at the old position is skipped, but that row is still rebound.
                    list[selectedPosition]?.selected = false
                    notifyItemChanged(selectedPosition)
                }

                list[position]?.selected = true
                // Rebinding the new row runs onBindViewHolder's selected branch, which reports the
                // item.
                notifyItemChanged(position)
                selectedPosition = position
            }
        }
    }
}
