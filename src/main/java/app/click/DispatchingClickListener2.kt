/*
 * Packs seven click actions into one View.OnClickListener. Each constructor stores a kind tag and
 * its two arguments as first and second. onClick switches on kind, casts first and second back to
 * the types that constructor took, and runs the matching branch. The branches expand or collapse
 * revision rows, navigate through holder.listener, toggle a goal section, forward an event or item
 * callback, or toggle a billing profile section. The casts only hold because kind and both objects
 * are set together in one constructor, so any new action needs a new constructor and a new branch
 * added together.
 */
package app.click

import android.os.Bundle
import android.util.Log
import android.view.View
import achieve.viewholder.AchieveHomeViewHolder
import analytics.QuestionTypeAdapter
import app.binding3.ProfileFormBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.home.TabsInfo
import com.zalnonia.jioembibe.common.domain.segment.Data
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.onboarding.adapters.PrimaryGoalsAdapter
import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.monetisation.ui.billing.BillingFormFragment
import home.card.ContentViewHolder
import sectioncard.ComponentViewHolder

class DispatchingClickListener2 : View.OnClickListener {

    /**
     * Set to a value from 0 to 6 by the constructors; kind 6 has no branch of its own and is
     * handled by else.
     */
    val kind: Int
    /**
     * Holds the constructor's first argument, so its real type depends on kind and each branch's
     * cast depends on that pairing.
     */
    val first: Any
    val second: Any

    // Each constructor binds one click action, selected by kind
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = first as QuestionRevisionParentAdapter.ParentViewHolder
                val adapter = second as QuestionRevisionParentAdapter
                // The expand callback fires only while this row's sub list is hidden, and it fires
                // before the expandedPosition check, so it also fires when the click only moves
                // the expanded marker onto this row.
                if (holder.binding.recyclerSubItem.visibility == View.GONE) {
                    adapter.onParentExpand?.invoke(adapter.list[holder.adapterPosition])
                }
                // A click on the row already marked as expanded toggles its sub list in place, and
                // a row with no chapters ignores the click and keeps its icon.
                if (adapter.expandedPosition == holder.adapterPosition) {
                    holder.binding.run {
                        holder.itemView.apply {
                            val pos = holder.adapterPosition
                            val dataInfo = adapter.list[pos]
                            if(dataInfo.chapters.size>0) {
                                when {
                                    // A shown list gets the minus icon and a hidden list gets the
                                    // plus icon, so the icon always matches the list's visibility.
                                    recyclerSubItem.visibility == View.GONE -> {
                                        recyclerSubItem.visibility = View.VISIBLE
                                        imgLayout.setImageDrawable(resources.getDrawable(R.drawable.minus_bold))
                                    }
                                    recyclerSubItem.visibility == View.VISIBLE -> {
                                        recyclerSubItem.visibility = View.GONE
                                        imgLayout.setImageDrawable(resources.getDrawable(R.drawable.plus_bold))
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The notify calls each use the current expandedPosition, so the order
                    // matters. With row 2 expanded and row 5 clicked, row 2 is redrawn, the marker
                    // becomes 5, then row 5 is redrawn.
                    adapter.notifyItemChanged(adapter.expandedPosition)
                    adapter.expandedPosition = holder.adapterPosition
                    adapter.notifyItemChanged(adapter.expandedPosition)
                }
            }
            1 -> {
                val tabsInfo = first as TabsInfo
                val holder = second as ContentViewHolder
                Bundle().apply {
                    // The "my-home" tab sends an empty subject_name, and every other tab sends its
                    // tid.
                    if (tabsInfo.tid == "my-home") {
                        putString("subject_name", "")
                    } else {
                        putString("subject_name", tabsInfo.tid)
                    }
                    // Navigation is skipped without error when the holder has no listener.
                    holder.listener?.navigateTo("subject_filter", this)
                }
            }
            2 -> {
                val item = first as Data
                val holder = second as PrimaryGoalsAdapter.SectionViewHolder
                item.run {
                    // The item's flag is flipped first, then the holder is asked to toggle at its
                    // current adapter position.
                    isExpanded = !isExpanded
                    holder.toggleExpanded(holder.adapterPosition)
                }
            }
            3 -> {
                val holder = first as AchieveHomeViewHolder
                val item = second as AchieveHomeData
                holder.context.onEvent("play_journey", item)
            }
            4 -> {
                val holder = first as ComponentViewHolder
                val section = second as Section
                Log.e(holder::class.java.simpleName, "click")
                val data = Bundle()
                // The whole section goes in as JSON under summary_page_data, and its learnmap id
                // and id are also stored as separate keys.
                data.putString(
                    "summary_page_data",
                    Utils.helper.toJson(section)
                )
                data.putString("LEARNMAP_ID", section.learnmapId)
                data.putString("id", section.id)
                // The start-practice event is tracked before navigation, and null fields are sent
                // as empty strings through orEmpty.
                LearnSummarySegment().trackStartPracticeClick(
                    PageSessionIdData.summaryContentId.orEmpty(),
                    section.learnpathName.orEmpty(),
                    section.id.orEmpty(),
                    section.title.orEmpty(),
                    section.type.orEmpty()
                )
                holder.listener?.navigateTo("practice_summary", data)
            }
            5 -> {
                val adapter = first as QuestionTypeAdapter
                val holder = second as QuestionTypeAdapter.QuestionTypeViewHolder
                // The callback gets the item at the holder's current adapter position plus that
                // position, and nothing happens when onItemClick is null.
                adapter.onItemClick?.invoke(
                    adapter.items[holder.adapterPosition],
                    holder.adapterPosition
                )
            }
            else -> {
                // Only the binding-form constructor sets kind 6, and this branch toggles the
                // student profile container together with its arrow.
                val fragment = first as BillingFormFragment
                val binding = second as ProfileFormBinding
                fragment.toggleSection(binding.cyContainerStudentProfile, binding.ivStudentProfileArrow)
            }
        }
    }

    constructor(holder: QuestionRevisionParentAdapter.ParentViewHolder, adapter: QuestionRevisionParentAdapter) {
        kind = 0
        first = holder
        second = adapter
    }

    constructor(item: TabsInfo, holder: ContentViewHolder) {
        kind = 1
        first = item
        second = holder
    }

    constructor(item: Data, holder: PrimaryGoalsAdapter.SectionViewHolder) {
        kind = 2
        first = item
        second = holder
    }

    constructor(holder: AchieveHomeViewHolder, item: AchieveHomeData) {
        kind = 3
        first = holder
        second = item
    }

    constructor(holder: ComponentViewHolder, section: Section) {
        kind = 4
        first = holder
        second = section
    }

    constructor(adapter: QuestionTypeAdapter, holder: QuestionTypeAdapter.QuestionTypeViewHolder) {
        kind = 5
        first = adapter
        second = holder
    }

    constructor(fragment: BillingFormFragment, binding: ProfileFormBinding) {
        kind = 6
        first = fragment
        second = binding
    }
}
