/*
 * Shows achievements as cards in a RecyclerView, and a null slot in the list hides its card
 * instead of being skipped. onCreateViewHolder inflates the card binding and pairs it with the
 * adapter's context. onBindViewHolder casts each holder back to AchievementViewHolder, picks a
 * graph icon from the direction, strips braces from the text, and sends card clicks to the
 * listener without any position.
 */
package app.achieve.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.domain.Achievement
import app.databinding5.CardViewBaseBinding as AchieveJourneyStackContainerBinding

class AchievementAdapter(
    val itemClickedListener: AchievementClickListener, val mContext: Context,
    private val sliderItems: List<Achievement?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AchievementViewHolder(
            AchieveJourneyStackContainerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ), mContext
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AchievementViewHolder
        val achievement = sliderItems[position]
        // Both branches set the card's visibility, so a recycled holder that was hidden for a null
        // item shows again when it is bound to a real one.
        if (null != achievement) {
            viewHolder.binding.card.visibility = View.VISIBLE
            viewHolder.binding.card.setOnClickListener { itemClickedListener.onItemClick() }
            val direction = achievement.direction
            if (null != direction) {
                // Only the exact lowercase string "up" picks the up icon; any other non-null
                // value, such as "UP" or "down", gets the down icon.
                viewHolder.binding.icon.setImageDrawable(
                    if ("up" == direction) viewHolder.mContext.getDrawable(R.drawable.ic_graph_success_up)
                    else viewHolder.mContext.getDrawable(R.drawable.ic_graph_success_down)
                )
            }
            // Braces are removed but their contents are kept, so "{5} tests" becomes "5 tests"; a
            // null achievement text sets a null label.
            viewHolder.binding.label.text =
                achievement.achievement?.replace("{", "")?.replace("}", "")
        } else {
            viewHolder.binding?.card?.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return sliderItems.size
    }

    class AchievementViewHolder(val binding: AchieveJourneyStackContainerBinding, val mContext: Context) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            val viewType: Int = 0
        }
    }

    interface AchievementClickListener {
        fun onItemClick()
    }
}
