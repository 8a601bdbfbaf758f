/*
 * Shows subjects as cards whose icon background is looked up from the subject name, in one of two
 * modes set by selectable. When selectable is true, a tap makes that row the single highlighted
 * one through selectedPosition, shows its selected-chapter count and reports its chapters and name
 * to onChapterSelected. When selectable is false, selectedPosition stays null unless set from
 * outside; rows in selectedChapters show headerImage, and a tap adds the subject once and reports
 * the whole accumulated list to onChaptersSelected. Each tap calls notifyDataSetChanged so
 * onBindViewHolder recomputes every row from this shared state.
 */
package app.explore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.SubjectItemBase
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.achieve.model.ChapterData
import com.zalnonia.jioembibe.mobile.achieve.model.SubjectChapters
import com.zalnonia.jioembibe.stylekit.util.Utils
import androidx.appcompat.content.res.AppCompatResources
import java.util.Locale

class SubjectChapterAdapter(
	var subjectChapters: ArrayList<SubjectChapters>,
	val context : Context,
	val subjectClickListener : OnSubjectClickListener
): RecyclerView.Adapter<SubjectChapterAdapter.SubjectViewHolder>() {

	var selectable: Boolean = false
	var selectedChapterName: String? = null
	var selectedPosition: Int? = null
	private lateinit var binding: SubjectItemBase
	var selectedChapters: ArrayList<SubjectChapters> = ArrayList()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
		binding = DataBindingUtil.inflate(
			LayoutInflater.from(parent.context),
			R.layout.row_achieve_select_subject_tablet,
			parent,
			false
		)
		return SubjectViewHolder(binding)
	}

	override fun getItemCount(): Int {
		return subjectChapters.size
	}

	override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
		val subject = subjectChapters[position]
		holder.binding.descriptionText.text = subject.name
		// With a selected position, only that row gets the border, divider and a chapter-count
		// badge (in selectable mode), the badge being hidden when the count is 0; every other row
		// loses the border.
		if (selectedPosition != null) {
			if (selectedPosition == holder.position) {
				if (selectable){
					selectedChapterName = subject.name
					holder.binding.cardLayout.background = context.resources.getDrawable(R.drawable.bg_button_rounded_border_2)
					holder.binding.divider.background = context.resources.getDrawable(R.drawable.base_background)
					if (subject.totalChapterSelected > 0){
						holder.binding.titleText.visibility = View.VISIBLE
						holder.binding.titleText.text = subject.totalChapterSelected.toString()
					}else{
						holder.binding.titleText.visibility = View.GONE
					}
				}
			}else{
				holder.binding.cardLayout.background = null
				holder.binding.divider.setBackgroundColor(context.resources.getColor(R.color.line_grad_1))
			}
			holder.binding.headerImage.visibility = View.GONE
		}
		// Without a selected position the badge is always hidden, even for rows in
		// selectedChapters, which show headerImage instead.
		if (selectedPosition == null){
			if (selectedChapters.contains(subject)){
				holder.binding.headerImage.visibility = View.VISIBLE
				holder.binding.titleText.visibility = View.GONE
			}else{
				holder.binding.headerImage.visibility = View.GONE
			}
			holder.binding.titleText.visibility = View.GONE
			holder.binding.cardLayout.background = null
			holder.binding.divider.background =context.resources.getDrawable(R.drawable.base_background)
		}

		// The name is lowercased in the device's default locale to form the lookup key.
		val subjectKey = subject.name.lowercase(Locale.getDefault())
		val subjectDrawable = AppCompatResources.getDrawable(context, Utils.getSubjectDrawable(subjectKey))
		holder.binding.contentLayout.background = subjectDrawable

		holder.itemView.setOnClickListener {
			selectedChapterName = subject.name
			// The bind-time position is stored; notifyDataSetChanged rebinds rows on the next
			// layout pass, after this handler ends, so the direct view changes below are redone by
			// onBindViewHolder.
			if (selectable) selectedPosition = position
			holder.binding.cardLayout.background = context.resources.getDrawable(R.drawable.bg_button_rounded_border_2)
			holder.binding.divider.background =context.resources.getDrawable(R.drawable.base_background)
			notifyDataSetChanged()
			holder.binding.titleText.text = subject.totalChapterSelected.toString()
			holder.binding.headerImage.visibility = View.GONE
			if (selectable){
				subjectClickListener.onChapterSelected(subject.chapterData, subject.name)
			}else{
				// Duplicates are judged by name: a second tap on a subject already added changes
				// nothing and reports nothing, and no entry is ever removed here.
				val currentChapters = selectedChapters.find {
					subject.name == it.name
				}
				if (currentChapters == null){
					selectedChapters.add(subject)
					// The listener receives the adapter's own list instance.
					subjectClickListener.onChaptersSelected(selectedChapters)
				}
			}
		}
	}

	inner class SubjectViewHolder(var binding: SubjectItemBase): RecyclerView.ViewHolder(binding.root)

	interface OnSubjectClickListener{
		fun onChaptersSelected(chapters: ArrayList<SubjectChapters>)
		fun onChapterSelected(chapters: ArrayList<ChapterData>,name: String)
	}


}
