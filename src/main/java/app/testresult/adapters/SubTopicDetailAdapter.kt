/*
 * Lists the topics of one chapter as cards, each showing a title, accuracy and topic-mastery
 * percentages, a question total and a description built from the section label. setData replaces
 * the list and label together and redraws every row. Each holder reads the adapter's items and
 * subjectName when it binds, so the label set last is the one every description uses. Both the
 * learn button and the thumbnail report the tapped item and its position to onItemClickListener,
 * and taps do nothing while that listener is null.
 */
package app.testresult.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.SubTopicDetailBinding
import app.util2.setSafeOnClickListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import feedback.FeedbackFormatter

class SubTopicDetailAdapter(context: Context?) :
    RecyclerView.Adapter<SubTopicDetailAdapter.SubTopicViewHolder>() {
    var subjectName: String = ""
    var title: String = ""
    /** The learning map code of the topics listed, which a topic opened from here carries. */
    var code: String = ""
    var items: java.util.ArrayList<SubFeedbackDetailMenuModel> = ArrayList()
    var onItemClickListener: OnItemClickListener? = null

    /**
     * Callback shared by the two tap targets on a card; position is the holder's adapter position
     * read when the tap happens.
     */
    interface OnItemClickListener {
        fun onItemClick(data: SubFeedbackDetailMenuModel, position: Int)
    }

    /** The topics of one chapter, described for the section they were listed under. */
    fun setData(items: java.util.ArrayList<SubFeedbackDetailMenuModel>, formatReference: String, sectionLabel: String) {
        // The caller's list itself is kept, not a copy, so the caller and the adapter share it.
        this.items = items
        // Kept in subjectName, which every bind passes on to describeSubFeedback.
        subjectName = sectionLabel
        // Redraws all rows, because both the list and the label used by each row's description may
        // have changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (items.size > 0) items.size else 0
    }

    override fun onBindViewHolder(holder: SubTopicViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubTopicViewHolder {
        val binding: SubTopicDetailBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_sub_topic_detail,
                parent,
                false
            )
        return SubTopicViewHolder(
            binding
        )
    }

    inner class SubTopicViewHolder internal constructor(
        val binding: SubTopicDetailBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val adapter get() = this@SubTopicDetailAdapter

        fun bind(item: SubFeedbackDetailMenuModel) {

            // capitalize upper-cases only the first character, so "algebra" becomes "Algebra"; a
            // null title leaves the text empty.
            binding.titleText.text = item.title?.capitalize()
            binding.accuracyText.text =
                FeedbackFormatter.formatPercent(item.accuracy)
            binding.topicMasteryText.text =
                FeedbackFormatter.formatPercent(item.topicMastery)
            binding.totalText.text =
                binding.root.context.getString(
                    R.string.total_q,
                    item.totalQuestions
                )
            binding.descriptionText.text = FeedbackFormatter.describeSubFeedback(
                binding.root.context,
                subjectName,
                item
            )

            // Only the last row hides its divider, and it keeps the divider's space because
            // INVISIBLE is used rather than GONE; with 4 items only position 3 hides it.
            binding.divider.visibility =
                if (adapterPosition == items.size - 1) View.INVISIBLE else View.VISIBLE


            // The lambda captures the item bound now, while adapterPosition is read when the tap
            // happens.
            binding.btnLearn.setSafeOnClickListener({ onItemClickListener?.onItemClick(item, adapterPosition) })

            // Placeholder drawable resource id
            Utils.loadImage(
                itemView.context,
                item.bgThumb,
                binding.subImgLayout,
                2131232521
            )
            binding.subImgLayout.setSafeOnClickListener({ onItemClickListener?.onItemClick(item, adapterPosition) })
        }


    }
}
