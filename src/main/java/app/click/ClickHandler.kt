/*
 * Routes click events for about a dozen unrelated screens through one View.OnClickListener class.
 * Each constructor overload stores its two arguments in owner and argument and stamps a fixed kind
 * number from 0 to 10. onClick switches on kind and casts owner and argument back to the types
 * that overload accepted. So a handler must be built through the overload matching the branch it
 * should run. Most branches change state on the adapter, view holder or fragment they were given,
 * then redraw rows, send analytics or navigate.
 */
package app.click

import achieve.viewholder.AchieveHomeViewHolder
import analytics.AttemptMetricsAdapter
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.adapter.MyProgressCard
import app.adapters.LanguageAdapter
import app.home.carousel.CarouselItemViewHolder
import app.learn.summary.BookSummarySectionObserver
import logging.Logger
import app.notifications.UserSession
import app.test2.TestDetailFragment
import app.testresult.adapters.SubTopicDetailAdapter
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.LearningMap
import com.zalnonia.jioembibe.common.domain.model.home.Data
import com.zalnonia.jioembibe.common.domain.model.home.FavouriteBook
import com.zalnonia.jioembibe.common.domain.model.home.SelectedBooks
import com.zalnonia.jioembibe.common.domain.model.home.SyllabusCoverage
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData
import com.zalnonia.jioembibe.test.view.SelectConfigurationsFragment
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yellowmessenger.ymchat.YellowBotWebviewFragment

