/*
 * Routes a view click to one of seven behaviours, chosen by the constructor that built the
 * listener. Each constructor stores a fixed kind code with an owner object and a data object, and
 * onClick casts both back to that constructor's types, so the three fields always come as a
 * matched set. The behaviours include passing a behaviour item to an adapter callback, opening
 * downloads or bookmarks, sending a journey event, opening a practice summary, opening test
 * feedback detail, and locking a dialog during submission. Several branches read and write the
 * shared PageSessionIdData object, which holds session values such as the source reference, thumb
 * and screen type.
 */
package app.feedback.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import achieve.callbacks.BookmarkItemBinding
import achieve.viewholder.AchieveHomeViewHolder
import analytics.ChapterSummaryAdapter
import app.analytics4.SectionConfigHelper
import app.cards.LoaderViewHolder
import app.test2.TestCustomScreenDialog
import app.databinding7.TestFeedbackFragmentBinding
import app.databinding7.SummaryBinding3
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.home.Data
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.PracticeSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.TestFeedbackSegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.TestSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.test_migrated.model.feedback.TestBehaviour

class FeedbackClickListener : View.OnClickListener {
    // Selects which of the click behaviours below this listener performs
    val kind: Int
    /**
     * Owner of the click, such as the adapter, view holder or fragment. It is typed Any? so one
     * listener class can serve every constructor.
     */
    val target: Any?
    val payload: Any?

    constructor(target: SincerityScoreAdapter, payload: TestBehaviour) : super() {
        kind = 0; this.target = target; this.payload = payload
    }
    constructor(data: Data, listener: BookmarkItemBinding) : super() {
        kind = 1; this.target = data; this.payload = listener
    }
    constructor(target: AchieveHomeViewHolder, payload: AchieveHomeData) : super() {
        kind = 2; this.target = target; this.payload = payload
    }
    constructor(target: LoaderViewHolder, payload: SummaryResponseItem) : super() {
        kind = 3; this.target = target; this.payload = payload
    }
    constructor(target: TestFeedbackFragment, payload: TestFeedbackFragmentBinding) : super() {
        kind = 4; this.target = target; this.payload = payload
    }
    constructor(target: ChapterSummaryAdapter, payload: ChapterSummaryAdapter.ChapterSummaryViewHolder) : super() {
        kind = 5; this.target = target; this.payload = payload
    }
    /**
     * onClick casts this target to a nullable SummaryBinding3. A null target is accepted and skips
     * the view updates, but an object of any other type fails the cast.
     */
    constructor(target: Any?, payload: TestCustomScreenDialog) : super() {
        kind = 6; this.target = target; this.payload = payload
    }

