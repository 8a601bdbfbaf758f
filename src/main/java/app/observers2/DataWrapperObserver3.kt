/*
 * One observer class serves five screens. The constructor used at the call site fixes kind, and
 * onChanged switches on it to cast owner, key, value and extra back to that constructor's types
 * and to read the DataWrapper with the matching payload. Kind 0 puts syllabus coverage and a level
 * heading into the home progress carousel. Kinds 1 and 3 handle a book chapter response for the
 * summary and unit screens, and kind 2 passes learn path counts to topic navigation. Kind 4 turns
 * a video id response into a player launch from a test question screen. All fields are set once,
 * so each instance is bound to one screen and one request.
 */
package app.observers2

import android.app.AlertDialog
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.model.book.Topic
import com.zalnonia.jioembibe.common.domain.model.home.Carousel
import com.zalnonia.jioembibe.common.domain.model.home.SyllabusCoverage
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.home.view.MyHomeFragment
import com.zalnonia.jioembibe.learn.domain.BookChapterResponse
import com.zalnonia.jioembibe.learn.model.LearnPathData
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.learn.view.BookTopicFragment
import com.zalnonia.jioembibe.learn.view.BookUnitFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.TestFbQuestionDetailFragment
import com.zalnonia.jioembibe.videoplayer.domain.VimeoVideoIdRes
import com.google.gson.Gson
import app.binding.LogTags
import app.download2.VideoPlayerHelper
import app.notifications.UserSession

class DataWrapperObserver3 : Observer<Any?> {
    /**
     * For kinds 0 to 3, owner is the fragment whose views and methods the branch uses. For kind 4
     * it is a dialog, possibly null.
     */
    @JvmField
    val owner: Any?
    @JvmField
    val key: String
    /**
     * What value holds depends on kind: a String for kinds 0, 1 and 3, a Topic for kind 2, and the
     * question fragment for kind 4.
     */
    @JvmField
    val value: Any?
    @JvmField
    val extra: Any?
    @JvmField
    val kind: Int


    /**
     * The overloads differ only in parameter types, so the overload chosen sets kind. Parameter
     * order does not follow field order; for example, kind 2 takes value before key.
     */
    constructor(owner: BookSummaryFragment, extra: Chapter, key: String, value: String) {
        kind = 1
        this.owner = owner
        this.extra = extra
        this.key = key
        this.value = value
    }
    constructor(owner: BookTopicFragment, value: Topic?, key: String, extra: Chapter) {
        kind = 2
        this.owner = owner
        this.value = value
        this.key = key
        this.extra = extra
    }
    constructor(owner: BookUnitFragment, extra: Chapter?, key: String, value: String) {
        kind = 3
        this.owner = owner
        this.extra = extra
        this.key = key
        this.value = value
    }



    constructor(owner: MyHomeFragment, key: String, value: String, extra: String) {
        kind = 0
        this.owner = owner
        this.key = key
        this.value = value
        this.extra = extra
    }

