/*
 * Shows a mixed list of explore-mastery items and picks each row's layout and holder from the
 * item's type field. Type 2 and any unknown type get the selectable card, type 3 the selectable
 * text card and type 4 the video card. Binding hands the item and the shared
 * ExploreMasteryListener to the holder, and topic rows also get the current subject string. The
 * subject and video adapters reuse this listener interface, so its three callbacks cover subject,
 * topic and video events.
 */
package app.explore.adapter

import app.databinding5.ResultCardBinding as AchieveExploreChapterItemBinding
import app.databinding5.MasteryCardBase as AchieveExploreTopicItemBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.jioembibe.mobile.domain.ExploreMasterySubjectResponse
import com.zalnonia.jioembibe.mobile.domain.ExploreMasteryVideoitemData
import com.zalnonia.jioembibe.mobile.domain.ExploreMasteryitemData
import java.util.ArrayList
import app.databinding6.VideoViewBinding
import tileclick.ContextViewHolder
import tileclick.SelectableTextViewHolder
import tileclick.SelectableViewHolder

class ExploreMasteryAdapter(
    private val mContext: Context,
    internal var data: ArrayList<ExploreMasteryitemData>,
    private val listener: ExploreMasteryListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Subject passed to every type-3 row at bind time. It starts empty, so set it before rows are
     * bound, or have the rows rebound after changing it.
     */
    internal var subject: String = ""

    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            2 -> {
                val binding = AchieveExploreChapterItemBinding.inflate(inflater, parent, false)
                SelectableViewHolder(binding, mContext)
            }
            3 -> {
                val binding = AchieveExploreTopicItemBinding.inflate(inflater, parent, false)
                SelectableTextViewHolder(binding, mContext)
            }
            4 -> {
                val binding = VideoViewBinding.inflate(inflater, parent, false)
                ContextViewHolder(binding, mContext)
            }
            else -> {
                val binding = AchieveExploreChapterItemBinding.inflate(inflater, parent, false)
                SelectableViewHolder(binding, mContext)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on holder.itemViewType rather than the item, so each cast matches the holder
        // built in onCreateViewHolder. Type-4 rows, and rows of unknown type that got a type-2
        // holder, are not bound here.
        when (holder.itemViewType) {
            2 -> {
                val item = data[position]
                val viewHolder = holder as SelectableViewHolder
                viewHolder.bindData(item, position, mContext, listener)
            }
            3 -> {
                val item = data[position]
                val viewHolder = holder as SelectableTextViewHolder
                viewHolder.bindData(item, mContext, listener, subject)
            }
            4 -> {
            }
        }
    }

    interface ExploreMasteryListener {
        fun onSubjectClicked(position: Int, data: ExploreMasterySubjectResponse.ExploreMasterySubjectResponseData)
        fun onTopicSelected(isSelected: Boolean, position: Int, data: ExploreMasteryitemData)
        fun onVideoClicked(position: Int, data: ExploreMasteryVideoitemData)
    }
}
