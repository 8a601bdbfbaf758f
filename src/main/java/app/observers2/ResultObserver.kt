/*
 * Routes LiveData emissions from eight screens through one Observer: each public constructor fixes
 * a kind code from 0 to 7 and the types of three untyped slots, and onChanged switches on that
 * code, casts the slots back and then branches on the ordinal of the emitted wrapper's status.
 * Kinds 0 to 6 expect a DataWrapper; kind 7 expects a Resource. The slots carry shared state:
 * Ref.ObjectRef holders that the caller also keeps, dialogs to close, and request keys. Some kinds
 * also use the static LoaderDialog.dialog, which any branch may close and reset. Because kind 0
 * keeps its progress dialog in a Ref, its loading emission has to come before success or error for
 * that dialog to be dismissed.
 */
package app.observers2

import app.achieve.listeners.DataWrapperObserver as MilestoneObserver
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import question.concepts.QuestionConcepts
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.CurrentActivityResponse
import com.zalnonia.jioembibe.common.domain.model.QuestionSearchResponse
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCDataModel
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.home.model.RevisionListRequest
import com.zalnonia.jioembibe.home.stylekit.adapter.ELCSectionsAdapter
import com.zalnonia.jioembibe.home.view.RevisionQuestionDetailFragment
import com.zalnonia.jioembibe.learn.model.LearnPathData
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.learn.view.BookUnitFragment
import com.zalnonia.jioembibe.learn.view.TabletRenleRelScreenCallback as TopicRenleRelFirstListener
import com.zalnonia.jioembibe.learn.view.TabletRenleRelPaginationCallback as TopicRenleRelSecondListener
import com.zalnonia.jioembibe.mobile.embibeliveclasses.view.ELCDetailFragment
import com.zalnonia.jioembibe.mobile.view.QuestionDetailDialogFragment
import com.zalnonia.jioembibe.mobile.view.VideoActionListener
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.videoplayer.domain.VimeoVideoIdRes
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import androidx.core.content.ContextCompat
import config.FeatureFlags
import kotlin.jvm.internal.Ref
import app.dialog.LoaderDialog
import logging.Logger
import app.click2.AchieveJourneyMilestoneFragment
import app.observers.Resource
import app.download2.VideoPlayerHelper
import app.observers2.ResultObserver2 as CardDetailObserver

/**
 * One class serves every call site, so adding a screen means adding a constructor with a new kind
 * code and a matching branch in onChanged that casts the slots to the same types.
 */
class ResultObserver : Observer<Any?>{

    /**
     * owner, first and second have no fixed meaning; their runtime types depend on kind, and
     * onChanged casts them without checks, so a mismatch throws ClassCastException.
     */
    val owner : Any?
    val first : Any?
    val second : Any?
    val kind : Int

    /**
     * Private, so every instance comes from one of the typed constructors below, which keeps kind
     * and slot types in step.
     */
    private constructor(kind: Int, owner: Any?, first: Any?, second: Any?) {
        this.kind = kind
        this.owner = owner
        this.first = first
        this.second = second
    }


    //RevisionQuestionDetailFragment responseObserver
    constructor(owner: RevisionQuestionDetailFragment,
                first: Ref.ObjectRef<*>,
                second: RevisionListRequest) : this(0,owner, first, second)

    //BookmarkVideosFragment responseObserver
    constructor(owner: AlertDialog?, first: BookmarkVideosFragment,
                second: String) : this(1,owner, first, second)

    //BookSummaryFragment responseObserver
    constructor(owner: BookSummaryFragment,
                first: Bundle?,second: String) : this(2,owner, first, second)

    //BookUnitFragment responseObserver
    constructor(owner: BookUnitFragment,
                first: Chapter?, second: String) : this(3,owner, first, second)

    //ELCDetailFragment responseObserver
    constructor(owner: AlertDialog?, first: ELCDetailFragment,
                second: Bundle) : this(4,owner, first, second)

    //QuestionDetailDialogFragment responseObserver
    constructor(owner: FragmentActivity,
                first: Content,second: QuestionDetailDialogFragment) : this(5,owner, first, second)

    //PracticeActivity responseObserver
    constructor(owner: PracticeActivity,
                first: String?,second: String) : this(6,owner, first, second)

