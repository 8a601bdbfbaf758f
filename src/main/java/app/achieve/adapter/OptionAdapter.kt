/*
 * Lays out selectable options two per row, so each adapter position maps to a pair of list
 * indices. setItems replaces the whole list and redraws it, and getItemCount rounds the pair count
 * up. onBindViewHolder fills the left and right cells through bindOption and attaches a
 * PositionClickHandler to each cell, which turns the row and side back into a flat option index
 * for the listener.
 */
package app.achieve.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.domain.OptionItemState
import app.databinding5.CardPairBinding as ItemSyllabusTargetBinding

class OptionAdapter(private val context: Activity, var targetClickListener: OptionClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list = arrayListOf<OptionItemState>()

    fun setItems(list: ArrayList<OptionItemState>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Rows are half the list size, rounded up: 5 options give 2 + 1 = 3 rows, 4 give 2, and an
        // empty list gives 0.
        return if (list.size % 2 == 0) list.size / 2 else (list.size / 2) + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val left = position * 2
        val right = position * 2 + 1
        // Row 2 covers indices 4 and 5; with only 5 options, right is out of range and the right
        // cell is bound with null.
        if (right < list.size) {
            (holder as OptionViewHolder).bind(list[left], list[right])
        } else {
            (holder as OptionViewHolder).bind(list[left], null)
        }
        (holder as OptionViewHolder).binding.leftLayout.setOnClickListener(PositionClickHandler(this, position, 0))
        // Side 1 makes the handler report position * 2 + 1 and side 0 reports position * 2; the
        // right listener is attached even when that cell is hidden.
        holder.binding.rightLayout.setOnClickListener(PositionClickHandler(this, position, 1))
    }

    private lateinit var binding: ItemSyllabusTargetBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater
                .from(parent.context), R.layout.item_syllabus_target, parent, false
        )
        return OptionViewHolder(binding)
    }

    inner class OptionViewHolder(var binding: ItemSyllabusTargetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindOption(item: OptionItemState?, card: RelativeLayout, label: TextView) {
            val option = item?.optionItem?.optionText
            // A null item, a missing option text or an empty text hides the cell, so no blank cell
            // is shown.
            if (option.isNullOrEmpty()) card.visibility = View.GONE
            else {
                card.visibility = View.VISIBLE
                label.text = option
                // A selected option has inverted colours: a white background with black text,
                // instead of white text on the blue carousel colour.
                if (item?.isSelected == true) {
                    card.setBackgroundColor(context.resources.getColor(R.color.white))
                    label.setTextColor(context.resources.getColor(R.color.black))
                } else {
                    card.setBackgroundColor(context.resources.getColor(R.color.bg_blue_carousel))
                    label.setTextColor(context.resources.getColor(R.color.white))
                }
            }
        }

        fun bind(item1: OptionItemState, item2: OptionItemState?) {
            bindOption(item1, binding.leftLayout, binding.titleView)
            bindOption(item2, binding.rightLayout, binding.subtitleView)
            // With no right option, the right card (cardView) is hidden.
            binding.cardView.visibility = if (item2 == null) View.GONE else View.VISIBLE
        }
    }

    interface OptionClickListener {
        fun onOptionSelected(position: Int)
    }
}
