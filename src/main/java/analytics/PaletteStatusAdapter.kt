/*
 * Palette cells: one row per TestQuestion, styled by its status string. Unlike the attempt-status
 * list, every branch goes through one helper. That helper swaps the questionText background and
 * text colour and always hides questionImage, so no state icon appears. Each bind attaches a new
 * click dispatcher built from the adapter and the holder.
 */
package analytics

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import app.feedback.ui.BindingInflater2
import app.databinding7.QuestionBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.SectionET
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion

class PaletteStatusAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onQuestionClick: ((q: TestQuestion) -> Unit)? = null

    var section: SectionET? = null
    /**
     * Row count and bind data come straight from this list, so position i shows questions[i].
     */
    var questions = arrayListOf<TestQuestion>()
    override fun getItemCount(): Int {
        return if (questions.isNotEmpty()) questions.size else 0
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast only holds because onCreateViewHolder creates no other holder type.
        val palette = (holder as PaletteViewHolder)
        val item = questions[position]
        palette.binding.setQuestion(item)

        // Not Visited and Visited get black text; every other matched status gets white. For
        // example, "Answered" gives the answered drawable with white text. An unmatched status
        // leaves the holder's earlier styling in place.
        when (item.status) {

            "Not Visited" -> {
                applyStatusStyle(palette.itemView, palette.binding, R.drawable.ic_not_visited_light, R.color.black)
            }
            "Not Answered" -> {
                applyStatusStyle(palette.itemView, palette.binding, R.drawable.ic_not_answered_light, R.color.white)
            }
            "Visited" ->
                applyStatusStyle(palette.itemView, palette.binding, R.drawable.ic_current_question, R.color.black)

            "Marked for Review" -> {
                applyStatusStyle(palette.itemView, palette.binding, R.drawable.ic_marked_for_review_light, R.color.white)

            }

            "Answered" -> {
                applyStatusStyle(palette.itemView, palette.binding, R.drawable.ic_answered_light, R.color.white)

            }
            "Answered and Marked for Review" -> {

                applyStatusStyle(palette.itemView,palette.binding, R.drawable.ic_answered_and_mark_light, R.color.white)

            }
            "selected" -> {
                applyStatusStyle(palette.itemView, palette.binding, R.drawable.circle_selected, R.color.white)
            }
        }


        // Rebuilt on every bind, replacing the dispatcher from the holder's previous use.
        palette.itemView.setOnClickListener(ClickDispatcher(this, palette))

    }

    /**
     * view only supplies Resources. Background and colour come from the given ids, and
     * questionImage is set to GONE on every call.
     */
    fun applyStatusStyle(view: View, binding: QuestionBinding, drawableResId: Int, textColor: Int) {
        binding.questionText.background = view.resources.getDrawable(drawableResId)
        binding.questionText.setTextColor(view.resources.getColor(textColor))
        binding.questionImage.visibility = View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates item_attempts_light for parent and casts the result to QuestionBinding.
        val binding: QuestionBinding = BindingInflater2.inflate(
            parent, "parent", R.layout.item_attempts_light, parent, false,
            "inflate(\n            Lay\u2026, parent, false\n        )"
        ) as QuestionBinding
        return PaletteViewHolder(binding)
    }

    inner class PaletteViewHolder(var binding: QuestionBinding) : RecyclerView.ViewHolder(binding.root)
}