    /**
     * Each branch re-casts target and payload to the types its constructor took. This holds
     * because kind, target and payload are vals that are set only together.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> run {
                val target = target as SincerityScoreAdapter
                val payload = payload as TestBehaviour
                // Does nothing when the adapter has no click listener set.
                target.clickListener?.invoke(payload)
            }
            1 -> run {
                val target = target as Data
                val payload = payload as BookmarkItemBinding
                view.apply {
                    if (target.thumbUrl.isNullOrBlank().not() && target.thumbUrl?.contains("https://") == true && PageSessionIdData.sourceThumb == null) PageSessionIdData.sourceThumb = target.thumbUrl
                    PageSessionIdData.subtype = "Normal"

                    val bundle = Bundle()
                    // isVideo is true only for an exact, case-sensitive match of Videos.
                    bundle.putBoolean("isVideo", target.type.equals("Videos"))
                    bundle.putString("type", target.name)
                    // Only the exact type downloads opens the downloads screen. Every other type,
                    // including null, goes to bookmarks.
                    if (target.type.equals("downloads")) {
                        with(PageSessionIdData) {
                            // The === check compares references, so the section reference is
                            // replaced only while it is still the default object itself. A
                            // reference set earlier in the session is kept.
                            if (sourceReference === sourceReferenceDefault) sourceReference = SectionConfigHelper.getSectionReference("MyDownloads")
                        }
                        payload.listener?.navigateTo("home_to_user_downloads", bundle)
                    } else {
                        with(PageSessionIdData) {
                            if (sourceReference === sourceReferenceDefault) sourceReference = SectionConfigHelper.getSectionReference("MyBookmarks")
                        }
                        payload.listener?.navigateTo("home_to_user_bookmark", bundle)
                    }
                }
            }
            2 -> run {
                val target = target as AchieveHomeViewHolder
                val payload = payload as AchieveHomeData
                target.listener.send("extend_journey", payload, false)
            }
            3 -> run {
                val target = target as LoaderViewHolder
                val payload = payload as SummaryResponseItem
                Log.e(target.javaClass.simpleName, "click")
                val bundle = Bundle()
                // Copies the summary item's identifying and display fields into a Content object.
                // It is serialized to JSON so the practice summary screen receives it as a single
                // string argument.
                val content = Content().apply {
                    this.learningMap = payload.learningMap
                    this.learnmapId = payload.learnmapId
                    this.id = payload.id
                    this.bundleId = payload.bundleId
                    this.title = payload.title
                    this.questionCodes = payload.questionId
                    this.learnpathFormatName = payload.learnpathFormatName
                    this.learnpathName = payload.learnpathName
                    this.thumb = payload.thumb
                }
                bundle.putString("summary_page_data", Utils.helper.toJson(content))
                // The analytics event depends on the screen type stored in the session. A null
                // type becomes empty and, like any unmatched value, tracks nothing, but navigation
                // below still happens.
                when (PageSessionIdData.mainScreenType ?: "") {
                    "Practice Summary" -> {
                        // The topic code falls back to the item id when code is null or empty. For
                        // example, code "" with id "t1" sends "t1".
                        PracticeSummarySegment().trackTopicClick(
                                PageSessionIdData.summaryContentId ?: "",
                                payload.learnpathName ?: "",
                                if (payload.code.isNullOrEmpty().not()) payload.code else payload.id,
                                payload.title ?: ""
                        )
                    }
                    "Test Summary" -> {
                        TestSummarySegment().trackRecommendedPracticeClick(
                                PageSessionIdData.summaryContentId ?: "",
                                payload.id ?: "",
                                payload.subtype ?: "",
                                payload.title ?: "",
                                payload.learnpathName ?: ""
                        )
                    }
                }
                // Navigation does nothing if the holder has no listener.
                target.listener?.navigateTo("practice_summary", bundle)
            }
            4 -> run {
                val target = target as TestFeedbackFragment
                val payload = payload as TestFeedbackFragmentBinding
                // While data is still loading, a click only shows the shimmer placeholder and does
                // not navigate.
                if (target.isLoading) {
                    payload.shimmerView?.visibility = View.VISIBLE
                } else if (payload.tvErrorCVQuestionAnalysis.visibility == View.VISIBLE) {
                    target.context?.let { context ->
                        Utils.helper.shakeView(payload.cvQuestionAnalysis, context)
                    }
                } else {
                    // The analytics event is sent before either navigation path.
                    TestFeedbackSegment().trackQuestionWiseAnalysisClick(target.testCode, target.sectionLabel, target.subjectName, target.chapterName)
                    if (target.isAttemptsMode) {
                        val viewModel = target.viewModel
                        if (viewModel != null) {
                            var topicName = ""
                            val summaryList = viewModel.attemptsResponse?.scoreListInfo?.sectionSummaryList
                            val attemptsSize = target.viewModel?.attemptsResponse?.attempts?.size ?: 0
                            if (summaryList != null) {
                                // Every summary entry overwrites topicName, so the label comes
                                // from the last entry that matches a branch. When attemptsSize is
                                // above zero, every entry picks the all-attempts label. Example:
                                // with no attempts, an entry with perfectCount 2 followed by one
                                // with only wastedCount 1 gives the wasted label.
                                summaryList.map { summaryData ->
                                    when {
                                        attemptsSize > 0 -> topicName = target.getString(R.string.all_attempts)
                                        // Each count is turned into text and passed through
                                        // parseIntSafe before the comparison. Within one entry,
                                        // the first positive count in this order wins.
                                        Utils.helper.parseIntSafe(summaryData.perfectCount.toString()) > 0 -> topicName = target.getString(R.string.perfect_attempts)
                                        Utils.helper.parseIntSafe(summaryData.incorrectCount.toString()) > 0 -> topicName = target.getString(R.string.incorrect_attempts)
                                        Utils.helper.parseIntSafe(summaryData.wastedCount.toString()) > 0 -> topicName = target.getString(R.string.wasted_attempts)
                                        Utils.helper.parseIntSafe(summaryData.tooFastCorrectCount.toString()) > 0 -> topicName = target.getString(R.string.too_fast_correct_attempts)
                                        Utils.helper.parseIntSafe(summaryData.otcCount.toString()) > 0 -> topicName = target.getString(R.string.overtime_correct_attempts)
                                        Utils.helper.parseIntSafe(summaryData.otiCount.toString()) > 0 -> topicName = target.getString(R.string.overtime_incorrect_attempts)
                                        else -> {
                                        }
                                    }
                                }
                            }

                            // A null or empty summary list, or entries with no positive count,
                            // leave topicName empty, so the in-time unattempted label is used.
                            if (topicName.isEmpty()) topicName = target.getString(R.string.intime_unattempted)

                            viewModel.topicName = topicName
                        }
                        // Navigation happens even when the view model is null; in that case no
                        // topic name is set.
                        target.navigate("test_feedback_attempts_detail", target.bundle)
                    } else {
                        // In non-attempts mode the summary is marked as question level before the
                        // detail screen opens. A null view model skips only that mark.
                        target.viewModel?.subjectSummary = "question"
                        target.navigate("test_feedback_detail", target.bundle)
                    }
                }
            }
            5 -> run {
                val target = target as ChapterSummaryAdapter
                val payload = payload as ChapterSummaryAdapter.ChapterSummaryViewHolder
                with(target) {
                    with(payload) {

                    }
                }
            }
            6 -> run {
                val target = target as SummaryBinding3?
                val payload = payload as TestCustomScreenDialog
                // Hides the header, shows the progress view and disables the title view while the
                // submission runs.
                target?.headerText?.visibility = View.INVISIBLE
                target?.progressC?.visibility = View.VISIBLE
                target?.titleText?.isEnabled = false
                with(payload) {
                    // The dialog is made non-cancelable. The submit_test event is sent only if a
                    // result callback is set.
                    isCancelable = false
                    resultCallback?.trackEvent("submit_test")
                }
            }
        }
    }
}
