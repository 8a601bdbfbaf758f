/*
 * Routes each emission of a result wrapper to one of nine screen-specific handlers, chosen by the
 * integer kind that the matching public constructor fixes. Every handler branches on the wrapper's
 * status ordinal. One value shows loading UI. Another tears that UI down and reports a failure. A
 * third consumes the data, most often by building a stream URL from the first video entry and
 * starting a player activity. Kinds 0 and 8 share their loader dialog with the caller through a
 * Ref holder, kinds 1 and 7 use the LoaderDialog singleton, and kinds 2, 3, 5 and 6 receive a
 * dialog already created.
 */
package app.observers2

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.databinding.AbstractBookTopicBinding
import app.dialog.LoaderDialog
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.BookDBModel
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.BookDataRepo
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.home.model.RevisionListRequest
import com.zalnonia.jioembibe.home.view.RevisionQuestionDetailFragment
import com.zalnonia.jioembibe.learn.domain.BookTopicResponse
import app.databinding4.QuestionNavBinding
import com.zalnonia.jioembibe.learn.topic.view.TopicSummaryFragment
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.learn.view.BookTopicFragment
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveExploreMasteryFragment
import com.zalnonia.jioembibe.mobile.embibeliveclasses.view.ELCBatchesFragment
import com.zalnonia.jioembibe.mobile.view.QuestionDetailDialogFragment
import com.zalnonia.jioembibe.mobile.view.SearchFragment
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import com.zalnonia.jioembibe.videoplayer.domain.VimeoVideoIdRes
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import app.learn.summary.ChapterSaveCallback
import app.learn.summary.SilentActionHandler
import logging.Logger
import kotlin.jvm.internal.Ref
import app.remote.source.CdnUrlResponse
import app.download2.VideoPlayerHelper
import app.databinding6.IconTextBinding
import question.concepts.QuestionConcepts

/**
 * Observes [DataWrapper] results for several screens; [kind] selects which screen's
 * handling applies to the (target, holder, payload) captured by the constructor.
 */
