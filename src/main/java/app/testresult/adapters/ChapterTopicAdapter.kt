/*
 * Lists chapters from a feedback report as cards, each with the chapter name, a thumbnail, a
 * total-question count and a subtitle built by FeedbackFormatter from filterText. Callers replace
 * list and filterText directly and have to notify the adapter themselves. Taps on a card's right
 * image go to a HeroBannerClickListener that holds this adapter and the holder. subMenuAdapter is
 * lateinit and must be assigned before setFeedbackMenuSelection runs.
 */
package app.testresult.adapters

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.clicks.HeroBannerClickListener
import app.databinding7.CardListBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import com.zalnonia.jioembibe.test_migrated.model.feedback.ChapterData
import androidx.core.content.ContextCompat
import feedback.FeedbackFormatter

class ChapterTopicAdapter(private val context: Context?) : RecyclerView.Adapter<ChapterTopicAdapter.TopicViewHolder>() {

    private val handler = Handler()
    var onItemClick: ((ChapterData, CardListBinding, View, Int) -> Unit)? = null
    var onMenuItemClick: ((SubFeedbackDetailMenuModel) -> Unit)? = null
    lateinit var subMenuAdapter: SubTopicDetailAdapter
    var list = ArrayList<ChapterData>()
    var filterText = ""

    /**
     * Starts at -1, a value no row index can take.
     */
    internal var selectedPosition = -1

    /** A topic tapped in the open chapter's topic list goes on to onMenuItemClick. */
    fun setFeedbackMenuSelection(position: Int) {
        // Indexing throws if position falls outside subMenuAdapter.items, and nothing happens when
        // onMenuItemClick is null.
        onMenuItemClick?.invoke(subMenuAdapter.items[position])
    }

    override fun getItemCount(): Int {
        return if (list.size > 0) list.size else 0
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val item = list[position]
        holder.binding.titleView.text = item.chapterName

        // Each bind collapses the card by hiding the nested list and resetting the icon to the
        // plus. This stops a recycled holder from showing another chapter's expanded state. With a
        // null context the icon is cleared.
        holder.binding.itemRecyclerView.visibility = View.GONE
        holder.binding.leftImageView.setImageDrawable(
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.plus_bold
                )
            }
        )
        Utils.helper.loadImage(
            holder.itemView.context,
            item.bgThumb,
            holder.binding.rightImageView,
            2131232521
        )
        // total_q is a format string that receives totalQuestions as its argument.
        holder.binding.countView.text = holder.binding.root.context.getString(R.string.total_q, item.totalQuestions)
        holder.binding.subtitleView.text = FeedbackFormatter.describeChapter(holder.binding.root.context, filterText, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        return TopicViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_chap_topic_detail,
                parent,
                false
            )
        )
    }

    inner class TopicViewHolder(var binding: CardListBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        init {
            // The listener is set once per holder in init, not on each bind. It gets the holder
            // itself rather than a bound item, so it keeps working across recycling.
            binding.rightImageView.setOnClickListener(HeroBannerClickListener(this@ChapterTopicAdapter, this))
        }
    }

}
