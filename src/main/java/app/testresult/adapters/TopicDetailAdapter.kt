/*
 * Lists topics as cards, each with a name, a thumbnail, a question total and a description built
 * from the item's own type. The learn button shows only when the item has both a topicId and a
 * learningMapId. A tap on it passes the item at the holder's current position to
 * onItemClickListener. items is a public var, and assigning it does not redraw anything, since
 * nothing in this adapter calls a notify method.
 */
package app.testresult.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.TestCardBinding2
import app.util2.setSafeOnClickListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import feedback.FeedbackFormatter

class TopicDetailAdapter(context: Context?) :
    RecyclerView.Adapter<TopicDetailAdapter.TopicViewHolder>() {
    var items: java.util.ArrayList<SubFeedbackDetailMenuModel> = ArrayList()
    var onItemClickListener: ((SubFeedbackDetailMenuModel) -> Unit)? = null

    override fun getItemCount(): Int {
        return if (items.size > 0) items.size else 0
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val binding =
            DataBindingUtil.inflate<TestCardBinding2>(
                LayoutInflater.from(parent.context),
                R.layout.item_topic_detail,
                parent,
                false
            )
        return TopicViewHolder(
            binding
        )
    }

    inner class TopicViewHolder internal constructor(
        val binding: TestCardBinding2
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SubFeedbackDetailMenuModel) {

            binding.titleText.text = item.name
            // Either id being null or empty hides the button entirely; for example, a topicId of
            // "t" with an empty learningMapId gives GONE.
            binding.btnLearn.visibility =
                if (item.topicId.isNullOrEmpty() || item.learningMapId.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Placeholder drawable resource id
            Utils.loadImage(
                itemView.context, item.bgThumb,
                binding.imgLayout,
                2131232521
            )

            // The item is looked up in items by the position at tap time rather than captured at
            // bind time, and a tap on a row with NO_POSITION is ignored.
            binding.btnLearn.setSafeOnClickListener({ val pos = adapterPosition; if (pos != RecyclerView.NO_POSITION) onItemClickListener?.invoke(items[pos]) })
            binding.totalText.text = binding.root.context.getString(
                R.string.total_q,
                item.totalQuestions
            )
            // A null type is passed on as an empty string.
            binding.attemptedText.text = FeedbackFormatter.describeSubFeedback(
                binding.root.context,
                item.type ?: "",
                item
            )
        }


    }
}
