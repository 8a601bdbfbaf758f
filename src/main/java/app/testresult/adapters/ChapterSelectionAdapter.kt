/*
 * Shows subjects as expandable groups with their chapters as child rows. The thoughtbot
 * ExpandableRecyclerViewAdapter calls the create and bind methods below for each visible group or
 * child. A chapter row shows a tick when its isSelected flag is true, and each tap goes to a
 * ClickDispatcher built from the chapter, its group and this adapter. A subject row picks a
 * background from its key and shows how many entries of selectedChapters share its title. Nothing
 * in this file adds to selectedChapters, so a row reflects that list only when it is bound again.
 */
package app.testresult.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cardholder.ClickDispatcher
import app.explore.adapter.ViewBackgrounds
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.domain.chapter.ChapterDetails
import com.zalnonia.jioembibe.test.domain.chapter.Subject
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import androidx.appcompat.content.res.AppCompatResources
import selection.ChapterCallback

/**
 * groups must hold Subject instances whose items are ChapterDetails. Both bind methods cast
 * without checking and throw ClassCastException on anything else.
 */
class ChapterSelectionAdapter(
    groups: List<ExpandableGroup<*>>,
    var context: Context,
    var selectionListener: ChapterCallback
) :
    ExpandableRecyclerViewAdapter<GroupViewHolder, ChildViewHolder>(groups) {

    /**
     * Chapters counted per subject in the group headers. A chapter is matched to a subject when
     * its subject_name equals the group's title exactly, so a difference in case or spacing leaves
     * it uncounted.
     */
    var selectedChapters = ArrayList<ChapterDetails>()

    override fun onBindChildViewHolder(
        holder: ChildViewHolder, flatPosition: Int,
        group: ExpandableGroup<*>, childIndex: Int
    ) {
        val childRow = group.items[childIndex] as ChapterDetails
        val childViewHolder = holder as ChapterViewHolder
        childViewHolder.chapterName.text = childRow.display_name
        // isSelected is nullable, and null counts as not selected.
        if (childRow.isSelected == true)
            childViewHolder.selectedIcon.visibility = View.VISIBLE
        else
            childViewHolder.selectedIcon.visibility = View.GONE

        // The top and bottom drawables round the ends of a group. A group with one chapter gets
        // both calls, and the bottom one wins. Other rows get the layout's own background.
        childViewHolder.rootLayout.background = childViewHolder.defaultBackground
        if (childIndex == 0) {
            ViewBackgrounds.setLayoutBackground(
                context, R.drawable.bg_select_chapter_top,
                childViewHolder.rootLayout
            )
        }
        if (childIndex == group.items.size - 1) {
            ViewBackgrounds.setLayoutBackground(
                context, R.drawable.bg_select_chapter_bottom,
                childViewHolder.rootLayout
            )
        }
        // A new ClickDispatcher is attached on every bind, so a recycled row always reports the
        // chapter and group it currently shows.
        childViewHolder.rootLayout.setOnClickListener(
            ClickDispatcher(
                childRow, group, this@ChapterSelectionAdapter
            )
        )
    }

    override fun onBindGroupViewHolder(
        holder: GroupViewHolder, flatPosition: Int,
        group: ExpandableGroup<*>
    ) {
        // These casts rely on groups holding Subject entries and on onCreateGroupViewHolder always
        // returning a SubjectViewHolder.
        val subject = group as Subject
        val subjectViewHolder = holder as SubjectViewHolder
        subjectViewHolder.subjectName.text = subject.title
        // This reset is needed because rows are recycled. Without it, a row that last showed a
        // subject with a special drawable would keep it after binding a subject with no key or no
        // match.
        subjectViewHolder.rootLayout.background = subjectViewHolder.defaultBackground
        val subjectKey = subject.key
        if (subjectKey != null) {
            // getSubjectDrawable gives a nullable resource id. If it is null, or
            // AppCompatResources cannot resolve it, the background set just above stays.
            val resource = context.let {
                Utils.helper.getSubjectDrawable(subjectKey)
            }
            resource?.let { drawable ->
                context.let { ctx ->
                    AppCompatResources.getDrawable(ctx, drawable)
                }
            }?.let {
                subjectViewHolder.rootLayout.background = it
            }
        }

        // This runs after the helper block, so a listed key replaces the helper's drawable with a
        // fixed subject background. Keys must match exactly, in lowercase with spaces. For
        // example, "physics" ends with bg_subject_physics whatever the helper returned, while a
        // null or unlisted key keeps the background already set.
        when (subjectKey) {
            "mathematics" -> ViewBackgrounds.setLayoutBackground(
                context, R.drawable.bg_subject_maths,
                subjectViewHolder.rootLayout
            )
            "biology" -> ViewBackgrounds.setLayoutBackground(
                context, R.drawable.bg_subject_biology,
                subjectViewHolder.rootLayout
            )
            "physics" -> ViewBackgrounds.setLayoutBackground(
                context, R.drawable.bg_subject_physics,
                subjectViewHolder.rootLayout
            )
            "chemistry" -> ViewBackgrounds.setLayoutBackground(
                context, R.drawable.bg_subject_chemistry,
                subjectViewHolder.rootLayout
            )
            "science" -> ViewBackgrounds.setLayoutBackground(
                context, R.drawable.bg_subject_science,
                subjectViewHolder.rootLayout
            )
            "computer knowledge" -> ViewBackgrounds.setLayoutBackground(
                context, R.drawable.bg_subject_computer_knowledge,
                subjectViewHolder.rootLayout
            )
            "general awareness" -> ViewBackgrounds.setLayoutBackground(
                context, R.drawable.bg_subject_general_awareness,
                subjectViewHolder.rootLayout
            )
            "quantitative aptitude" -> ViewBackgrounds.setLayoutBackground(
                context, R.drawable.bg_subject_quantitative_aptitude,
                subjectViewHolder.rootLayout
            )
            "reasoning" -> ViewBackgrounds.setLayoutBackground(
                context, R.drawable.bg_subject_reasoning,
                subjectViewHolder.rootLayout
            )
        }

        // The count is hidden first so a recycled header never shows another subject's number. For
        // example, with three Physics chapters and one Biology chapter selected, the Physics
        // header shows 3 and the Chemistry header shows nothing.
        subjectViewHolder.selectedCountLayout.visibility = View.GONE
        if (selectedChapters.size > 0) {
            val selected = selectedChapters.filter {
                it.subject_name.equals(subject.title)
            }
            if (selected.isNotEmpty()) {
                subjectViewHolder.selectedCountLayout.visibility = View.VISIBLE
                subjectViewHolder.selectedCountText.text = selected.size.toString()
            }
        }
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_chapters_selectchapters, parent, false)
        return ChapterViewHolder(view)
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_subject_selectchapters, parent, false)
        return SubjectViewHolder(view)
    }


    /**
     * defaultBackground is read once, right after inflation, so it holds the layout's own
     * background before any bind has changed it. onBindGroupViewHolder restores it at the start of
     * every bind.
     */
    inner class SubjectViewHolder(itemView: View) : GroupViewHolder(itemView) {
        val subjectName: TextView = itemView.findViewById(R.id.tv_subject_name)
        val arrowIcon: ImageView = itemView.findViewById(R.id.arrow)
        val rootLayout: ConstraintLayout = itemView.findViewById(R.id.cl_subject_root)
        val defaultBackground: Drawable? = rootLayout.background
        val selectedCountLayout: ConstraintLayout =
            itemView.findViewById(R.id.cl_selected_chapter_count)
        val selectedCountText: TextView = itemView.findViewById(R.id.tv_selected_chapter_count)

        /**
         * The library calls expand and collapse when the group opens or closes. The icon is
         * applied as the view's background, not its image source.
         */
        override fun expand() {
            arrowIcon.setBackgroundResource(R.drawable.ic_increment_white)
        }

        override fun collapse() {
            arrowIcon.setBackgroundResource(R.drawable.ic_decrement_white)
        }

    }

    /**
     * Like the subject holder, this keeps the inflated background so onBindChildViewHolder can
     * reset middle rows before the top and bottom drawables are applied.
     */
    inner class ChapterViewHolder(itemView: View) : ChildViewHolder(itemView) {
        val chapterName: TextView = itemView.findViewById(R.id.tv_chapter_name)
        val selectedIcon: ImageView = itemView.findViewById(R.id.iv_chapter_selected)
        val rootLayout: ConstraintLayout = itemView.findViewById(R.id.cl_chapter_row_root)
        val defaultBackground: Drawable? = rootLayout.background
    }

}
