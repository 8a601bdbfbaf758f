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
import com.britefen.ymchat.YellowBotWebviewFragment

class ClickHandler : View.OnClickListener {

    /**
     * Dispatches on the kind fixed by the constructor used; owner and argument are cast back to
     * that constructor's parameter types.
     */
    override fun onClick(v: View) {
        when (kind) {
        0 -> {
                val a = owner as SubjectFilterAdapter
                val c = argument as SubjectFilterAdapter.SubjectViewHolder
                // The listener hears true before the click is resolved; a click on the row already
                // selected then reports false as well.
                a.onSelectionChanged?.invoke(true)

                a.selectedPos = c.adapterPosition
                //if current click is null
                //set this one as current click
                if(a.previousPos == -1) {
                    // previousPos holds the committed selection, and bind copies it back into
                    // selectedPos on every rebind.
                    a.previousPos = a.selectedPos
                    a.notifyItemChanged(a.selectedPos)
                    return
                }

                //another already clicked
                //deselect that
                if(a.previousPos != a.selectedPos){
                    // Redraws the old row so its check clears; previousPos has not changed yet, so
                    // the equality test below is false.
                    a.notifyItemChanged(a.previousPos)
                }

                //now current and previous same
                //then set previous as -1
                if(a.previousPos == a.selectedPos){
                    a.notifyItemChanged(a.previousPos)
                    a.notifyItemChanged(a.selectedPos)
                    a.previousPos = -1
                    a.selectedPos = -1
                    a.onSelectionChanged?.invoke(false)
                    return
                }

                //update previous to current one
                a.previousPos = a.selectedPos

                //update selected one
                a.notifyItemChanged(a.selectedPos)
            }
        1 -> {
                val a = owner as MyProgressCard
                val item = argument as SyllabusCoverage?
                a.listener?.onChapterSelected(
                    "",
                    "",
                    ""
                )
                a.overViewCoverageLayout.visibility = View.INVISIBLE
                a.coverageListLayout.visibility = View.VISIBLE
                a.recyclerView.adapter?.notifyDataSetChanged()

                // A null item or coverage reports 0; otherwise the formatted value is truncated,
                // so 42.7 becomes 42.
                SegmentUtils.MyProgress.trackEventSubjectWiseClick(item?.overallCoverage?.let { a.formatPercent(it) }?.toFloat()?.toInt() ?: 0)
            }
        2 -> {
                val item = owner as Content?
                val a = argument as BookSummaryFragment

                // With no content the click does nothing.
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
                    // The observer is bound to the fragment's view lifecycle, so it stops
                    // receiving updates once that view is destroyed.
                    a.viewModel?.setFavoriteBook(selectedBooks)
                        ?.observe(a.viewLifecycleOwner, BookSummarySectionObserver(1, a))
                }
            }
        3 -> {
                val a = owner as LanguageAdapter.NewLanguageViewHolder
                val b = argument as LanguageAdapter

                // The first row cannot be selected
                if (a.adapterPosition == 0) return

                b.selectedIndex = a.adapterPosition
                // Clicking the row that is already selected does nothing; there is no deselect
                // here.
                if (b.originalIndex != b.selectedIndex) {
                    a.binding.radioButton.isChecked = false

                    // Both rows are redrawn so the new one gains the check and the old one loses
                    // it.
                    b.notifyItemChanged(b.selectedIndex)
                    b.notifyItemChanged(b.originalIndex)

                    b.originalIndex = b.selectedIndex
                    b.onSelectionChanged?.invoke(true)
                }
            }
        4 -> {
                val a = owner as AchieveHomeViewHolder
                val b = argument as AchieveHomeData

                // A view without a tag passes the string "null".
                a.listener.navigateAchieveHomeScreen(v.tag.toString(), b)
            }
        5 -> {
                val b = owner as Data
                val c = argument as CarouselItemViewHolder

                Logger.log("content id - " + b.id)
                val homeScreenSegment = UserHomeSegment()
                val contentId = b.id
                // An absent or empty teacher list sends an empty teacher id to tracking.
                val teacherId = if (!b.teacher.isNullOrEmpty()) b.teacher?.get(0)?.id else ""
                val action = c.binding.actionText.text?.toString()
                homeScreenSegment.trackZalnoniaRenleRelClickEvent("", contentId, teacherId, action)

                c.callback?.navigateTo(
                    "to_live_class_web_view",
                    bundleOf(
                        "content_id" to b.id,
                        "content_url" to b.meetingDetails?.url,
                        "subject" to b.subject,
                        "liveclass_type" to b.status,
                        "teacher_id" to b.teachers?.firstOrNull()?.id,
                        "CONTENT_TITLE" to b.title,
                        "content_status" to b.status,
                        "elc_teacher_name" to b.teachers?.firstOrNull()?.name,
                        "content_thumb" to b.teachers?.firstOrNull()?.image,
                        "elc_class_description" to b.description,
                        "FREE_LIVE_CLASSES" to b.isFree
                    )
                )
            }
        6 -> {
            val a = owner as SubTopicDetailAdapter.SubTopicViewHolder
            val c = argument as SubFeedbackDetailMenuModel

            a.adapter.run {
                val content = Content().apply {
                    title = c.title?.capitalize().orEmpty()
                    thumb = c.thumb.orEmpty()
                    id = c.id.orEmpty()
                    type = c.type.orEmpty()
                    bgThumb = c.bgThumb.orEmpty()
                    learnmapId = c.learningMapId.orEmpty()
                    learnpathName = c.learnpathName.orEmpty()
                    learnpathFormatName = c.learnpathFormatName.orEmpty()
                    description = c.description.orEmpty()
                    shortDescription = c.shortDescription
                    subject = c.subject.orEmpty()
                    learningMap = LearningMap(
                        "", "", "", "", "", a.adapter.code, "", "", "", "", "",
                        0, "", "", "", "", null, "", "", "", "", "", "", "", "", "", "", "", ""
                    )
                    subject = c.subject.orEmpty()
                }
            }
        }
        7 -> {
                val b = owner as SelectConfigurationsFragment
                val arrayListOfNegativeMarks = argument as ArrayList<String>?

                // Move to the next value unless the last one is already selected
                if (b.totalChapterCount < (arrayListOfNegativeMarks?.size?.minus(1) ?: 0)) {
                    b.totalChapterCount++
                }
                val marks = arrayListOfNegativeMarks?.get(b.totalChapterCount)
                b.negativeMarks = marks.orEmpty()
                b.binding?.includeScoreBinding?.title?.text = b.negativeMarks

                SegmentUtils.trackEventCreateTestSelectTestSettingIncorrectAnswerMarksClick(b.negativeMarks)
            }
        8 -> {
                // No action on click
            }
        9 -> {
                val a = owner as TestDetailFragment
                val testCode = argument as String

                // The test screen starts before this activity finishes, so back does not return to
                // the detail screen.
                val intent = Intent(a.context, TestActivity::class.java)
                intent.putExtra("test_code", testCode)
                a.startActivity(intent)
                // Finishing the host activity drops this screen from the back stack.
                a.activity?.finish()
            }
        else -> {
                // Only the YellowBotWebviewFragment constructor sets a kind outside 0 to 9, so
                // every other value lands here.
                val a = owner as YellowBotWebviewFragment
                val bottomSheetDialog = argument as BottomSheetDialog
                YellowBotWebviewFragment.onDialogCancelClick(a, bottomSheetDialog, v)
            }
        }
    }
    /**
     * Each constructor's number must match its branch in onClick, or the casts there fail.
     */
    val kind: Int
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
    /**
     * The list is read back as ArrayList<String> with an unchecked cast, so its elements must be
     * Strings.
     */
    constructor(b: SelectConfigurationsFragment, c: ArrayList<*>?) {
        kind = 7
        owner = b
        argument = c
    }
    /**
     * Kind 8 is accepted but ignored on click.
     */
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
