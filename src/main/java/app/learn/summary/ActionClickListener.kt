/*
 * Routes a click to one of five behaviours, picked by which constructor built the listener. Each
 * constructor stores a numeric kind plus two references, target and payload. onClick switches on
 * kind and casts both references back to the types that constructor took. The behaviours are
 * opening practice from a book summary, changing a language selection, opening a content card's
 * summary, forwarding a subtopic item click, and stepping back a correct-answer marks option.
 */
package app.learn.summary

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.adapters.LanguageAdapter
import app.adapters.LanguageAdapter.LanguageViewHolder
import bundles.BundleUtils
import viewholder.ContentCardAdapter
import app.testresult.adapters.SubTopicDetailAdapter
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.BookSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.SelectConfigurationsFragment
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import kotlin.jvm.internal.Ref

class ActionClickListener : View.OnClickListener {
    /**
     * Set only by the constructors, to a value from 0 through 4; onClick relies on it to know
     * which types target and payload hold.
     */
    val kind: Int
    val target: Any?
    val payload: Any?

    constructor(content: Content?, adapter: ContentCardAdapter) {
        kind = 2
        target = content
        payload = adapter
    }

    constructor(fragment: SelectConfigurationsFragment, chapters: ArrayList<*>?) {
        kind = 4
        target = fragment
        payload = chapters
    }

    constructor(fragment: BookSummaryFragment, passData: Ref.ObjectRef<*>) {
        kind = 0
        target = fragment
        payload = passData
    }

    constructor(adapter: LanguageAdapter, holder: LanguageViewHolder) {
        kind = 1
        target = adapter
        payload = holder
    }

    constructor(adapter: SubTopicDetailAdapter, item: SubFeedbackDetailMenuModel?) {
        kind = 3
        target = adapter
        payload = item
    }

    /**
     * The casts in each branch match the constructor that set that kind, so a listener only ever
     * reads back the types it was given.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as BookSummaryFragment
                val passData = payload as Ref.ObjectRef<*>
                // An invalid subscription hides the progress indicator and opens the
                // expired-subscription screen instead of practice, so no click event is tracked.
                if (LocaleHelper.isSubscriptionInvalid(fragment.persistenceManager)) {
                    fragment.showProgress(false)
                    fragment.openScreen("monetisation_subscription_expired", BundleUtils.create())
                } else {
                    BookSummarySegment().trackChapterPracticeClick(
                        fragment.summaryContentId ?: "",
                        fragment.bookTopicViewModel.chapter.code ?: "",
                        fragment.bookTopicViewModel.chapter.name ?: "",
                        fragment.bookTopicViewModel.chapter.learnpath_name ?: "",
                        Utils.inAppPaused
                    )
                    val intent =
                        Intent(fragment.getActivity(), PracticeActivity::class.java)
                    intent.putExtra(
                        "summary_page_data",
                        passData.element as String
                    )
                    intent.putExtra(
                        "source",
                        "book_summary"
                    )
                    // Request code 111 lets the fragment recognise this launch when the practice
                    // screen returns its result.
                    fragment.startActivityForResult(intent, 111)
                }
            }
            1 -> {
                val adapter12 = target as LanguageAdapter
                val holder = payload as LanguageViewHolder
                // selectedIndex always takes the clicked row, but the rest runs only when that row
                // differs from originalIndex. For example, with originalIndex 2 and a click on row
                // 5, rows 5 and 2 are redrawn and originalIndex becomes 5. Clicking row 5 again
                // changes nothing further and does not call the listener.
                adapter12.selectedIndex = holder.adapterPosition
                if (adapter12.originalIndex != holder.adapterPosition) {
                    adapter12.notifyItemChanged(holder.adapterPosition)
                    adapter12.notifyItemChanged(adapter12.originalIndex)
                    adapter12.originalIndex = adapter12.selectedIndex
                    val listener = adapter12.onSelectionChanged
                    if (listener != null) {
                        listener.invoke(true)
                    }
                }
            }
            2 -> {
                val content = target as Content
                val adapter = payload as ContentCardAdapter
                // The thumbnail is recorded only when none is stored yet and this card has a
                // non-blank one, so the first qualifying card clicked keeps it.
                if (!content.thumb.isNullOrBlank() && PageSessionIdData.sourceThumb == null) {
                    PageSessionIdData.sourceThumb = content.thumb
                }
                val contentDetailBundle = Bundle()
                // The content is both kept in a shared holder and serialised to JSON in the
                // bundle. Navigation happens only if the adapter has a navigation listener.
                Utils.ContentHolder.content = content
                contentDetailBundle.putString(
                    "content_object",
                    Utils.toJson(content)
                )
                contentDetailBundle.putString(
                    "cgs_exam",
                    content.exam
                )
                contentDetailBundle.putString(
                    "cgs_goal",
                    content.goal
                )
                adapter.navigationListener?.navigateTo(
                    "summary",
                    contentDetailBundle
                )
            }
            3 -> {
                val adapter = target as SubTopicDetailAdapter
                val data = payload as SubFeedbackDetailMenuModel
                // indexOf matches by equality and returns the first equal item's position, or -1
                // when the item is not in the list.
                adapter.onItemClickListener?.onItemClick(data, adapter.items.indexOf(data))
            }
            else -> {
                // Handles kind 4 and any value not matched above.
                val fragment2 = target as SelectConfigurationsFragment
                val arrayList = payload as ArrayList<*>?
                // Step back to the previous option in the list.
                if (fragment2.selectedChapterCount >= 1) {
                    fragment2.selectedChapterCount--
                    fragment2.positiveMarks = arrayList?.get(fragment2.selectedChapterCount) as String
                }
                val binding = fragment2.binding
                // The title update is skipped when the binding is null.
                val scContainer =
                    if (binding == null) null else binding.includeLayout
                scContainer?.titleText?.text = fragment2.positiveMarks
                SegmentUtils.trackEventCreateTestSelectTestSettingCorrectAnswerMarksClick(
                    fragment2.positiveMarks
                )
            }
        }
    }
}
