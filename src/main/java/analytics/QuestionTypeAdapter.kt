/*
 * Lists question-type summaries and highlights at most one row, the one whose position equals
 * selectedPosition. Each bind hands the model to the binding and sets the icon from the model's
 * img. It then chooses white text on the selected background or black text on the unselected
 * background. Holders attach their click dispatcher once, at creation, so the listener stays with
 * the holder rather than being rebuilt for each bound position.
 */
package analytics

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchingClickListener2
import app.feedback.ui.BindingInflater2
import app.databinding7.QuestionSummaryBinding4 as QuestionSummaryBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.QuestionSummaryModel

class QuestionTypeAdapter(var context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 matches no position, so no row is highlighted until this changes. With selectedPosition =
     * 2, only the third row is drawn as selected.
     */
    var selectedPosition = -1
    var onItemClick: ((q: QuestionSummaryModel, selectedPosition: Int) -> Unit)? = null

    var items = arrayListOf<QuestionSummaryModel>()

    override fun getItemCount(): Int {
        // Both branches give items.size: 0 for an empty list, the size otherwise.
        return if (items.size > 0) items.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val questionTypeViewHolder = holder as QuestionTypeViewHolder
        val questionSummary = items[position]
        questionTypeViewHolder.binding.setQuestionSummary(questionSummary)
        // Sets the unselected background up front; the branch below sets the background again in
        // both cases.
        questionTypeViewHolder.binding.container.background = questionTypeViewHolder.itemView.resources.getDrawable(R.drawable.question_type_unselected)
        questionTypeViewHolder.binding.statusIcon.setImageResource(questionSummary.img)

        if (position == selectedPosition){
            // With a null context the colour lookup is skipped and the text keeps its previous
            // colour. The background is still changed, because it is loaded through the item
            // view's own resources.
            context?.resources?.getColor(R.color.white)?.let {
                questionTypeViewHolder.binding.titleText.setTextColor(it)
                questionTypeViewHolder.binding.valueText.setTextColor(it)
            }
            questionTypeViewHolder.binding.container.background = questionTypeViewHolder.itemView.resources.getDrawable(R.drawable.question_type_selected_light_blue)
        }else{

            context?.resources?.getColor(R.color.black)?.let {
                questionTypeViewHolder.binding.titleText.setTextColor(it)
                questionTypeViewHolder.binding.valueText.setTextColor(it)
            }
            questionTypeViewHolder.binding.container.background = questionTypeViewHolder.itemView.resources.getDrawable(R.drawable.question_type_unselected)

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates item_question_type_light for parent and casts it to the aliased
        // QuestionSummaryBinding4.
        val binding: QuestionSummaryBinding = BindingInflater2.inflate(
            parent, "parent", R.layout.item_question_type_light, parent, false,
            "inflate(\n            Lay\u2026, parent, false\n        )"
        ) as QuestionSummaryBinding

        return QuestionTypeViewHolder(binding)
    }

    inner class QuestionTypeViewHolder(var binding: QuestionSummaryBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder rather than per bind; the dispatcher receives the adapter and
            // this holder.
            this.itemView.setOnClickListener(DispatchingClickListener2(this@QuestionTypeAdapter, this))
        }
    }
}
