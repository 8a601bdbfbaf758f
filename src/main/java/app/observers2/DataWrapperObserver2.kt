/*
 * Routes LiveData emissions of DataWrapper results to one of six screen-specific handlers. Each
 * constructor records a branch number in kind and puts its three arguments in untyped slots, and
 * onChanged casts them back to that constructor's types. Each branch also casts the emission to a
 * DataWrapper of its own data type, so an instance must only observe LiveData of that type.
 * LOADING is ignored or flagged, SUCCESS starts playback, navigation or view-model updates, and
 * any other status is treated as failure, usually with a fallback.
 */
package app.observers2

import android.app.AlertDialog
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.home.view.MoreUserHomeFragment
import com.zalnonia.jioembibe.home.view.RevisionQuestionDetailFragment
import com.zalnonia.jioembibe.learn.model.LearnPathData
import com.zalnonia.jioembibe.learn.view.BookChapterFragment
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.TestFBDetailFragment
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import com.zalnonia.jioembibe.videoplayer.domain.VimeoVideoIdRes
import com.google.gson.Gson
import achieve.viewmodel.AchieveViewModel
import app.databinding7.CardListBinding
import app.download2.VideoPlayerHelper
import app.request.GenerateTestResult
import learn.book.ChapterDetailsViewModel

/**
 * Observer of [DataWrapper] results shared by several screens; [kind] selects
 * which screen's handling runs.
 */
class DataWrapperObserver2 : Observer<Any?> {
    /**
     * Values 0 to 4 select the matching case in onChanged; 5, like any other value, falls to the
     * final else case.
     */
    val kind: Int
    /**
     * What target, subject and payload hold depends on kind, and each branch's casts must match
     * the constructor that set them.
     */
    val target: Any?
    val subject: Any?
    val payload: Any?

    constructor(alertDialog: AlertDialog?, moreUserHomeFragment: MoreUserHomeFragment?, string: String?) {
        // onChanged casts subject and payload to non-null types, so only the dialog may be null
        // here.
        kind = 0
        target = alertDialog
        subject = moreUserHomeFragment
        payload = string
    }


