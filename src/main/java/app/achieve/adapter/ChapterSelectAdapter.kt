/*
 * Shows subjects as expandable groups with their chapters as children, using the thoughtbot
 * expandable RecyclerView adapter. A child row shows its chapter's name and thumbnail, and its
 * highlight comes from chapter.isSelected. Each row's click goes to a ClickDispatcher that holds
 * the chapter, its group and this adapter. A group row shows the subject's name and background,
 * plus a badge counting the entries of selectedChapters whose subjectName equals the group title.
 * So the child highlight and the group badge are read from two separate pieces of state.
 * suppressTrackEvent is a one-shot flag that the next expand() consumes.
 */
package app.achieve.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cardholder.ClickDispatcher
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveSelectChaptersSegmentUtils
import com.zalnonia.jioembibe.mobile.achieve.model.ChapterData
import com.zalnonia.jioembibe.mobile.achieve.model.SubjectGroup
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import androidx.appcompat.content.res.AppCompatResources
import selection.ChapterCallback
import java.util.Locale

class ChapterSelectAdapter(
    groups              : MutableList<out ExpandableGroup<*>>?,
    private var context : Context,
    var selectionListener : ChapterCallback
) : ExpandableRecyclerViewAdapter<ChapterSelectAdapter.SubjectViewHolder, ChapterSelectAdapter.ChapterViewHolder>(groups) {
    /**
     * Group rows read this list only while they are bound, so the badges reflect a change once the
     * group rows are rebound.
     */
    var selectedChapters : ArrayList<ChapterData> = arrayListOf()

    // How many in each subject
    var subjectChapterCounts : MutableMap<String, String> = mutableMapOf()

    /**
     * When true, the next expand() skips the analytics event; expand() resets it to false either
     * way, so it suppresses one expand only.
     */
    var suppressTrackEvent = false

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: kotlin.Int): SubjectViewHolder {
        val subjectRow = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_achieve_select_subject, parent, false)
        return SubjectViewHolder(subjectRow)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: kotlin.Int): ChapterViewHolder {
        val chapterRow = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_achieve_select_chapters, parent, false)
        return ChapterViewHolder(chapterRow)
    }

    override fun onBindChildViewHolder(holder: ChapterViewHolder, flatPosition: kotlin.Int,
                                       group: ExpandableGroup<*>, childIndex: kotlin.Int) {
        // The cast requires every item of every group to be a ChapterData.
        val chapter = group.items[childIndex] as ChapterData
        // capitalize upper-cases only the first character, so "algebra chapter" becomes "Algebra
        // chapter".
        holder.chapterName.text = chapter.name.capitalize()

        // Both branches set the icon and the background, so a recycled row never keeps the
        // previous chapter's selected look.
        if (chapter.isSelected) {
            holder.selectedIcon.visibility = View.VISIBLE
            holder.background.setBackgroundResource(R.drawable.bg_achieve_select_chapters_selected)
        } else {
            holder.selectedIcon.visibility = View.GONE
            holder.background.setBackgroundResource(R.drawable.bg_achieve_select_chapters)
        }

        // An empty bgThumb clears the image so a recycled row does not show another chapter's
        // thumbnail; otherwise the image is loaded through Utils.loadImage with
        // R.drawable.ic_defaultcar also passed.
        if (chapter.bgThumb.isEmpty()) {
            holder.thumbnail.setImageBitmap(null)
        } else {
            Utils.loadImage(holder.itemView.context, chapter.bgThumb, holder.thumbnail, R.drawable.ic_defaultcar)
        }
        // A new ClickDispatcher is created on each bind, so the click always carries the chapter
        // and group currently shown.
        holder.rowRoot.setOnClickListener(ClickDispatcher(chapter, group, this))
    }

    override fun onBindGroupViewHolder(holder: SubjectViewHolder, position: kotlin.Int, group: ExpandableGroup<*>) {
        val title = (group as SubjectGroup).title
        holder.subjectName.text = title.capitalize()

        // The drawable is chosen from the title lowercased in the default locale; if getDrawable
        // returns null, the root's background is cleared.
        val background : Drawable? =
            AppCompatResources.getDrawable(context, Utils.getSubjectDrawable(group.title.lowercase(Locale.getDefault())))
        holder.subjectRoot.background = background

        // How many selected for this subject
        holder.selectedCountLayout.visibility = View.GONE
        // The badge is hidden first and shown only when at least one selected chapter matches the
        // title exactly. For example, two selected chapters with subjectName "Physics" under the
        // group "Physics" show "2" and store "2" in subjectChapterCounts. Entries are only written
        // here, never removed.
        if (selectedChapters.size > 0) {
            val selectedForThisSubject : List<ChapterData> = selectedChapters.filter { it.subjectName == group.title }
            if (selectedForThisSubject.size > 0) {
                holder.selectedCountLayout.visibility = View.VISIBLE
                holder.selectedCountText.text = selectedForThisSubject.size.toString()
                subjectChapterCounts[group.title] = selectedForThisSubject.size.toString()
            }
        }
    }

    /**
     * Looks up the child row's views once, when the holder is created, so binding only sets their
     * content.
     */
    inner class ChapterViewHolder(itemView: View) : ChildViewHolder(itemView) {
        val chapterName : TextView = itemView.findViewById(R.id.tv_chapter_name)
        val selectedIcon : ImageView = itemView.findViewById(R.id.iv_chapter_selected)
        val background : ImageView = itemView.findViewById(R.id.view_bg)
        val thumbnail : ImageView = itemView.findViewById(R.id.iv_chapter_thumb)
        val rowRoot : FrameLayout = itemView.findViewById(R.id.cl_chapter_row_root)
    }

    /**
     * Holds the group row's views, and the library calls its expand and collapse overrides when
     * the group opens or closes.
     */
    inner class SubjectViewHolder(itemView: View) : GroupViewHolder(itemView) {
        val subjectName : TextView = itemView.findViewById(R.id.tv_subject_name)
        val arrowIcon : ImageView = itemView.findViewById(R.id.arrow)
        val subjectRoot : ConstraintLayout = itemView.findViewById(R.id.cl_subject_root)

        val selectedCountLayout : ConstraintLayout =
            itemView.findViewById(R.id.cl_selected_chapter_count)
        val selectedCountText : TextView = itemView.findViewById(R.id.tv_selected_chapter_count)

        /**
         * The arrow switches to the decrement icon while expanded and back in collapse.
         */
        override fun expand() {
            arrowIcon.setBackgroundResource(R.drawable.ic_decrement_white)

            // The event is tagged with the subject name as currently displayed, which is the
            // capitalized title.
            if (!suppressTrackEvent) {
                AchieveSelectChaptersSegmentUtils.trackAchieveSubjectChapterSelectedClickEvent(
                    "AD_Subject_Tab_Click",
                    subjectName.text.toString()
                )
            }
            // The reset runs after every expand, so a suppression set by the caller applies to one
            // expansion only.
            suppressTrackEvent = false
        }

        override fun collapse() {
            // Restores the increment icon that expand() replaced.
            arrowIcon.setBackgroundResource(R.drawable.ic_increment_white)
        }
    }
}
