/*
 * Shows a single-choice exam list whose first row is a header. The selection lives in
 * selectedPosition rather than on the items. Binding styles each row from that field, and row 0 is
 * always restyled as a header without a radio button. select ignores NO_POSITION and row 0 and
 * writes the row to a shared helper. When the row changes, select rebinds the old and new rows and
 * reports the exam. list must be assigned before the adapter is attached, since getItemCount reads
 * it.
 */
package com.zalnonia.jioembibe.onboarding.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.Exam
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.databinding8.ExamItemBinding
import app.util2.setSafeOnClickListener

class PrimaryGoalsExamAdapter(
    private val context: Context,
    private val selectedHashmap: Map<String, Exam>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var list: ArrayList<Exam>
    var onExamSelected: ((Exam) -> Unit)? = null
    private val semiBoldTypeface = ResourcesCompat.getFont(context, R.font.gilroy_semibold)
    private val mediumTypeface = ResourcesCompat.getFont(context, R.font.gilroy_medium)
    /**
     * Public, so a caller can preset the checked row before binding.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    private var normalTextSize = 0f
    private var selectedTextSize = 0f

    var onPositionSelected: ((Int) -> Unit)? = null

    init {
        val resources = context.resources
        normalTextSize = resources.getDimensionPixelSize(R.dimen.sp_16) / resources.displayMetrics.scaledDensity
        selectedTextSize = resources.getDimensionPixelSize(R.dimen.sp_17) / resources.displayMetrics.scaledDensity
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ExamViewHolder).apply {

            val data = list[position]
            binding.exam = data
            binding.executePendingBindings()

            itemView.setSafeOnClickListener(OnClickDispatcher(this))

            // Reassigned on every bind, so the callback runs select on the most recently bound
            // holder.
            onPositionSelected = { indexParent ->
                select(indexParent)
            }

            // Reset to visible because a recycled holder may still carry the GONE state from row
            // 0.
            binding.radioSelect.visibility = View.VISIBLE

            if (selectedPosition == position) {
                binding.radioSelect.isChecked = true
                binding.tvExamName.textSize = selectedTextSize
                binding.tvExamName.typeface = semiBoldTypeface
            } else {
                binding.tvExamName.typeface = mediumTypeface
                binding.radioSelect.isChecked = false
                binding.tvExamName.textSize = normalTextSize
            }

            // This runs after the selection styling so that the header look always wins for row 0.
            binding.apply {
                // the first row is a header and has no radio button
                if (position == 0) {
                    radioSelect.visibility = View.GONE
                    tvExamName.typeface = semiBoldTypeface
                    tvExamName.textSize = selectedTextSize
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ExamItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_exams, parent, false)
        return ExamViewHolder(binding)
    }

    inner class ExamViewHolder(val binding: ExamItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun select(position: Int) {
            val itemPos = position
            if (itemPos == RecyclerView.NO_POSITION || itemPos == 0) {
                return
            }

            // This is written before the change check, so selecting the same row again still
            // updates the shared helper.
            Utils.helper.searchDataSecondary.parentItemPosition = itemPos

            if (selectedPosition != itemPos) {
                val previousPos = selectedPosition
                selectedPosition = itemPos
                // Example: with row 2 selected, select(4) stores 4, rebinds rows 2 and 4 so their
                // radio buttons and fonts swap, then reports list[4].
                notifyItemChanged(previousPos)
                notifyItemChanged(itemPos)
                onExamSelected?.invoke(list[itemPos])
            }
        }
    }
}