    /**
     * In this form the fragment goes into value, because it shows the toast and starts the player,
     * while the dialog is the owner.
     */
    constructor(owner: AlertDialog?, value: TestFbQuestionDetailFragment, key: String, extra: Content) {
        kind = 4
        this.owner = owner
        this.value = value
        this.key = key
        this.extra = extra
    }

    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                val b = owner as MyHomeFragment
                val c = key
                val d = value as String
                val e = extra as String
                // Because of type erasure this cast is unchecked, so a different payload type
                // would fail only where the data is used.
                val wrapper = o as DataWrapper<SyllabusCoverage>
                when (wrapper.status) {
                    DataWrapper.Status.SUCCESS -> {
                        val coverage = wrapper.data
                        // The home fragment is registered again as the next-level click listener
                        // on every successful response.
                        b.homeSectionsAdapter.myProgressCoverageNextClickListener = b
                        // Only the first carousel of type myprogress receives the coverage. If
                        // none exists, the data and heading are dropped, but the adapter is still
                        // redrawn.
                        val carousel: Carousel? = b.viewModel?.homeResponse?.carousels
                            ?.firstOrNull {
                                it.type == "myprogress"
                            }
                        carousel?.syllabusCoverage = coverage
                        var string: String? = b.context?.resources?.getString(R.string.subjectwise_coverage)
                        // Emptiness of key and value picks the level. Both empty gives subject,
                        // key only gives unit, both set gives chapter. nextCoverageHeading is set to the
                        // next deeper level. An empty key with a non-empty value matches no
                        // branch, so the subject heading stays and nextCoverageHeading is left unchanged.
                        if (c.isEmpty() && d.isEmpty()) { // subject wise
                            string = b.context?.resources?.getString(R.string.subjectwise_coverage)
                            UserSession.nextCoverageHeading = b.context?.resources?.getString(R.string.unitwise_coverage)
                        } else if (c.isNotEmpty() && d.isEmpty()) { // unit wise
                            string = b.context?.resources?.getString(R.string.unitwise_coverage)
                            UserSession.nextCoverageHeading = b.context?.resources?.getString(R.string.chapterwise_coverage)
                        } else if (c.isNotEmpty() && d.isNotEmpty()) { // chapter wise
                            string = b.context?.resources?.getString(R.string.chapterwise_coverage)
                            UserSession.nextCoverageHeading = b.context?.resources?.getString(R.string.topicwise_coverage)
                        }
                        // A non-empty extra replaces the heading chosen above with the topic
                        // heading but leaves nextCoverageHeading alone. For example, key "u",
                        // value "c" and extra "t" show the topic heading, while the next heading
                        // stays the topic-level one set by the chapter branch.
                        if (e.isNotEmpty()) {
                            string = b.context?.resources?.getString(R.string.topicwise_coverage)
                        }
                        // Without a context, string stays null and the heading becomes empty text.
                        carousel?.syllabusCoverage?.myProgressHeading = string ?: ""
                        b.homeSectionsAdapter.notifyDataSetChanged()
                        // The end event depends only on key and value, so extra never changes
                        // which event is sent, and the subject level sends none.
                        if (c.isNotEmpty() && d.isEmpty()) {
                            SegmentUtils.MyProgress.trackEventUWCEnd()
                        } else if (c.isNotEmpty() && d.isNotEmpty()) {
                            SegmentUtils.MyProgress.trackEventCWCEnd()
                        }
                    }
                    DataWrapper.Status.ERROR -> {
                        // On error the adapter is redrawn with whatever coverage the carousel
                        // already holds.
                        b.homeSectionsAdapter.notifyDataSetChanged()
                        Log.i(LogTags.TAG, "fetchSyllabusCoverage: ERROR")
                    }
                    DataWrapper.Status.LOADING -> {
                        Log.i(LogTags.TAG, "fetchSyllabusCoverage: Loading")
                    }
                }
            }
            1 -> {
                val b = owner as BookSummaryFragment
                val e = extra as Chapter
                val c = key
                val d = value as String
                val wrapper = o as DataWrapper<BookChapterResponse>
                when (wrapper.status) {
                    DataWrapper.Status.SUCCESS -> {
                        b.dismissProgressDialog()
                        // The chapters saved here are read from the summary view model's live
                        // data, not from this response. The response chapters go to the topic view
                        // model and to the tablet list.
                        b.saveTopicsToDb(b.viewModel?.chaptersLiveData?.value, e, c, "Chapters")
                        b.bookTopicViewModel.chaptersLiveData.value = wrapper.data?.Chapter
                        b.showChapterListTablet(wrapper.data?.Chapter, d)
                    }
                    DataWrapper.Status.ERROR -> {
                        b.dismissProgressDialog()
                        // The toast appears only while the fragment still has a context.
                        b.context?.let { Toast.makeText(it, it.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show() }
                    }
                    DataWrapper.Status.LOADING -> {
                    }
                }
            }
            2 -> {
                val b = owner as BookTopicFragment
                val d = value as Topic?
                val c = key
                val e = extra as Chapter
                val wrapper = o as DataWrapper<LearnPathData?>
                when (wrapper.status) {
                    DataWrapper.Status.SUCCESS -> {
                        // A missing payload or missing counts become zero. Error also navigates,
                        // with both counts zero, so the topic screen is reached in either case.
                        b.navigateToVideoSummary(d, c, e, wrapper.data?.questionCount ?: 0, wrapper.data?.bookCount ?: 0)
                    }
                    DataWrapper.Status.ERROR -> {
                        b.navigateToVideoSummary(d, c, e, 0, 0)
                    }
                    else -> {
                    }
                }
            }
            3 -> {
                val b = owner as BookUnitFragment
                val e = extra as Chapter?
                val c = key
                val d = value as String
                val wrapper = o as DataWrapper<BookChapterResponse?>
                when (wrapper.status) {
                    DataWrapper.Status.LOADING -> {
                        // The load event takes the chapter name and code, which are both null when
                        // no chapter was given.
                        b.binding?.topicProgressBar?.visibility = View.VISIBLE
                        SegmentUtils.trackEventTableOfContentTopicSectionLoad(e?.name, e?.code, c)
                    }
                    DataWrapper.Status.SUCCESS -> {
                        // A chapter list takes priority over a topic. When both are null, a
                        // successful response does nothing.
                        if (wrapper.data?.chapter != null) {
                            b.cacheChapters(wrapper.data?.chapter, "Chapter", d, "Chapters")
                            val f1 = b.getArguments()
                            // The fragment's own arguments bundle is changed in place before
                            // navigateToScreen receives it. That is how the chapter JSON (null when there
                            // is no chapter) and the unit marker reach the summary page.
                            if (f1 != null) f1.putString("book_chapter_page_data", if ((e == null)) null else Utils.toJson(e))
                            val f2 = b.getArguments()
                            f2?.putString("from_unit_page", "Unit")
                            val f3 = b.getArguments()
                            // Navigation happens only when the fragment has an arguments bundle.
                            if (f3 != null) b.navigateToScreen("bookChapterSummary", f3)
                        } else if (wrapper.data?.topic != null) {
                            // The topic path opens the topic summary with both counts set to zero.
                            b.openTopicSummary(e, c, 0, 0)
                        }
                    }
                    DataWrapper.Status.ERROR -> {
                        b.binding?.topicProgressBar?.visibility = View.GONE
                        b.context?.let { Toast.makeText(it, it.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show() }
                    }
                }
            }
            4 -> {
                val b = owner as AlertDialog?
                val d = value as TestFbQuestionDetailFragment
                val c = key
                val e: Content = extra as Content
                val wrapper = o as DataWrapper<VimeoVideoIdRes>
                when (wrapper.status) {
                    DataWrapper.Status.ERROR -> {
                        // The dialog is dismissed before the error toast, and the same happens on
                        // success. A null dialog is simply skipped.
                        b?.dismiss()
                        val activity = d.activity
                        activity?.let { Toast.makeText(it, d.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show() }
                    }
                    DataWrapper.Status.SUCCESS -> {
                        b?.dismiss()
                        // The player starts only for a non-empty list, and the stream URL is built
                        // from the files of its first entry.
                        if (wrapper.data != null && wrapper.data?.data != null &&
                            !wrapper.data?.data.isNullOrEmpty()) {

                            var intent: Intent? = null
                            // Without a context, no intent is built and nothing starts, although
                            // the dialog has already been dismissed.
                            d.context?.let { context ->
                                val streamUrl: String = VideoPlayerHelper.getStreamUrl(context,
                                    wrapper.data?.data?.get(0)?.files)
                                // The content reaches the player as Gson JSON text.
                                val content = Gson().toJson(e)
                                intent = VideoPlayerHelper.createVideoIntent(streamUrl, content, context)
                            }
                            intent?.let { d.startActivity(it) }
                        } else {
                            // An empty or missing list only logs the key, with no toast.
                            Log.i("vimeo api issue", "VIMEO-URL-$c")
                        }
                    }
                    DataWrapper.Status.LOADING -> {

                    }
                }
            }
        }
    }
}

// The book chapter answer keeps each level under its own capitalised key.
private val BookChapterResponse.topic get() = Topic