    //TestFeedbackFragment responseObserver
    constructor(owner: TestFeedbackFragment,
                first: Ref.ObjectRef<String?>,
                second: Ref.ObjectRef<String?>) : this(7,owner, first, second)

    // Status ordinals: 0 = success, 1 = error, 2 = loading
    override fun onChanged(result: Any?) {
        // The status branches below only handle the ordinals they list; any other status does
        // nothing.
        when(kind){
            0 -> {
                val fragment = owner as RevisionQuestionDetailFragment
                // Unchecked cast of a holder the caller also holds, so the progress dialog stored
                // on a loading emission is still there when the success or error emission arrives.
                val dialog = first as Ref.ObjectRef<AlertDialog?>
                val request = second as RevisionListRequest
                val wrapper = result as DataWrapper<*>
                when (wrapper.status.ordinal) {

                    // Success: closes the progress dialog, then turns the search result for the
                    // requested question code into a Question and hands it to the fragment.
                    0 -> {
                        SegmentUtils.trackEventRevisionListQuestionDetailsLoadEnd()
                        // element is null if no loading emission came first or the fragment had no
                        // context then; the safe call then skips the dismiss.
                        dialog.element?.dismiss()
                        val data = wrapper.data as QuestionSearchResponse?
                        val questionResult = data?.result?.get(request.questionCode)
                        // The result map is keyed by question code; when it has no entry for
                        // request.questionCode, nothing is loaded, although the dialog is already
                        // closed.
                        questionResult?.let {
                            // first non-empty explanation among the explained answers
                            val explanation = it.answer_explanation?.answers
                                    ?.firstOrNull { answer -> !answer.explanation.isNullOrEmpty() }
                                    ?.explanation ?: ""
                            // Copies the search fields into the test-question model: question_code
                            // also fills question_id, version and ideal_time become Double, and
                            // numberOfAnswers is fixed at 1.0.
                            val question = Question(
                                    answers = it.answers,
                                    version = it.version?.toDouble(),
                                    question_code = it.question_code,
                                    explanation = explanation,
                                    correctAnswerCsv = it.correct_answer_csv,
                                    body = it.body,
                                    category = it.category,
                                    question_id = it.question_code,
                                    difficultyBand = it.difficulty_band,
                                    difficultyLevel = it.difficulty_level,
                                    idealTime = it.ideal_time?.toDouble(),
                                    language = it.language,
                                    learningMap = it.learning_map,
                                    numberOfAnswers = 1.0,
                                    primaryConceptCode = QuestionConcepts.getPrimaryConceptCode(it),
                                    secondaryConceptCode = QuestionConcepts.getSecondaryConceptCode(it)
                            )
                            // Shows the question first; concept details and attempt history are
                            // fetched afterwards.
                            fragment.loadQuestionWithConcepts(question)

                            // Always passes exactly two codes, with an empty string for a missing
                            // one, so a primary "C1" and no secondary sends ["C1", ""].
                            fragment.fetchConceptDetails(arrayListOf(question.primaryConceptCode ?: "", question.secondaryConceptCode ?: ""))
                            // Uses the view model's current question, not the Question built
                            // above; if the view model or its current question is null, no history
                            // is fetched.
                            fragment.viewModel?.currentQuestion?.let { q->
                                fragment.fetchAttemptHistory(q)
                            }
                        }
                    }
                    // Error: closes the dialog, hides the question area and shows the retry
                    // container so the user can request the question again.
                    1 -> {
                        SegmentUtils.trackEventRevisionListQuestionDetailsLoadEnd()
                        dialog.element?.dismiss()
                        fragment.binding?.questionContainerLayout?.visibility = View.GONE
                        fragment.binding?.retryButtonContainer?.let { it.visibility = View.VISIBLE }
                    }
                    // Loading: hides the question area and builds a progress dialog in place,
                    // storing it in the shared Ref for the later emission.
                    2 -> {
                        SegmentUtils.trackEventRevisionListQuestionDetailsLoadStart()
                        fragment.binding?.questionContainerLayout?.visibility = View.GONE
                        var progressbar: AlertDialog? = null
                        fragment.context?.let {
                            val builder = AlertDialog.Builder(it)
                            val dialogView = LayoutInflater.from(it).inflate(R.layout.progressbar, null)
                            builder.setView(dialogView)
                            progressbar = builder.create()
                            // Touching outside the dialog does not close it, so only a later
                            // success or error emission dismisses it.
                            progressbar?.setCanceledOnTouchOutside(false)
                            // Errors from making the window transparent or showing the dialog are
                            // printed and logged rather than thrown.
                            try {
                                progressbar?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                progressbar?.show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Logger.d(e)
                            }

                        }
                        // Set even when the fragment has no context, in which case the Ref holds
                        // null and the next emission dismisses nothing.
                        dialog.element = progressbar
                    }

                }
            }
            // Bookmarked video: owner is the progress dialog shown by the caller, and second is
            // the content serialized as JSON. Loading emissions are ignored.
            1 ->{
                val progressDialog = owner as AlertDialog?
                val fragment = first as BookmarkVideosFragment
                val contentStringData = second as String
                val wrapper = result as DataWrapper<*>
                when (wrapper.status.ordinal) {

                    0 -> {
                        progressDialog?.dismiss()
                        val data = wrapper.data
                        // Throws ClassCastException if the data is non-null but not a video-id
                        // response; an empty list takes the card-detail path below.
                        if (data != null && !(data as VimeoVideoIdRes).data.isNullOrEmpty()) {
                            var intent: Intent? = null
                            fragment.activity?.let {
                                // Stays empty when the fragment has no context; the player intent
                                // is still built with that empty URL.
                                var streamUrl = ""
                                fragment.context?.let { context ->
                                    streamUrl = VideoPlayerHelper.getStreamUrl(context, (wrapper.data as VimeoVideoIdRes?)?.data?.get(0)?.files)
                                }
                                // The last flag is true only when VideoPlayerHelper reports more
                                // than one content item, for example a count of 3.
                                intent = VideoPlayerHelper.createPlayerIntent(streamUrl, contentStringData, it,
                                        VideoPlayerHelper.getContentCount() > 1)
                            }
                            intent?.let { fragment.startActivity(it) }
                            // Returning here skips the card-detail fallback below.
                            return
                        }


                        // Fallback when no video entry came back: reads the bookmarked content
                        // back from JSON so its ids and title can drive a card-detail request;
                        // malformed JSON throws here.
                        val content1 = Gson().fromJson(contentStringData, Content::class.java)

                        // Missing ids and title become empty strings, so the request is still sent
                        // with blank values.
                        val vmId = content1.objectId ?: ""
                        val cardId = content1.learningMap?.formatReferenceId ?: ""
                        var title = ""
                        content1.learningMap?.topicLearnpathName?.let {
                            title = it
                        }

                        var progressbar: AlertDialog? = null
                        fragment.context?.let {
                            val builder = AlertDialog.Builder(it)
                            val dialogView = LayoutInflater.from(it).inflate(R.layout.progressbar, null)
                            builder.setView(dialogView)
                            progressbar = builder.create()
                            progressbar?.setCanceledOnTouchOutside(false)
                            try {
                                progressbar?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                progressbar?.show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Logger.d(e)
                            }
                        }
                        // The fresh progress bar goes to the card-detail observer, and the
                        // LiveData is observed on the fragment's lifecycle; if bookmarkViewModel
                        // is null, no request is sent.
                        fragment.bookmarkViewModel?.fetchCardDetail(vmId,cardId,title)?.observe(fragment, CardDetailObserver(progressbar,fragment))
                    }
                    // Error: closes the caller's dialog and shows a generic toast, but only while
                    // the fragment is attached to an activity.
                    1 -> {
                        progressDialog?.dismiss()
                        fragment.activity?.run { Toast.makeText(this, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show() }
                    }

                }

            }
            // Book summary: first is the bundle that may ask for a live-class registration, and
            // second is the code passed to both list callbacks. Loading emissions are ignored.
            2 ->{
                val fragment = owner as BookSummaryFragment
                val bundle = first as Bundle?
                val code = second as String
                val wrapper = result as DataWrapper<*>

                when (wrapper.status.ordinal) {

                    0 -> {
                        // Dismissing a dialog whose window is no longer attached throws
                        // IllegalArgumentException, which is logged here. The reset to null runs
                        // only if dismiss did not throw.
                        try {
                            if (LoaderDialog.dialog?.isShowing == true) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (ex: IllegalArgumentException) {
                            Log.e("Exception", ex.localizedMessage.toString())
                        }

                        // A 204 status code counts as success with no body, so a no-content dialog
                        // is shown and the list is not built.
                        if (wrapper.statusCode == 204) {
                            Utils.showDialog("no_content_found_dialog", "", fragment.childFragmentManager, fragment, "https://cdn.example/error_gif/content_exhausted.webp")
                        } else {
                            // Unchecked cast; a null list leaves the video layout unchanged,
                            // though the registration check below still runs.
                            val videoCarousel = wrapper.data as ArrayList<Carousel>?
                            if (videoCarousel != null) {
                                fragment.apply {
                                    llBookVideoLayout.visibility = View.VISIBLE
                                    llBookVideoLayout.findViewById<TextView>(R.id.book_topic_title).visibility=View.GONE
                                    llBookVideoLayout.background = context?.let { ContextCompat.getDrawable(it,R.drawable.bg_next_container) }
                                    context?.let { ContextCompat.getDrawable(it,R.drawable.bg_last_container) }?.let {
                                        llBookTopicLayout.background = it
                                    }
                                    val topicVideoRecyclerView = llBookVideoLayout.findViewById<RecyclerView>(R.id.book_topic_recycler_view)
                                    topicVideoRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                                    topicVideoRecyclerView.setHasFixedSize(true)
                                    // Turns FeatureFlags.enabled on unless the flags are locked;
                                    // when locked, the current value stays.
                                    if (!FeatureFlags.locked) {
                                        FeatureFlags.enabled = true
                                    }

                                    // Only carousels with a non-empty data list reach the adapter:
                                    // three carousels with one empty give two sections.
                                    elcSectionsAdapter = ELCSectionsAdapter(requireActivity(), ELCDataModel(null, videoCarousel.filterNotTo(ArrayList()) { it.data.isEmpty() }, null))
                                    // Item clicks and load-more requests both receive the code, so
                                    // later pages and detail screens refer to the same book.
                                    elcSectionsAdapter.onItemClick = TopicRenleRelFirstListener(code, fragment)
                                    elcSectionsAdapter.onLoadMoreItem = TopicRenleRelSecondListener(fragment,code)
                                    topicVideoRecyclerView.isNestedScrollingEnabled = false
                                    topicVideoRecyclerView.adapter = elcSectionsAdapter

                                    bindPracticeTile(llBookVideoLayout,true)
                                }
                            }
                            // Runs only after a non-204 success, so a registration asked for in
                            // the bundle is sent only when content came back.
                            if (bundle?.getString("action") == "register") {
                                fragment.sendRegisterElcBroadcast(bundle)
                            }
                        }
                    }
                    // Error: only the shared loader is closed; no message is shown.
                    1 -> {
                        try {
                            if (LoaderDialog.dialog?.isShowing == true) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (ex: IllegalArgumentException) {
                            Log.e("Exception", ex.localizedMessage.toString())
                        }
                    }

                }

            }
            // Book unit: first is the chosen chapter and second its sequence number, both passed
            // on to the next request. Loading emissions are ignored.
            3 ->{
                val fragment = owner as BookUnitFragment
                val selectedChapter = first as Chapter?
                val sequenceNumber = second as String
                val wrapper = result as DataWrapper<*>
                when (wrapper.status.ordinal) {

                    0 -> {
                        val learnPathData = wrapper.data as LearnPathData?
                        learnPathData?.questionCount
                        learnPathData?.bookCount
                        val id = fragment.viewModel?.content?.id
                        // Also rejects an id whose text is "null" in any letter case, not just a
                        // null reference.
                        if (id != null && !id.equals("null", ignoreCase = true)) {
                            // Null parts are turned into the text "null" by string concatenation:
                            // kvPath "books/b1", unit "u2" and a null chapter code give
                            // "books/b1/u2/null".
                            val path = fragment.viewModel?.content?.kvPath + '/' + fragment.unit.code + '/' + selectedChapter?.code
                            selectedChapter?.type
                            fragment.fetchChapterContent(sequenceNumber, selectedChapter, path)
                        }
                    }
                    1 -> {
                        // Error: opens the topic summary directly, with both numeric arguments set
                        // to 0.
                        fragment.openTopicSummary(selectedChapter, sequenceNumber, 0, 0)
                    }

                }

            }
            // Live-class detail: owner is the caller's progress dialog and second is the bundle
            // that holds the video summary page data. Loading emissions are ignored.
            4 ->{
                val progressDialog = owner as AlertDialog?
                val fragment = first as ELCDetailFragment
                val bundle = second as Bundle
                val wrapper = result as DataWrapper<*>

                when (wrapper.status.ordinal) {

                    0 -> {
                        progressDialog?.dismiss()
                        val data = wrapper.data
                        // On success with an empty list, the dialog is only closed and nothing is
                        // started.
                        if (data != null && !(data as VimeoVideoIdRes).data.isNullOrEmpty()) {
                            var intent: Intent? = null
                            fragment.context?.let {
                                val streamUrl = VideoPlayerHelper.getStreamUrl(
                                    it,
                                    (wrapper.data as VimeoVideoIdRes?)?.data?.get(0)?.files
                                )
                                // Falls back to an empty string when the bundle has no
                                // "video_summary_page_data" entry.
                                intent = VideoPlayerHelper.createVideoIntent(
                                    streamUrl, bundle.getString(
                                        "video_summary_page_data"
                                    ) ?: "", it
                                )
                            }
                            intent?.let { fragment.startActivity(it) }
                        }
                    }
                    // Error: closes the dialog and shows a generic toast while the fragment has an
                    // activity.
                    1 -> {
                        progressDialog?.dismiss()
                        fragment.activity?.let { mKotlinActivity ->
                            Toast.makeText(mKotlinActivity, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                        }
                    }

                }


            }
            // Question detail: plays the content's video through the shared LoaderDialog. A
            // failure shows both an error dialog and a toast.
            5 ->{
                val activity = owner as FragmentActivity
                val content = first as Content
                val fragment = second as QuestionDetailDialogFragment
                val wrapper = result as DataWrapper<*>

                when (wrapper.status.ordinal) {

                    0 -> {
                        try {
                            if (LoaderDialog.dialog?.isShowing == true) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (ex: IllegalArgumentException) {
                            Log.e("Exception", ex.localizedMessage.toString())
                        }
                        val data = wrapper.data
                        // A null or empty video list closes the loader and does nothing else.
                        if (data != null && !(data as VimeoVideoIdRes).data.isNullOrEmpty()) {
                            val streamUrl = VideoPlayerHelper.getStreamUrl(activity, (wrapper.data as VimeoVideoIdRes?)?.data?.get(0)?.files)
                            // The content is sent to the player as JSON, the same form the
                            // bookmark path reads back.
                            val jsonString = Gson().toJson(content)
                            fragment.startActivity(VideoPlayerHelper.createVideoIntent(streamUrl, jsonString, activity))
                        }
                    }
                    1 -> {
                        // The error dialog is skipped when the fragment has no fragment manager,
                        // but the loader is still closed and the toast is still shown.
                        fragment.fragmentManager?.let {
                            ErrorMessageHelper.showErrorDialog(activity, wrapper.statusCode, it, VideoActionListener(), "", "practice", wrapper.message.toString())
                        }
                        try {
                            if (LoaderDialog.dialog?.isShowing == true) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (ex: IllegalArgumentException) {
                            Log.e("Exception", ex.localizedMessage.toString())
                        }
                        Toast.makeText(activity, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                    }
                    2 -> {
                        // Shows the loader only if it is not already up, so repeated loading
                        // emissions do not stack dialogs.
                        if (!LoaderDialog.isShowing()) {
                            LoaderDialog.show(activity, false, null)
                        }
                    }

                }


            }
            // Practice journey: first is the session id and second the step id, both used for the
            // milestone follow-up request.
            6 ->{
                val activity = owner as PracticeActivity
                val sessionId = first as String?
                val stepId = second as String
                val wrapper = result as DataWrapper<*>

                when (wrapper.status.ordinal) {

                    0 -> {
                        // 204 means the journey has no more steps: progress is set to 100 at
                        // milestone 4 and the final milestone screen is shown.
                        if (wrapper.statusCode == 204) {
                            activity.updateStepProgress(4, 100)
                            AchieveJourneyMilestoneFragment(100, activity.currentStep?.type, null, null, 4, activity)
                                    .show(activity.supportFragmentManager, "MileStoneFragment")
                        } else {
                            val step = (wrapper.data as CurrentActivityResponse?)?.data
                            // Stored even when null; stepProgress is only replaced when a step
                            // came back.
                            activity.currentStep = step
                            if (step != null) {
                                activity.stepProgress = step.stepProgress
                            }
                            // If no session has started yet, onStart runs whatever the milestone
                            // is; after that, milestone 0 also starts.
                            if (!activity.isSessionStarted) {
                                activity.onStart("")
                            } else if (activity.currentStep?.milestone == 0) {
                                activity.onStart("")
                            } else if (activity.currentStep?.milestone == 1) {
                                // Milestone 1 needs a session id; with a null id nothing is
                                // requested. The milestone passed on here is always 1.
                                if (sessionId != null) {
                                    val milestone = activity.currentStep?.milestone ?: 0
                                    activity.practiceSetupViewModel.getAchieveSincerityMilestone(stepId, sessionId)
                                            .observe(activity, MilestoneObserver(activity, milestone))
                                }
                            } else {
                                // Any other milestone, or a null step once a session exists: with
                                // a null step this records progress 0 at milestone -1 and shows
                                // the milestone screen with 0 for both values.
                                activity.updateStepProgress(activity.currentStep?.milestone ?: -1,
                                        activity.currentStep?.stepProgress ?: 0)

                                // milestone start event
                                AchieveJourneyMilestoneFragment(activity.currentStep?.stepProgress ?: 0,
                                        activity.currentStep?.type,
                                        null,
                                        activity.currentStep?.details?.videoThumb,
                                        activity.currentStep?.milestone ?: 0,
                                        activity)
                                        .show(activity.supportFragmentManager, "MileStoneFragment")
                            }
                        }
                        // Closes the shared loader after every success path, including the 204
                        // case.
                        try {
                            if (LoaderDialog.dialog?.isShowing == true) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (ex: IllegalArgumentException) {
                            Log.e("Exception", ex.localizedMessage.toString())
                        }

                    }
                    1 -> {
                        // An error carrying 204 also ends the journey the same way as on success.
                        if (wrapper.statusCode == 204) {
                            activity.updateStepProgress(4, 100)
                            AchieveJourneyMilestoneFragment(100, activity.currentStep?.type, null, null, 4, activity)
                                    .show(activity.supportFragmentManager, "MileStoneFragment")
                        }
                        try {
                            if (LoaderDialog.dialog?.isShowing == true) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (ex: IllegalArgumentException) {
                            Log.e("Exception", ex.localizedMessage.toString())
                        }
                    }
                    2 -> {
                        // Unlike kind 5, shows the loader on every loading emission without first
                        // checking whether one is already up.
                        LoaderDialog.show(activity, false, null)
                    }

                }

            }
            else ->{
                // Kind 7: the payload is a Resource, and both Ref holders are shared with the
                // caller so the values found here remain for later calls.
                val fragment = owner as TestFeedbackFragment
                val paperSetNo = first as Ref.ObjectRef<String?>
                val testVersion = second as Ref.ObjectRef<String?>
                val resource = result as Resource<*>
                when (resource.status.ordinal) {
                    0 -> {

                        // Untyped JSON arrives as LinkedTreeMap; a null, other-typed or empty map
                        // leaves both holders unchanged.
                        val resultMap = resource.data as? LinkedTreeMap<*, *>
                        if (resultMap != null && resultMap.size > 0) {
                            // The map is keyed by the fragment's test code; if that key or a field
                            // is missing, the holder is set to null.
                            val paperSetNoMap = resultMap[fragment.testCode] as? LinkedTreeMap<*, *>
                            // Numbers in untyped JSON are parsed as Double, so 3.0 becomes 3 and
                            // then the text "3".
                            paperSetNo.element = (paperSetNoMap?.get("paperSetNo") as? Double)?.toInt()?.toString()
                            testVersion.element = (paperSetNoMap?.get("version") as? Double)?.toInt()?.toString()
                        }
                        // Runs whether or not the map was usable, with whatever values the holders
                        // now hold.
                        fragment.loadFeedbackQuestions(paperSetNo.element, testVersion.element)
                    }
                    1 -> {
                        // Error: loads feedback questions with the values already in the holders,
                        // which may be null.
                        fragment.loadFeedbackQuestions(paperSetNo.element, testVersion.element)
                    }

                }

            }


        }

    }
}
