/*
 * Shows question types as a list and highlights the row at selectedPosition. Each holder gets a
 * ClickHandler built from this adapter and the holder at creation time. onItemClick is a nullable
 * callback slot taking the model and its position. A bind sets the model, the image resource and
 * either the selected or the unselected background.
 */
package analytics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.feedback.ui.ClickHandler
import app.databinding7.QuestionSummaryBinding2
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.QuestionSummaryModel

class QuestionTypeAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list = arrayListOf<QuestionSummaryModel>()
    /**
     * -1 selects no row. After changing it, callers must notify the old and new positions so their
     * backgrounds are redrawn.
     */
    var selectedPosition = -1

    var onItemClick: ((QuestionSummaryModel, Int) -> Unit)? = null

    inner class QuestionTypeViewHolder(var binding: QuestionSummaryBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener(ClickHandler(this@QuestionTypeAdapter2, this))
        }
    }

    override fun getItemCount(): Int = if (list.size > 0) list.size else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QuestionTypeViewHolder).run {
            val item = list[position]
            // item.img is used as a drawable resource id.
            binding.setModel(item)
            binding.titleContainer.background =
                holder.itemView.resources.getDrawable(R.drawable.question_type_unselected)
            binding.imageView.setImageResource(item.img)
            // Example: with selectedPosition 2, only the row bound at position 2 gets the selected
            // background, and every other row gets the unselected one.
            when (position) {
                selectedPosition -> {
                    binding.titleContainer.background =
                        holder.itemView.resources.getDrawable(R.drawable.question_type_selected)
                }
                else -> {
                    binding.titleContainer.background =
                        holder.itemView.resources.getDrawable(R.drawable.question_type_unselected)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QuestionTypeViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_question_type, parent, false
            )
        )
    }

}
