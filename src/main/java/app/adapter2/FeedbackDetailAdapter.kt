/*
 * Binds a list of SubFeedbackDetailMenuModel entries into RecyclerView rows. It creates a
 * topic-summary row for view type 0 and a title row for view type 1. onCreateViewHolder stores the
 * RecyclerView parent before inflating, because inflateBinding reads its context from that field.
 * onBindViewHolder then fills the row for list[position] and passes the percent text and the
 * attempted-questions message to FeedbackFormatter. Callers set list, searchKeyword and listener
 * directly, and a tap on a topic row's learn button is reported through OnItemClickListener.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.ItemTopicSummaryBinding
import app.databinding7.TitleBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import feedback.FeedbackFormatter

class FeedbackDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the last parent given to onCreateViewHolder; it must be set before any inflation,
     * because inflateBinding takes both the inflater's context and the layout parent from here.
     */
    var parent: ViewGroup? = null
    var listener: OnItemClickListener? = null
    var list = ArrayList<SubFeedbackDetailMenuModel>()
    var searchKeyword: String = ""

    /**
     * Inflates layoutId against parent without attaching it, since RecyclerView adds the holder's
     * view itself; T is inferred from the holder constructor that receives the result.
     */
    private fun <T : ViewDataBinding> inflateBinding(@LayoutRes layoutId: Int): T {
        return DataBindingUtil.inflate<T>(
            LayoutInflater.from(parent?.context),
            layoutId,
            parent,
            false
        )
    }

    abstract class BaseViewHolder<T>(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    class TopicSummaryViewHolder(val binding: ItemTopicSummaryBinding) :
        BaseViewHolder<SubFeedbackDetailMenuModel>(binding) {
        companion object {
            const val TOPIC_VIEW_TYPE = 0
        }

    }

    class HeaderViewHolder(val binding: TitleBinding) :
        BaseViewHolder<SubFeedbackDetailMenuModel>(binding) {
        companion object {
            const val ITEM_TYPE_HEADER = 1
        }

    }

    /**
     * Always equals list.size; the check only makes the empty case return 0 explicitly.
     */
    override fun getItemCount(): Int {
        return if (list.size > 0) list.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]

        when (holder) {
            is TopicSummaryViewHolder -> {
                // The click listener is reassigned on every bind and captures this item, so a
                // recycled row reports the entry it currently shows rather than an earlier one.
                holder.binding.btnLearn.setOnClickListener {
                    listener?.onMenuItemClick(item)
                }
                // A null title leaves the text view with null text instead of failing.
                holder.binding.tvFirstHeader.text = item.title?.capitalize()
                holder.binding.tvSecondTextValue.text = FeedbackFormatter.formatPercent(item.accuracy)
                holder.binding.tvDescriptionValue.text = FeedbackFormatter.formatPercent(item.topicMastery)
                holder.binding.tvTotalQuestions.text =
                    holder.binding.root.context.getString(R.string.total_q, item.totalQuestions)

                // searchKeyword is read at bind time, so changing it affects rows only once they
                // are rebound.
                val message = FeedbackFormatter.describeSubFeedback(
                    holder.binding.root.context,
                    searchKeyword,
                    item,
                )
                holder.binding.tvQuestionsAttempted.text = message

                // last argument is the placeholder drawable resource
                Utils.helper.loadImage(
                    holder.binding.root.context,
                    item.bgThumb,
                    holder.binding.ivBg,
                    2131232521
                )
            }
            is HeaderViewHolder -> {
                holder.binding.tvTitle.text = item.type
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stored before inflating because inflateBinding takes its context and parent from this
        // field.
        this.parent = parent
        // Any view type other than 0 or 1 throws IllegalArgumentException.
        return when (viewType) {
            TopicSummaryViewHolder.TOPIC_VIEW_TYPE -> return TopicSummaryViewHolder(
                inflateBinding(
                    R.layout.item_topic_summary
                )
            )
            HeaderViewHolder.ITEM_TYPE_HEADER -> {
                HeaderViewHolder(inflateBinding(R.layout.item_header))
            }
            else -> throw IllegalArgumentException()
        }

    }

    /**
     * Implemented by whoever sets listener; it receives the model of the row whose learn button
     * was tapped.
     */
    interface OnItemClickListener {
        fun onMenuItemClick(menuItem: SubFeedbackDetailMenuModel)
    }
}