    override fun onChanged(
        t: Any?
    ) {
        when (kind) {

            0 -> {
                val dialog = target as AlertDialog?
                val fragment = subject as MoreUserHomeFragment
                val contentStringData = payload as String
                val v = t as DataWrapper<VimeoVideoIdRes>
                // LOADING does nothing, so the dialog stays up until SUCCESS or another status
                // arrives.
                if (v.status === DataWrapper.Status.LOADING) {
                } else if (v.status === DataWrapper.Status.SUCCESS) {
                    dialog?.dismiss()
                    // The non-empty check makes get(0) below valid; a SUCCESS with an empty list
                    // only dismisses the dialog.
                    if (v.data != null && !v.data?.data.isNullOrEmpty()) {
                        // A detached fragment has no context, so no player starts, though the
                        // dialog is already dismissed.
                        fragment.context?.let {
                            fragment.startActivity(
                                VideoPlayerHelper.createPlayerIntent(
                                    VideoPlayerHelper.getStreamUrl(
                                        it, v.data?.data?.get(0)?.files
                                    ), contentStringData, it, true
                                )
                            )
                        }

                    }
                } else {
                    // Any status besides LOADING and SUCCESS dismisses the dialog and shows the
                    // generic error toast on the fragment's activity.
                    dialog?.dismiss()
                    Toast.makeText(
                        fragment.activity,
                        fragment.getString(com.zalnonia.homework.R.string.something_went_wrong),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // Same flow as branch 0, but createVideoIntent receives the content as Gson JSON; a
            // null content serializes to the text null.
            1 -> {
                val dialog = target as AlertDialog?
                val fragment = subject as RevisionQuestionDetailFragment
                val content = payload as Content?
                val v = t as DataWrapper<VimeoVideoIdRes>
                if (v.status === DataWrapper.Status.LOADING) {
                } else if (v.status === DataWrapper.Status.SUCCESS) {
                    dialog?.dismiss()
                    if (v.data != null && !v.data?.data.isNullOrEmpty()) {
                        fragment.context?.let {
                            fragment.startActivity(
                                VideoPlayerHelper.createVideoIntent(
                                    videoUrl = VideoPlayerHelper.getStreamUrl(
                                        it, v.data?.data?.get(0)?.files
                                    ),
                                    contentJsonString = Gson().toJson(content),
                                    context = it
                                )
                            )
                        }
                    }
                } else {
                    dialog?.dismiss()
                    Toast.makeText(
                        fragment.activity,
                        fragment.getString(com.zalnonia.homework.R.string.something_went_wrong),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // SUCCESS acts only when the view model's content id is present and is not the text
            // null in any letter case; otherwise the emission is dropped.
            2 -> {
                val fragment = target as BookChapterFragment
                val chapter = subject as Chapter?
                val sequenceNumber = payload as String
                val v = t as DataWrapper<LearnPathData>
                if (v.status === DataWrapper.Status.LOADING) {

                } else if (v.status === DataWrapper.Status.SUCCESS) {
                    if ((fragment.viewModel as ChapterDetailsViewModel?)?.content?.id != null &&
                        !(fragment.viewModel as ChapterDetailsViewModel?)?.content?.id?.equals("null", true)!!
                    ) {
                        // For example, kvPath p, fragment chapter code c1 and chapter code c2 give
                        // p/c1/c2; a null chapter yields the segment null, because toString is
                        // called on the null code.
                        val assetLink: String = StringBuilder().append(
                            (fragment.viewModel as ChapterDetailsViewModel?)?.content?.kvPath + "/" + fragment.chapter.code
                        ).append("/" + chapter?.code.toString() + "").toString()

                        // A cached book pushes its topics into topicsLiveData before navigating; a
                        // cached book without topics does nothing, and a cache miss loads or opens
                        // the chapter.
                        val bookModel = fragment.getCachedBook(assetLink)
                        if (bookModel != null) {
                            val topicsData = bookModel.topicsData
                            if (topicsData != null) {
                                (fragment.viewModel as ChapterDetailsViewModel?)?.topicsLiveData?.setValue(topicsData)
                                fragment.navigateToTopics(
                                    chapter, sequenceNumber, v.data?.bookCount ?: 0, v.data?.questionCount ?: 0
                                )
                            }
                        } else {
                            // Counts default to 0 here, while openChapter receives the raw
                            // LearnPathData instead.
                            if (Utils.inAppPaused) {
                                fragment.loadChapterData(
                                    sequenceNumber, chapter, assetLink, (chapter?.type ?: ""), v.data?.bookCount
                                        ?: 0, v.data?.questionCount ?: 0
                                )
                            } else fragment.openChapter(chapter, sequenceNumber, v.data)


                        }
                    }
                } else {
                    // Failure still opens the topics screen, with both counts 0.
                    fragment.navigateToTopics(
                        chapter,
                        sequenceNumber,
                        0,
                        0
                    )
                }
            }

            // SUCCESS passes questionCount before bookCount, the reverse of branch 2's order;
            // failure uses the overload without counts.
            3 -> {
                val fragment = target as BookSummaryFragment
                val content = subject as Chapter
                val pos = payload as String
                val v = t as DataWrapper<LearnPathData>
                if (v.status === DataWrapper.Status.LOADING) {

                } else if (v.status === DataWrapper.Status.SUCCESS) {
                    fragment.dismissProgressDialog()
                    fragment.openChapterSummary(
                        content,
                        pos,
                        v.data?.questionCount ?: 0,
                        v.data?.bookCount ?: 0
                    )
                } else {
                    fragment.dismissProgressDialog()
                    fragment.openChapterSummary(
                        content,
                        pos
                    )
                }
            }
            4 -> {
                val viewModel = target as AchieveViewModel
                val sessionId = payload as String
                val lifecycleOwner = subject as LifecycleOwner
                val v = t as DataWrapper<GenerateTestResult>
                if (v.status === DataWrapper.Status.LOADING) {
                    // LOADING sets errorLiveData to true, and failure statuses set it to false.
                    viewModel.errorLiveData.setValue(true)
                } else if (v.status === DataWrapper.Status.SUCCESS) {
                    // A null result or message changes nothing; messages must match the two
                    // strings below exactly, and any other text sets errorLiveData to false.
                    v.data?.let { result ->
                        result.message?.let {
                            // Every message is logged at error level under this tag, whatever its
                            // content.
                            Log.e("generateTest", it)
                            when (it) {
                                "Generating Test" -> {
                                    viewModel.loadingLiveData.setValue(true)
                                }
                                "Test Generated" -> {
                                    // The session id and lifecycle owner kept by this branch are
                                    // used only here.
                                    viewModel.loadTestTiles(sessionId, lifecycleOwner)
                                }
                                else -> {
                                    viewModel.errorLiveData.setValue(false)
                                }
                            }
                        }
                    }
                } else {
                    viewModel.errorLiveData.setValue(false)
                }
            }

            else -> {
                // Reached for kind 5 and for any unrecognised kind.
                val fragment = target as TestFBDetailFragment
                val binding = subject as CardListBinding
                val view = payload as View
                val v = t as DataWrapper<List<SubFeedbackDetailMenuModel>>
                if (v.status === DataWrapper.Status.LOADING) {
                } else if (v.status === DataWrapper.Status.SUCCESS) {
                    // Null data becomes an empty list; the cast needs menuItems to hold an
                    // ArrayList at this point.
                    fragment.menuItems = v.data?.toMutableList() ?: ArrayList<SubFeedbackDetailMenuModel>()
                    fragment.setupSubMenu(binding, view, fragment.menuItems as ArrayList<SubFeedbackDetailMenuModel>)
                } else {
                    // Failure empties the menu rather than keeping the previous items.
                    fragment.menuItems = ArrayList()
                    fragment.setupSubMenu(binding, view, fragment.menuItems as ArrayList<SubFeedbackDetailMenuModel>)
                }
            }
        }
    }

    constructor(
        alertDialog: AlertDialog?, fragment: RevisionQuestionDetailFragment?, content: Content?
    ) {
        kind = 1
        target = alertDialog
        subject = fragment
        payload = content
    }

    /**
     * The fragment and sequenceNumber must be non-null, as onChanged casts both to non-null types;
     * the chapter may be null.
     */
    constructor(
        fragment: BookChapterFragment?, chapter: Chapter?, sequenceNumber: String?
    ) {
        kind = 2
        target = fragment
        subject = chapter
        payload = sequenceNumber
    }

    constructor(
        fragment: BookSummaryFragment?, content: Chapter?, position: String?
    ) {
        kind = 3
        target = fragment
        subject = content
        payload = position
    }

    /**
     * sessionId goes to payload and lifecycleOwner to subject, the reverse of parameter order;
     * onChanged reads them the same way.
     */
    constructor(
        viewModel: AchieveViewModel?, sessionId: String?, lifecycleOwner: LifecycleOwner?
    ) {
        kind = 4
        target = viewModel
        payload = sessionId
        subject = lifecycleOwner
    }

    /**
     * Fragment, binding and view must be non-null when an emission arrives, because onChanged
     * casts each to a non-null type.
     */
    constructor(
        fragment: TestFBDetailFragment?, binding: CardListBinding?, view: View?
    ) {
        kind = 5
        target = fragment
        subject = binding
        payload = view
    }
}
