/*
 * Renders question summary cells, one per TestQuestion, numbered by the question's sequence and
 * coloured by its attemptType string. Backgrounds and text colours come from the optional context.
 * With a null context the background is cleared and the text colour is left unchanged. Each holder
 * attaches its click dispatcher once, in its init block, through the adapter-level binding field.
 * This means onCreateViewHolder must store the new binding before it constructs the holder.
 */
package analytics

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher3
import app.feedback.ui.BindingInflater2
import app.databinding7.QuestionItemBinding2
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion

class QuestionSummaryAdapter(var context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Takes the question and a position, and stays null until a caller assigns it.
     */
    var onItemClick: ((q: TestQuestion, selectedPosition: Int) -> Unit)? = null
    var selectedPosition = 0

    var questions: List<TestQuestion> = arrayListOf()
    /**
     * Overwritten on every inflation. Between onCreateViewHolder and the holder's init it refers
     * to the row being created.
     */
    lateinit var binding: QuestionItemBinding2
    override fun getItemCount(): Int {
        return if (questions.isNotEmpty()) questions.size else 0
    }

    // Every row gets its own view type, so holders are only reused for the same position
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val questionSummaryViewHolder = (holder as QuestionSummaryViewHolder)
        val it = questions[position]
        val binding = questionSummaryViewHolder.binding
        binding.setQuestion(it)

        // Reads the question back from the binding, so this line must follow setQuestion. A null
        // question or sequence gives null text; sequence 12 gives "12".
        binding.questionText.text = binding.mQuestion?.sequence?.toString()

        // Keys on attemptType, not status. Not Visited and selected change only the background, so
        // their text colour stays as the layout or a previous bind left it. The other four
        // branches also set white text. An unmatched type leaves the background untouched.
        when (it.attemptType) {

            "Not Visited" -> {

                // With a null context the background is set to null rather than left as it was.
                binding.container.background = if (context != null) ContextCompat.getDrawable(context!!, R.drawable.ic_not_visited_light) else null
            }
            "Not Answered" -> {

                binding.container.background = if (context != null) ContextCompat.getDrawable(context!!, R.drawable.ic_not_answered_light) else null
                context?.let { c ->
                    binding.questionText.setTextColor(ContextCompat.getColor(c, R.color.white))
                }
            }
            "selected" ->
                binding.container.background = if (context != null) ContextCompat.getDrawable(context!!, R.drawable.ic_current_question) else null

            "Marked for Review" -> {

                binding.container.background = if (context != null) ContextCompat.getDrawable(context!!, R.drawable.ic_marked_for_review_light) else null
                context?.let { c ->
                    binding.questionText.setTextColor(ContextCompat.getColor(c, R.color.white))
                }
            }

            "Answered" -> {

                binding.container.background = if (context != null) ContextCompat.getDrawable(context!!, R.drawable.ic_answered_light) else null
                context?.let { c ->
                    binding.questionText.setTextColor(ContextCompat.getColor(c, R.color.white))
                }
            }
            "Answered and Marked for Review" -> {

                binding.container.background = if (context != null) ContextCompat.getDrawable(context!!, R.drawable.ic_answered_and_mark_light) else null
                context?.let { c ->
                    binding.questionText.setTextColor(ContextCompat.getColor(c, R.color.white))
                }

            }


        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The field must be assigned before the holder is built, because the holder's init reads
        // it to attach the click listener.
        binding = BindingInflater2.inflate(
            parent, "parent", R.layout.row_item_ques_summary_light, parent, false,
            "inflate(\n            Lay\u2026          false\n        )"
        ) as QuestionItemBinding2
        return QuestionSummaryViewHolder(binding)
    }

    /**
     * mBinding is kept in binding so that onBindViewHolder can reach this row's views.
     */
    inner class QuestionSummaryViewHolder(mBinding: QuestionItemBinding2) : RecyclerView.ViewHolder(mBinding.root) {
        var binding: QuestionItemBinding2
        init {
            binding = mBinding
            // The adapter's binding is the one just inflated for this holder
            this@QuestionSummaryAdapter.binding.container.setOnClickListener(ClickDispatcher3(this@QuestionSummaryAdapter, this))
        }
    }
}