class FragmentDataObserver private constructor(
    val kind: Int,
    val target: Any?,
    val holder: Any?,
    val payload: Any?,
) : Observer<Any?> {

    /**
     * Kind 0: this observer writes the progress dialog it creates into the Ref's element and later
     * dismisses it from there. The request's question code becomes the cache key for the loaded
     * question.
     */
    constructor(target: RevisionQuestionDetailFragment, holder: Ref.ObjectRef<*>, payload: RevisionListRequest) : this(0, target, holder, payload)

    /**
     * Kind 1: the payload is the chapter id handed to the player intent, and the loader is the
     * LoaderDialog singleton.
     */
    constructor(target: RevisionListFragment2, holder: String, payload: String) : this(1, target, holder, payload)

    /**
     * Kind 2: the caller creates and shows the dialog, and this observer only dismisses it. The
     * payload is passed as the session id to the video intent.
     */
    constructor(target: AlertDialog, holder: TopicSummaryFragment, payload: String) : this(2, target, holder, payload)

    /**
     * Kind 3 mirrors kind 2 for the book summary screen: the caller-created dialog is dismissed,
     * and the payload is the session id.
     */
    constructor(target: AlertDialog, holder: BookSummaryFragment, payload: String) : this(3, target, holder, payload)

    /**
     * Kind 4: the chapter name becomes the title, type and callback argument of the cached topic
     * record, and the payload becomes its book key.
     */
    constructor(target: BookTopicFragment, holder: String, payload: String) : this(4, target, holder, payload)

    /**
     * Kind 5: the bundle's "content_object" string is forwarded to the video intent. The dialog is
     * cast as non-null when handled.
     */
    constructor(target: AlertDialog, holder: AchieveExploreMasteryFragment, payload: Bundle) : this(5, target, holder, payload)

    /**
     * Kind 6: the bundle's "video_summary_page_data" string is forwarded to the video intent.
     */
    constructor(target: AlertDialog, holder: ELCBatchesFragment, payload: Bundle) : this(6, target, holder, payload)

    /**
     * Kind 7: the activity hosts the LoaderDialog, the content is serialised into the player
     * intent, and the dialog fragment starts that intent.
     */
    constructor(target: FragmentActivity, holder: Content, payload: QuestionDetailDialogFragment) : this(7, target, holder, payload)

    /**
     * Kind 8 takes the dialog holder as its first argument, but it is still stored as holder and
     * the fragment as target.
     */
    constructor(holder: Ref.ObjectRef<AlertDialog?>, target: SearchFragment, payload: String) : this(8, target, holder, payload)

    /**
     * Each branch casts the captured fields back to the types its constructor accepted, hence the
     * suppressed unchecked-cast warning. A status ordinal with no matching branch does nothing.
     * For example, kinds 2, 3, 5, 6 and 8 ignore ordinal 2 entirely.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        // Any kind outside 0 to 7 falls to the else branch, which only kind 8's constructor
        // produces.
        when (kind) {
            0 -> {
                val fragment = target as RevisionQuestionDetailFragment
                val selectedDialog = holder as Ref.ObjectRef<AlertDialog?>
                val revisionListRequest = payload as RevisionListRequest
                val dataWrapper = t as DataWrapper<Question?>
                // Statuses are matched by enum ordinal, so reordering the status enum's constants
                // changes which branch runs.
                when (dataWrapper.status.ordinal) {
                    // Hides the question container and builds a progress dialog that outside
                    // touches cannot cancel. Without a context, null is stored, so the later
                    // dismiss calls through ?. do nothing.
                    2 -> {
                        SegmentUtils.trackEventRevisionListQuestionDetailsLoadStart()
                        val constraintLayout = fragment.binding?.containerLayout
                        constraintLayout?.visibility = View.GONE
                        val context = fragment.context
                        val createdDialog: AlertDialog?
                        if (context != null) {
                            val builder = AlertDialog.Builder(context)
                            builder.setView(LayoutInflater.from(context).inflate(R.layout.progressbar, null))
                            createdDialog = builder.create()
                            createdDialog.setCanceledOnTouchOutside(false)
                            // A failure to show is logged, and the dialog is still stored so later
                            // emissions can dismiss it.
                            try {
                                val window = createdDialog.window
                                // A ColorDrawable of 0 is fully transparent, so only the inflated
                                // progress layout is visible.
                                window?.setBackgroundDrawable(ColorDrawable(0))
                                createdDialog.show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Logger.logException(e)
                            }
                        } else {
                            createdDialog = null
                        }
                        // Stored in the shared Ref so the ordinal 1 and 0 emissions can dismiss
                        // the same dialog.
                        selectedDialog.element = createdDialog
                    }
                    // On this status the container comes back but the web view stays hidden.
                    1 -> {
                        SegmentUtils.trackEventRevisionListQuestionDetailsLoadEnd()
                        selectedDialog.element?.dismiss()
                        fragment.binding?.containerLayout?.visibility = View.VISIBLE
                        fragment.binding?.webView?.visibility = View.GONE
                    }
                    0 -> {
                        SegmentUtils.trackEventRevisionListQuestionDetailsLoadEnd()
                        selectedDialog.element?.dismiss()
                        val question = dataWrapper.data as Question?
                        if (question != null) {
                            // Caches the question under the request's code, or under "" when the
                            // code is null. If the map itself is null, nothing is cached.
                            QuestionConcepts.questionsById?.put(revisionListRequest.questionCode ?: "", question)
                            fragment.loadQuestionWithConcepts(question)
                            // Null concept codes become "", so the list always holds exactly two
                            // entries.
                            val conceptCodes = arrayListOf(question.primaryConceptCode ?: "", question.secondaryConceptCode ?: "")
                            fragment.fetchConceptDetails(conceptCodes)
                            val viewModel = fragment.viewModel
                            val currentQuestion = viewModel?.currentQuestion
                            // Attempt history is fetched for the view model's current question and
                            // is skipped when that is null.
                            currentQuestion?.apply { fragment.fetchAttemptHistory(this) }
                        }
                    }
                }
            }
            1 -> {
                val fragment = target as RevisionListFragment2
                val bookTitle = holder as String
                val chapterId = payload as String
                val dataWrapper = t as DataWrapper<VimeoVideoIdRes?>
                when (dataWrapper.status.ordinal) {
                    2 -> {
                        // Shows the singleton loader only when none is showing, so repeated
                        // emissions do not stack dialogs.
                        if (!LoaderDialog.isShowing()) {
                            fragment.context?.run { LoaderDialog.show(this, false, null) }
                        }
                    }
                    1 -> {
                        // Dismisses and clears the singleton. An IllegalArgumentException from
                        // dismiss, such as when the window is no longer attached, is only logged.
                        try {
                            val dialog = LoaderDialog.dialog
                            if (dialog != null && dialog.isShowing) LoaderDialog.dialog?.dismiss()
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        // The toast needs an activity, so it is skipped when the fragment is
                        // detached.
                        fragment.activity?.run { Toast.makeText(this, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show() }
                    }
                    0 -> {
                        try {
                            val dialog = LoaderDialog.dialog
                            if (dialog != null && dialog.isShowing) LoaderDialog.dialog?.dismiss()
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        val vimeo = dataWrapper.data
                        // The player launches only when the response holds at least one video
                        // entry. The files of the first entry feed the stream URL.
                        if (vimeo != null && (!vimeo.data.isNullOrEmpty())) {
                            // Sets the shared page-session subtype before the player opens.
                            PageSessionIdData.subtype = "Normal"
                            val activity = fragment.activity
                            val playerIntent: Intent? = if (activity != null) {
                                // The stream URL stays "" when the fragment has no context, and an
                                // intent is still built from it.
                                var streamUrl = ""
                                fragment.context?.let { ctx ->
                                    streamUrl = VideoPlayerHelper.getStreamUrl(ctx, dataWrapper.data?.data?.get(0)?.files)
                                }
                                // The chapter id is passed along with the activity and a true flag
                                // to the player-intent factory.
                                VideoPlayerHelper.createPlayerIntent(streamUrl, chapterId, activity, true)
                            } else null
                            playerIntent?.let { fragment.startActivity(it) }
                        }
                    }
                }
            }
            2 -> {
                // This kind has no ordinal 2 branch, because the caller shows the dialog itself.
                val dialog = target as AlertDialog?
                val fragment = holder as TopicSummaryFragment
                val sessionId = payload as String
                val dataWrapper = t as DataWrapper<VimeoVideoIdRes?>
                when (dataWrapper.status.ordinal) {
                    1 -> {
                        dialog?.dismiss()
                        fragment.activity?.run { Toast.makeText(this, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show() }
                    }
                    0 -> {
                        dialog?.dismiss()
                        val vimeo = dataWrapper.data
                        if (vimeo != null && (!vimeo.data.isNullOrEmpty())) {
                            val activity = fragment.activity
                            val videoIntent: Intent? = if (activity != null) {
                                var streamUrl = ""
                                fragment.context?.let { ctx ->
                                    streamUrl = VideoPlayerHelper.getStreamUrl(ctx, dataWrapper.data?.data?.get(0)?.files)
                                }
                                VideoPlayerHelper.createVideoIntent(streamUrl, sessionId, activity)
                            } else null
                            // The player receives the topic name and the topic description under
                            // these two keys.
                            videoIntent?.putExtra("topic_learnpath_name", fragment.topicName)
                            videoIntent?.putExtra("content_id", fragment.topicDescription)
                            videoIntent?.let { fragment.startActivity(it) }
                        }
                    }
                }
            }
            3 -> {
                val dialog = target as AlertDialog?
                val fragment = holder as BookSummaryFragment
                val sessionId = payload as String
                val dataWrapper = t as DataWrapper<VimeoVideoIdRes?>
                when (dataWrapper.status.ordinal) {
                    1 -> {
                        dialog?.dismiss()
                        fragment.activity?.run { Toast.makeText(this, fragment.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show() }
                    }
                    0 -> {
                        dialog?.dismiss()
                        // Unlike the sibling branches, this check rejects only a present, empty
                        // list. When the response or its list is null, getStreamUrl receives null
                        // files.
                        fragment.context?.takeIf { dataWrapper.data?.data?.isEmpty() != true }?.let { ctx ->
                            val streamUrl = VideoPlayerHelper.getStreamUrl(ctx, dataWrapper.data?.data?.get(0)?.files)
                            val videoIntent = VideoPlayerHelper.createVideoIntent(streamUrl, sessionId, ctx)
                            fragment.startActivity(videoIntent)
                        }
                    }
                }
            }
            4 -> {
                val fragment = target as BookTopicFragment
                val chapterName = holder as String
                val dataItemId = payload as String
                val dataWrapper = t as DataWrapper<BookTopicResponse?>
                when (dataWrapper.status.ordinal) {
                    // While loading, the header, title and cards are hidden and the progress bar
                    // is shown. An event is tracked with the chapter name, code and sequence
                    // number, any of which may be null.
                    2 -> {
                        val binding = fragment.binding
                        binding?.subjectNameHolder?.root?.visibility = View.GONE
                        binding?.bookTopicTitle?.visibility = View.GONE
                        binding?.cardViewHolder?.visibility = View.GONE
                        binding?.topicProgressBar?.visibility = View.VISIBLE
                        val viewModel = fragment.viewModel
                        SegmentUtils.trackEventTableOfContentTopicSectionLoad(viewModel?.chapter?.name,
                            viewModel?.chapter?.code,
                            viewModel?.sequenceNumber)
                    }
                    // On failure, the whole root is hidden along with the content views.
                    // Chapter-type screens hide the shimmer, and other types hide the card holder
                    // instead.
                    1 -> {
                        val binding = fragment.binding
                        binding?.topicProgressBar?.visibility = View.GONE
                        binding?.topicImageHeader?.visibility = View.GONE
                        binding?.root?.visibility = View.GONE
                        binding?.bookTopicTitle?.visibility = View.GONE
                        binding?.bookTopicRecyclerView?.visibility = View.GONE
                        val vm = fragment.viewModel
                        if (vm?.type == "Chapter") binding?.learnShimmerLayout?.visibility = View.GONE else binding?.cardViewHolder?.visibility = View.GONE
                        // requireActivity throws if the fragment is detached, so this branch
                        // assumes an attached fragment.
                        val context = fragment.requireActivity()
                        var isNetworkAvailable = false
                        // On API 23 and later, only cellular, Wi-Fi or Ethernet transports count
                        // as connected. A null capabilities object or a thrown exception leaves
                        // the flag false.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            try {
                                val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                                if (capabilities != null) {
                                    isNetworkAvailable = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                }
                            } catch (e: Exception) {
                                Logger.logException(e)
                            }
                        } else {
                            // Before API 23, a missing active network info counts as offline.
                            isNetworkAvailable = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnectedOrConnecting ?: false
                        }
                        // Online failures show the server error dialog with the status code and
                        // message. Offline failures show only a short custom toast.
                        if (isNetworkAvailable) {
                            val activity = fragment.activity
                            if (activity != null) {
                                // The error dialog gets a SilentActionHandler, an empty string and
                                // the "book topic" label.
                                activity.supportFragmentManager?.let { fm ->
                                    ErrorMessageHelper.showErrorDialog(fragment.context, dataWrapper.statusCode, fm, SilentActionHandler(), "", "book topic", dataWrapper.message.toString())
                                }
                            }
                            val bookTopicBinding: AbstractBookTopicBinding? = fragment.binding
                            bookTopicBinding?.subjectNameHolder?.root?.visibility = View.GONE
                        } else {
                            val context1 = fragment.context
                            if (context1 != null) {
                                val inflater = fragment.layoutInflater
                                val text = fragment.getString(R.string.please_connect_to_internet)
                                val toastBinding = IconTextBinding.inflate(inflater)
                                toastBinding.labelText.text = text
                                // The toast is built on the application context with a custom
                                // icon-and-text view, and it shows only while the fragment still
                                // has a context.
                                val toast = Toast(AppGlobals.context)
                                toast.duration = Toast.LENGTH_SHORT
                                toast.view = toastBinding.root
                                toast.show()
                            }
                        }
                    }
                    0 -> {
                        val viewModel = fragment.viewModel
                        // setValue updates LiveData synchronously, so the value read back on the
                        // next line is the topic list just set.
                        viewModel?.topicsLiveData?.setValue(dataWrapper.data?.topic)
                        val topics = viewModel?.topicsLiveData?.value
                        // Topics are cached only when non-null. The record copies the list and
                        // stores the content id, the payload key, the chapter name as title and
                        // type, and the "Topics" content type.
                        if (topics != null) {
                            val model = BookDBModel()
                            model.bookId = viewModel.content?.id
                            model.bookKey = dataItemId
                            model.topicsData = topics.toMutableList()
                            model.title = chapterName
                            model.type = chapterName
                            model.content_type = "Topics"
                            // The save callback is built with the chapter name, and a fresh
                            // repository instance performs the write.
                            BookDataRepo().saveChaptersToDb(model, ChapterSaveCallback(chapterName))
                        }
                        // showTopics is called even when no topics arrived, and it receives null
                        // in that case.
                        fragment.showTopics(fragment.viewModel?.topicsLiveData?.value)
                    }
                }
            }
            5 -> {
                // This kind casts the dialog as non-null, unlike kinds 2, 3 and 6.
                val dialog = target as AlertDialog
                val explore = holder as AchieveExploreMasteryFragment
                val bundle = payload as Bundle
                val dataWrapper = t as DataWrapper<VimeoVideoIdRes?>
                when (dataWrapper.status.ordinal) {
                    1 -> {
                        dialog.dismiss()
                        // The toast text comes from activity?.getString, so it is null when the
                        // fragment has no activity.
                        Toast.makeText(explore.requireActivity(), explore.activity?.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                    }
                    0 -> {
                        dialog.dismiss()
                        val vimeo = dataWrapper.data
                        if (vimeo != null && (!vimeo.data.isNullOrEmpty())) {
                            val streamUrl = VideoPlayerHelper.getStreamUrl(explore.requireContext(), dataWrapper.data?.data?.get(0)?.files)
                            // A missing bundle key yields "" for the video type.
                            val typeOfPlayingVideo = bundle.getString("content_object") ?: ""
                            val videoIntent = VideoPlayerHelper.createVideoIntent(streamUrl, typeOfPlayingVideo, explore.requireActivity())
                            explore.startActivity(videoIntent)
                        }
                    }
                }
            }
            6 -> {
                val dialog = target as AlertDialog?
                val elcFragment = holder as ELCBatchesFragment
                val bundle = payload as Bundle
                val dataWrapper = t as DataWrapper<VimeoVideoIdRes?>
                when (dataWrapper.status.ordinal) {
                    1 -> {
                        dialog?.dismiss()
                        elcFragment.activity?.run { Toast.makeText(this, elcFragment.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show() }
                    }
                    0 -> {
                        dialog?.dismiss()
                        val vimeo = dataWrapper.data
                        if (vimeo != null && (!vimeo.data.isNullOrEmpty())) {
                            // When the fragment has no context, no intent is built and nothing
                            // starts.
                            val videoIntent = elcFragment.context?.let { ctx ->
                                val streamUrl = VideoPlayerHelper.getStreamUrl(ctx, dataWrapper.data?.data?.get(0)?.files)
                                val typeOfPlayingVideo = bundle.getString("video_summary_page_data") ?: ""
                                VideoPlayerHelper.createVideoIntent(streamUrl, typeOfPlayingVideo, ctx)
                            }
                            videoIntent?.let { elcFragment.startActivity(it) }
                        }
                    }
                }
            }
            7 -> {
                val activity = target as FragmentActivity
                val content = holder as Content
                val questionDetailDialogFragment = payload as QuestionDetailDialogFragment
                val dataWrapper = t as DataWrapper<CdnUrlResponse?>
                when (dataWrapper.status.ordinal) {
                    2 -> {
                        // Shows the singleton loader on the host activity only if it is not
                        // already showing.
                        if (!LoaderDialog.isShowing()) LoaderDialog.show(activity, false, null)
                    }
                    // A failure only dismisses the loader, with no message to the user.
                    1 -> {
                        try {
                            val dialog = LoaderDialog.dialog
                            if (dialog != null && dialog.isShowing) LoaderDialog.dialog?.dismiss()
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                    }
                    0 -> {
                        try {
                            val dialog = LoaderDialog.dialog
                            if (dialog != null && dialog.isShowing) LoaderDialog.dialog?.dismiss()
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        // The URL stays "" when the response or its url is null, and the player is
                        // still launched with it.
                        var cdnData = ""
                        dataWrapper.data?.url?.let { url -> cdnData = url }
                        // The Content is serialised with Gson through an instrumented call, then
                        // passed as a JSON string extra.
                        val cdnContentJson = GsonInstrumentation.toJson(Gson(), content)
                        val intent = Intent(activity, VideoPlayerActivity::class.java)
                        intent.putExtra("video_url", cdnData)
                        intent.putExtra("content_object", cdnContentJson)
                        // The dialog fragment, not the activity, starts the player.
                        questionDetailDialogFragment.startActivity(intent)
                    }
                }
            }
            else -> {
                // Kind 8 reads its dialog from the Ref the caller filled, and dismisses it in both
                // handled statuses.
                val selectedDialog = holder as Ref.ObjectRef<AlertDialog?>
                val fragment = target as SearchFragment
                val sessionId = payload as String
                val dataWrapper = t as DataWrapper<VimeoVideoIdRes?>
                when (dataWrapper.status.ordinal) {
                    1 -> {
                        (selectedDialog.element as AlertDialog).dismiss()
                        // requireActivity here throws if the fragment is detached when the failure
                        // arrives.
                        Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                    }
                    0 -> {
                        (selectedDialog.element as AlertDialog).dismiss()
                        val vimeo = dataWrapper.data
                        if (vimeo != null && (!vimeo.data.isNullOrEmpty())) {
                            // The stream URL is built from the first entry's files, using the
                            // fragment's required context and activity.
                            val streamUrl = VideoPlayerHelper.getStreamUrl(fragment.requireContext(), dataWrapper.data?.data?.get(0)?.files)
                            val videoIntent = VideoPlayerHelper.createVideoIntent(streamUrl, sessionId, fragment.requireActivity())
                            fragment.startActivity(videoIntent)
                        }
                    }
                }
            }
        }
    }
}

// The question screen's container, and the topic answer's list under its capitalised key.
private val QuestionNavBinding.containerLayout get() = view1
/**
 * Maps the response's capitalised Topic field to the name kind 4 uses when filling the topics
 * LiveData.
 */
private val BookTopicResponse.topic get() = Topic