class ClickHandler : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
        // Toggles single selection in a subject list. Tapping row 2 first sets previousPos to 2.
        // Tapping row 5 then redraws 2 and 5 and leaves previousPos at 5. Tapping 5 again clears
        // both positions to -1 and reports false. notifyItemChanged only schedules a rebind, and
        // bind reads previousPos, so the rows redraw with the values left when this branch ends.
        0 -> {
                val adapter = owner as SubjectFilterAdapter
                val holder = argument as SubjectFilterAdapter.SubjectViewHolder
                // Reports true on every tap, including a tap that ends up clearing the selection;
                // that case reports false afterwards.
                adapter.onSelectionChanged?.invoke(true)

                adapter.selectedPos = holder.adapterPosition
                //if current click is null
                //set this one as current click
                if(adapter.previousPos == -1) {
                    adapter.previousPos = adapter.selectedPos
                    adapter.notifyItemChanged(adapter.selectedPos)
                    return
                }

                //another already clicked
                //deselect that
                if(adapter.previousPos != adapter.selectedPos){
                    // Redraws the old row so its check mark follows the new previousPos on rebind.
                    adapter.notifyItemChanged(adapter.previousPos)
                }

                //now current and previous same
                //then set previous as -1
                if(adapter.previousPos == adapter.selectedPos){
                    adapter.notifyItemChanged(adapter.previousPos)
                    adapter.notifyItemChanged(adapter.selectedPos)
                    adapter.previousPos = -1
                    adapter.selectedPos = -1
                    adapter.onSelectionChanged?.invoke(false)
                    return
                }

                //update previous to current one
                adapter.previousPos = adapter.selectedPos

                //update selected one
                adapter.notifyItemChanged(adapter.selectedPos)
            }
        1 -> {
                // Clears the chapter selection through the listener with empty strings, then swaps
                // the overview panel for the coverage list.
                val card = owner as MyProgressCard
                val item = argument as SyllabusCoverage?
                card.listener?.onChapterSelected(
                    "",
                    "",
                    ""
                )
                card.overViewCoverageLayout.visibility = View.INVISIBLE
                card.coverageListLayout.visibility = View.VISIBLE
                card.recyclerView.adapter?.notifyDataSetChanged()

                // Sends the overall coverage as a whole number by parsing the formatted text to a
                // float and truncating it; a null item or coverage sends 0.
                SegmentUtils.MyProgress.trackEventSubjectWiseClick(item?.overallCoverage?.let { card.formatPercent(it) }?.toFloat()?.toInt() ?: 0)
            }
        2 -> {
                val item = owner as Content?
                val fragment = argument as BookSummaryFragment

                // A null content item does nothing. Otherwise it is wrapped as the only favourite
                // book, marked selected with source "my books". The observer tagged 1 is bound to
                // the fragment's view lifecycle, so it stops with the view. A null viewModel skips
                // the call.
                if (item != null) {
                    val selectedBooks = SelectedBooks()
                    val favouriteBook = FavouriteBook()
                    favouriteBook.selected = true
                    favouriteBook.source = "my books"
                    favouriteBook.objectId = item.id
                    favouriteBook.subject = item.subject
                    favouriteBook.teaserUrl = item.teaserUrl
                    favouriteBook.thumbUrl = item.thumb
                    favouriteBook.type = item.type
                    selectedBooks.favouriteBooks = arrayListOf(favouriteBook)
                    fragment.viewModel?.setFavoriteBook(selectedBooks)
                        ?.observe(fragment.viewLifecycleOwner, BookSummarySectionObserver(1, fragment))
                }
            }
        3 -> {
                val holder = owner as LanguageAdapter.NewLanguageViewHolder
                val adapter = argument as LanguageAdapter

                // The first row cannot be selected
                if (holder.adapterPosition == 0) return

                // Clicking the row that is already selected leaves originalIndex equal and changes
                // nothing. Otherwise the clicked radio button is cleared at once. Both rows are
                // then redrawn by their own binding, and originalIndex records the new choice
                // before the callback fires.
                adapter.selectedIndex = holder.adapterPosition
                if (adapter.originalIndex != adapter.selectedIndex) {
                    holder.binding.radioButton.isChecked = false

                    adapter.notifyItemChanged(adapter.selectedIndex)
                    adapter.notifyItemChanged(adapter.originalIndex)

                    adapter.originalIndex = adapter.selectedIndex
                    adapter.onSelectionChanged?.invoke(true)
                }
            }
        4 -> {
                val holder = owner as AchieveHomeViewHolder
                val data = argument as AchieveHomeData

                // Forwards the clicked view's tag as text, so the tag on the view decides which
                // screen opens.
                holder.listener.navigateAchieveHomeScreen(v.tag.toString(), data)
            }
        5 -> {
                val liveClass = owner as Data
                val holder = argument as CarouselItemViewHolder

                Logger.log("content id - " + liveClass.id)
                val homeScreenSegment = UserHomeSegment()
                val contentId = liveClass.id
                // The analytics teacher id comes from the first entry of teacher, or an empty
                // string when that list is null or empty. The navigation bundle instead reads
                // teachers.
                val teacherId = if (!liveClass.teacher.isNullOrEmpty()) liveClass.teacher?.get(0)?.id else ""
                // The action label is read from whatever text the holder currently shows.
                val action = holder.binding.actionText.text?.toString()
                homeScreenSegment.trackZalnoniaRenleRelClickEvent("", contentId, teacherId, action)

                // Nothing navigates when the holder has no callback. Status goes under both
                // liveclass_type and content_status.
                holder.callback?.navigateTo(
                    "to_live_class_web_view",
                    bundleOf(
                        "content_id" to liveClass.id,
                        "content_url" to liveClass.meetingDetails?.url,
                        "subject" to liveClass.subject,
                        "liveclass_type" to liveClass.status,
                        "teacher_id" to liveClass.teachers?.firstOrNull()?.id,
                        "CONTENT_TITLE" to liveClass.title,
                        "content_status" to liveClass.status,
                        "elc_teacher_name" to liveClass.teachers?.firstOrNull()?.name,
                        "content_thumb" to liveClass.teachers?.firstOrNull()?.image,
                        "elc_class_description" to liveClass.description,
                        "FREE_LIVE_CLASSES" to liveClass.isFree
                    )
                )
            }
        6 -> {
            val holder = owner as SubTopicDetailAdapter.SubTopicViewHolder
            val menuModel = argument as SubFeedbackDetailMenuModel

            holder.adapter.run {
                // Copies the menu model into a Content with the title capitalized, and uses empty
                // strings for null fields except shortDescription. The learning map carries the
                // adapter's code in its sixth argument and blanks or 0 elsewhere.
                val content = Content().apply {
                    title = menuModel.title?.capitalize().orEmpty()
                    thumb = menuModel.thumb.orEmpty()
                    id = menuModel.id.orEmpty()
                    type = menuModel.type.orEmpty()
                    bgThumb = menuModel.bgThumb.orEmpty()
                    learnmapId = menuModel.learningMapId.orEmpty()
                    learnpathName = menuModel.learnpathName.orEmpty()
                    learnpathFormatName = menuModel.learnpathFormatName.orEmpty()
                    description = menuModel.description.orEmpty()
                    shortDescription = menuModel.shortDescription
                    subject = menuModel.subject.orEmpty()
                    learningMap = LearningMap(
                        "", "", "", "", "", holder.adapter.code, "", "", "", "", "",
                        0, "", "", "", "", null, "", "", "", "", "", "", "", "", "", "", "", ""
                    )
                    subject = menuModel.subject.orEmpty()
                }
            }
        }
        7 -> {
                val fragment = owner as SelectConfigurationsFragment
                val arrayListOfNegativeMarks = argument as ArrayList<String>?

                // Move to the next value unless the last one is already selected
                if (fragment.totalChapterCount < (arrayListOfNegativeMarks?.size?.minus(1) ?: 0)) {
                    fragment.totalChapterCount++
                }
                val marks = arrayListOfNegativeMarks?.get(fragment.totalChapterCount)
                fragment.negativeMarks = marks.orEmpty()
                // The chosen value is shown in the score title and sent to analytics as text.
                fragment.binding?.includeScoreBinding?.title?.text = fragment.negativeMarks

                SegmentUtils.trackEventCreateTestSelectTestSettingIncorrectAnswerMarksClick(fragment.negativeMarks)
            }
        8 -> {
                // No action on click
            }
        9 -> {
                val fragment = owner as TestDetailFragment
                val testCode = argument as String

                // Opens the test screen with the code under test_code, then finishes the hosting
                // activity so it leaves the back stack.
                val intent = Intent(fragment.context, TestActivity::class.java)
                intent.putExtra("test_code", testCode)
                fragment.startActivity(intent)
                fragment.activity?.finish()
            }
        else -> {
                // Reached for kind 10, the only value outside 0 to 9 that any constructor sets.
                val fragment = owner as YellowBotWebviewFragment
                val bottomSheetDialog = argument as BottomSheetDialog
                YellowBotWebviewFragment.onDialogCancelClick(fragment, bottomSheetDialog, v)
            }
        }
    }
    /**
     * Picks the onClick branch; each constructor fixes it, and it never changes afterwards.
     */
    val kind: Int
    /**
     * owner holds the first constructor argument and argument holds the second, both typed Any?,
     * so onClick casts them back.
     */
    val owner: Any?
    val argument: Any?
    constructor(b: SubjectFilterAdapter, c: SubjectFilterAdapter.SubjectViewHolder) {
        kind = 0
        owner = b
        argument = c
    }
    constructor(b: MyProgressCard, c: SyllabusCoverage?) {
        kind = 1
        owner = b
        argument = c
    }
    constructor(b: Content?, c: BookSummaryFragment) {
        kind = 2
        owner = b
        argument = c
    }
    constructor(b: LanguageAdapter.NewLanguageViewHolder, c: LanguageAdapter) {
        kind = 3
        owner = b
        argument = c
    }
    constructor(b: AchieveHomeViewHolder, c: AchieveHomeData) {
        kind = 4
        owner = b
        argument = c
    }
    constructor(b: Data, c: CarouselItemViewHolder) {
        kind = 5
        owner = b
        argument = c
    }
    constructor(b: SubTopicDetailAdapter.SubTopicViewHolder, c: SubFeedbackDetailMenuModel) {
        kind = 6
        owner = b
        argument = c
    }
    constructor(b: SelectConfigurationsFragment, c: ArrayList<*>?) {
        kind = 7
        owner = b
        argument = c
    }
    constructor(b: AttemptMetricsAdapter, c: AttemptMetricsAdapter.AttemptMetricsViewHolder) {
        kind = 8
        owner = b
        argument = c
    }
    constructor(b: TestDetailFragment, c: String) {
        kind = 9
        owner = b
        argument = c
    }
    constructor(b: YellowBotWebviewFragment, c: BottomSheetDialog) {
        kind = 10
        owner = b
        argument = c
    }
}
