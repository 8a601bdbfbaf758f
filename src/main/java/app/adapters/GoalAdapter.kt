/*
 * Lists Data items from item_goals with the same single-selection scheme. Each bind restores the
 * gradient background and white text on contentText. The row whose position equals
 * selectedPosition gets the white bordered shape and dark primary text instead. Tapping a row
 * stores its position, hands its Data to onItemClick when one is set, and calls
 * notifyDataSetChanged so every visible row is rebound against the new selection.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding8.SegmentDataBindingBase
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.Data

class GoalAdapter(val context: Context, val selectedHashmap: Map<String, Data>) :
    RecyclerView.Adapter<GoalAdapter.GoalViewHolder>() {

    var selectedPosition = -1

    /**
     * Read by getItemCount, so it must be set before the RecyclerView lays out.
     */
    lateinit var list: List<Data>

    var onItemClick: ((Data) -> Unit)? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: GoalViewHolder, position: Int) {
        val goal = list[position]
        holder.binding.data = goal
        // Applies the binding now, so the row shows this item's data before it is drawn.
        holder.binding.executePendingBindings()

        holder.binding.contentText.background = ContextCompat.getDrawable(context,R.drawable.bg_button_grandient_rounded)
        holder.binding.contentText.setTextColor(ContextCompat.getColor(context,R.color.white))

        holder.itemView.setOnClickListener {
            selectedPosition = position
            onItemClick?.invoke(goal)
            notifyDataSetChanged()
        }

        if (selectedPosition == position) {
            holder.binding.contentText.background = ContextCompat.getDrawable(context,R.drawable.shape_rec_white_border_with_radius)
            holder.binding.contentText.setTextColor(ContextCompat.getColor(context,R.color.design_default_color_primary_dark))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalViewHolder {
        val binding: SegmentDataBindingBase =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_goals, parent, false)
        return GoalViewHolder(binding)
    }

    class GoalViewHolder(val binding: SegmentDataBindingBase) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_TYPE = 0
        }
    }
}
