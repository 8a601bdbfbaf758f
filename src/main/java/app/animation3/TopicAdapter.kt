/*
 * Shows one chapter's topics as cards numbered under the chapter's sequence, each showing a video
 * count and a practice count. A tapped topic is passed to the listener with its number and the
 * chapter. The callback must be set before onCreateViewHolder, which passes it to each holder and
 * captures the context used in binding. On tablets the tapped position is stored and the whole
 * list is rebound, so only that card shows the selected background.
 */
package app.animation3

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.model.book.Topic
import app.databinding6.InfoCardBinding
import app.util2.setSafeOnClickListener

@SuppressLint("NotifyDataSetChanged")
class TopicAdapter(
    private val topics: List<Topic>?,
    private val sequenceNumber: String,
    val chapter: Chapter
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 matches no position, so no card is highlighted until one is tapped.
     */
    var selectedPosition = -1

    internal lateinit var callback: TopicClickListener
    private lateinit var context: Context

    fun setCallback(callback: TopicClickListener) {
        this.callback = callback
    }

    class TopicViewHolder(
        parent: ViewGroup,
        val binding: InfoCardBinding,
        val callback: TopicClickListener
    ) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return topics?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh: TopicViewHolder = holder as TopicViewHolder
        val topic = topics?.get(position)
        // The prefix is always used: sequenceNumber "2" at position 0 gives "2.1".
        val chapterSequence = sequenceNumber + "." + (position + 1).toString()
        vh.binding.apply {
            headerText?.text = chapterSequence + ". " + topic?.display_name
            // All three views are made visible again first because holders are recycled; otherwise
            // a view hidden for an earlier topic would stay hidden here.
            labelText.visibility = View.VISIBLE
            valueText.visibility = View.VISIBLE
            leftLayout.visibility = View.VISIBLE
            leftLayout.setBackgroundResource(R.drawable.bg_rectangle_box_topic_video_count)
            // Only the first matching case applies. Both counts at zero hides the whole left block
            // but keeps its space; zero videos removes the video label entirely; zero practice
            // hides the practice value but keeps its space. For example, 0 videos with 5 practice
            // items takes the second case. A null topic matches no case.
            when {
                topic?.practiceCount == 0 && topic.videosCount == 0 ->
                    leftLayout.visibility = View.INVISIBLE
                topic?.videosCount == 0 ->
                    labelText.visibility = View.GONE
                topic?.practiceCount == 0 ->
                    valueText.visibility = View.INVISIBLE
            }
            // The counts are written whatever their visibility, so a hidden view still holds its
            // number.
            valueText?.text = topic?.practiceCount.toString()
            labelText?.text = topic?.videosCount.toString()

            // The listener is attached on each bind so that it captures this bind's position,
            // topic and sequence string.
            container.setSafeOnClickListener {
                selectedPosition = position
                topic?.let { callback.onTopicClick(it, chapterSequence, chapter) }
                // Rebinding every card moves the highlight from the old card to the new one;
                // phones skip it, so a tap changes nothing visible there.
                if (context.resources.getBoolean(R.bool.isTablet))
                    this@TopicAdapter.notifyDataSetChanged()
            }

            if (context.resources.getBoolean(R.bool.isTablet)) {
                val normalBackground = ContextCompat.getDrawable(context, R.drawable.unselected_item)
                container.setBackgroundDrawable(normalBackground)
                // Of the two assignments, this second one is what stays: selected_item for the
                // stored position and unselected_item for every other card.
                container.setBackgroundDrawable(
                    if (selectedPosition == position) ContextCompat.getDrawable(context, R.drawable.selected_item)
                    else ContextCompat.getDrawable(context, R.drawable.unselected_item)
                )

            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: InfoCardBinding = InfoCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        context = parent.context
        return TopicViewHolder(parent, binding, callback)
    }

    interface TopicClickListener {
        fun onTopicClick(topic: Topic, sequenceNumber: String, chapter: Chapter)
    }


}
