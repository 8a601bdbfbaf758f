/*
 * Shows a list of related exams as tappable labels, one row per entry of relatedExam. A row is
 * drawn in one style when its index equals selectedPosition or its display name equals searchText,
 * and every other row gets the other style. A tap only hands the exam to onExamSelected, so the
 * owner must update selectedPosition or searchText and refresh the list for the marked row to
 * move.
 */
package app.explore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.TextItemBase
import app.util2.setSafeOnClickListener
import androidx.core.content.ContextCompat
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.domain.result.RelatedExam

class CrossGradeSearchAdapter : RecyclerView.Adapter<CrossGradeSearchAdapter.CrossGradeViewHolder>() {
	var relatedExam: ArrayList<RelatedExam> = ArrayList()
	/**
	 * Starts at 0, so the first row is drawn in the marked style until the owner changes it.
	 */
	var selectedPosition = 0
	var searchText = ""
	var onExamSelected: ((RelatedExam) -> Unit)? = null
	var lastSelectedIndex = -1

	class CrossGradeViewHolder(val binding: TextItemBase) : RecyclerView.ViewHolder(binding.root) {
		companion object {
			const val viewType = 0
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CrossGradeViewHolder {
		val binding: TextItemBase = DataBindingUtil.inflate(
			LayoutInflater.from(parent.context), R.layout.item_cross_grade_search, parent, false,
		)
		return CrossGradeViewHolder(binding)
	}

	override fun getItemCount(): Int {
		return relatedExam.size
	}

	override fun onBindViewHolder(holder: CrossGradeViewHolder, position: Int) {
		// Either condition is enough, so two rows can be marked at once; the name test is an exact
		// equals comparison.
		if (position == selectedPosition || relatedExam[position].exam_display_name.equals(searchText)) {
			holder.binding.root.background = ContextCompat.getDrawable(
				holder.itemView.context, R.drawable.bg_cross_grade_unselected
			)
			holder.binding.textView.setTextColor(
				holder.itemView.resources.getColor(R.color.base_bg_startColor)
			)
		} else {
			holder.binding.root.background = ContextCompat.getDrawable(
				holder.itemView.context, R.drawable.bg_cross_grade_selected
			)
			holder.binding.textView.setTextColor(
				holder.itemView.resources.getColor(R.color.white)
			)
		}
		with(holder) {
			val examData = relatedExam[position]
			binding.text = examData.exam_display_name
			binding.executePendingBindings()
			// The exam is captured at bind time, and the adapter itself never changes
			// selectedPosition or searchText on a tap.
			holder.itemView.setSafeOnClickListener({
				onExamSelected?.invoke(examData)
			})
		}
	}

}
