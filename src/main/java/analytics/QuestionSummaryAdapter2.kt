/*
 * Draws one circle per question, coloured by its attemptType and dimmed unless its position equals
 * selectedPosition. updateList replaces the question list with a copy and redraws every row. When
 * each holder is created, it attaches a DialogActionListener to its root, handing it the adapter
 * and the holder. The holder's init reads the adapter's binding field, so onCreateViewHolder must
 * assign that field before constructing the holder.
 */
package analytics

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.clicks.DialogActionListener
import app.databinding7.QuestionItemBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion

class QuestionSummaryAdapter2(var context: Context?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal var questions: MutableList<TestQuestion> = mutableListOf()
    lateinit var binding: app.databinding7.QuestionItemBinding
    /**
     * Position drawn at full opacity; rows show a new value only after a notify call.
     */
    var selectedPosition = 0
    var onItemClick: ((TestQuestion, Int) -> Unit)? = null

    /** Shows the given questions in place of the current ones. */
    fun updateList(list: List<TestQuestion>) {
        // Copying means later edits to the caller's list do not reach questions.
        questions = list.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_item_ques_summary,
            parent,
            false
        )
        return SummaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val filter = questions[position]
        (holder as SummaryViewHolder).mBinding.setQuestion(filter)
        // Reads the sequence back from the question just set on the binding, so a sequence of 3
        // shows "3". A null question or sequence leaves the text null.
        holder.mBinding.text.text =
            holder.mBinding.question?.sequence?.toString()
        val binding1 = holder.mBinding

        // When context is null, context?.let yields null and the background is cleared. "Marked
        // for Review" and "selected" share the same blue circle.
        when {
            filter.attemptType == "Not Visited" -> {
                binding1.root.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.shape_circle_off_purple) }
            }
            filter.attemptType == "Answered" -> {
                binding1.root.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.shape_circle_green) }
            }
            filter.attemptType == "Not Answered" -> {
                binding1.root.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.shape_circle_offred) }
            }
            filter.attemptType == "Answered and Marked for Review" -> {
                binding1.root.background = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.shape_circle_blue_border_green
                    )
                }
            }
            filter.attemptType == "Marked for Review" -> {
                binding1.root.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.shape_circle_off_blue) }
            }
            filter.attemptType == "selected" -> {
                binding1.root.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.shape_circle_off_blue) }
            }
        }
        // Only the selected circle is fully opaque; every other one is drawn at 50%.
        if (position == selectedPosition) {
            binding1.root.alpha = 1f
        } else {
            binding1.root.alpha = 0.5f
        }
    }

    override fun getItemCount(): Int {
        return if (questions.isNotEmpty()) {
            return questions.size
        } else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so RecyclerView reuses a holder only at the
        // position it was created for.
        return position
    }

    inner class SummaryViewHolder(
        var mBinding: QuestionItemBinding
    ) :
        RecyclerView.ViewHolder(mBinding.root) {
        init {
            binding.root.setOnClickListener(DialogActionListener(this@QuestionSummaryAdapter2, this))
        }
    }

    companion object {
        private const val viewType = 0
    }
}
