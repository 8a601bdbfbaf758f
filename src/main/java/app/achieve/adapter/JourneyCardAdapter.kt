/*
 * Shows the horizontal journey cards of a "continue" carousel, one card per AchieveHomeData. Each
 * card sets its title and subtitle text and a summary of its topics. Taps on the card's
 * subtitleText view go through DispatchingClickListener3, which gets the holder and the item. The
 * EventSink reaches each card through ListenerViewHolder.
 */
package app.achieve.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchingClickListener3
import app.databinding6.AchieveJourneyCardBinding
import app.network.home.EventSink
import tileclick.ListenerViewHolder
import app.util2.setSafeOnClickListener
import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData
import com.zalnonia.jioembibe.stylekit.util.Utils

class JourneyCardAdapter(
    private val mContext: Context,
    private var data: ArrayList<AchieveHomeData>,
    private val listener: EventSink
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        (holder as ListenerViewHolder).apply {
            // A null title or subtitle becomes an empty string, so a recycled card never keeps the
            // previous card's text.
            binding.countText.text = item.title ?: ""
            binding.statusText.text = item.subtitle ?: ""
            item.topics?.let {
                // With more than three topics only the first three are joined and the rest are
                // counted. For example, five topics give joinFirstLines(topics, 3) followed by "
                // +2 more". Three or fewer are passed whole with -1.
                if (it.size > 3) {
                    binding.titleText.text = "${Utils.joinFirstLines(it, 3)} +${it.size - 3} more"
                } else {
                    binding.titleText.text = Utils.joinFirstLines(it, -1)
                }
            } ?: run {
                binding.titleText.text = ""
            }
            binding.subtitleText.setSafeOnClickListener(DispatchingClickListener3(this, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        LayoutInflater.from(parent.context).run {
            // The achieve_journey_card layout is inflated through DataBindingUtil, with
            // attachToParent false because RecyclerView attaches the view.
            return ListenerViewHolder(androidx.databinding.DataBindingUtil.inflate(this, com.zalnonia.homework.R.layout.achieve_journey_card,
                parent,
                false), mContext, listener)
        }
    }
}
