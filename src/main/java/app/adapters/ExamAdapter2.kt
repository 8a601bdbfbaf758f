/*
 * Shows Exam items in a RecyclerView where at most one row is highlighted as selected.
 * onCreateViewHolder inflates item_exams through data binding. onBindViewHolder puts the exam into
 * the binding and gives the row its default look, then switches it to the selected look when its
 * position matches selectedPosition. A tap records the position, passes the exam to onItemClick
 * and rebinds every row so that the old highlight is cleared.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding8.ExamItemBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.Exam

class ExamAdapter2(val context: Context, val selectedHashmap: Map<String, Exam>) :
    RecyclerView.Adapter<ExamAdapter2.ExamViewHolder>() {

    /**
     * -1 means no row is selected, so every row gets the default look.
     */
    var selectedPosition = -1

    /**
     * Must be assigned before the adapter is attached, since getItemCount reads it.
     */
    lateinit var list: ArrayList<Exam>

    var onItemClick: ((Exam) -> Unit)? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ExamViewHolder, position: Int) {
        val exam = list[position]
        holder.binding.exam = exam
        holder.binding.executePendingBindings()

        // Reset on every bind because a recycled view may still carry the selected style.
        holder.binding.tvExamName.background =
            ContextCompat.getDrawable(context, R.drawable.bg_button_grandient_rounded)
        holder.binding.tvExamName.setTextColor(ContextCompat.getColor(context, R.color.white))

        holder.itemView.setOnClickListener {
            selectedPosition = position
            onItemClick?.invoke(exam)
            notifyDataSetChanged()
        }

        if (selectedPosition == position) {
            holder.binding.tvExamName.background = ContextCompat.getDrawable(context,
                R.drawable.shape_rec_white_border_with_radius)
            holder.binding.tvExamName.setTextColor(ContextCompat.getColor(context,
                R.color.design_default_color_primary_dark))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamViewHolder {
        val binding: ExamItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_exams, parent, false)
        return ExamViewHolder(binding)
    }

    class ExamViewHolder(val binding: ExamItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_TYPE = 0
        }
    }
}
