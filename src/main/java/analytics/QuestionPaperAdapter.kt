/*
 * Shows each question of a paper as a row with a status icon, a "Q<sequence>-" label, its main
 * category and its body. Callers fill adapterList and answerMap directly. The adapter has no
 * update method, so a change to adapterList shows only after the caller notifies the adapter.
 */
package analytics

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.BaseStatusBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion

class QuestionPaperAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var adapterList = ArrayList<TestQuestion>()
    /**
     * Looked up by question code during binding.
     */
    var answerMap = HashMap<String, String>()
    lateinit var binding: BaseStatusBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each holder creation overwrites this field, so it refers only to the latest inflated
        // row; binding uses each holder's own reference instead.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_item_question_paper,
            parent,
            false
        )
        return QuestionPaperViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = adapterList[position]
        holder as QuestionPaperViewHolder
        // The status strings pick the same icons AttemptFilterAdapter2 uses. For example,
        // unattempted_marked_for_review shows ic_marked_for_review and attempted_marked_for_review
        // shows ic_answered_and_mark.
        when {
            item.status == "not_visited" -> {
                holder.binding.imageView.setImageResource(R.drawable.ic_not_visited)
            }
            item.status == "attempted" -> {
                holder.binding.imageView.setImageResource(R.drawable.ic_answered)
            }
            item.status == "unattempted" -> {
                holder.binding.imageView.setImageResource(R.drawable.ic_not_answered)
            }
            item.status == "attempted_marked_for_review" -> {
                holder.binding.imageView.setImageResource(R.drawable.ic_answered_and_mark)
            }
            item.status == "unattempted_marked_for_review" -> {
                holder.binding.imageView.setImageResource(R.drawable.ic_marked_for_review)
            }
        }
        // A sequence of 7 gives "Q7-".
        holder.binding.secondTextView.text = StringBuilder().append('Q')
            .append(item.sequence)
            .append('-')
            .toString()
        holder.binding.thirdTextView.text = item.mainCategory
        holder.binding.firstTextView.text = item.body

        val answer = answerMap[item.code]
    }

    override fun getItemCount(): Int {
        return if (adapterList.size > 0) {
            return adapterList.size
        } else 0
    }

    inner class QuestionPaperViewHolder(var binding: BaseStatusBinding) :
        RecyclerView.ViewHolder(binding.root)
}
