/*
 * One View.OnClickListener serves eight kinds of click: each constructor stores a data object and
 * an owner and fixes kind at a value from 0 to 7, and onClick casts both back to the matching
 * types to run that branch. Most branches first send an analytics event and then navigate, open an
 * activity or change view state. Several branches write shared static state
 * (AppConstants.deepLinkBundle, Utils.cheatSheet, AppConstants.isLoggingEnabled) just before
 * navigating, so the next screen can read it. The coupon branch checks connectivity through
 * isNetworkAvailable before starting a spin.
 */
package app.feedback.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import analytics.QuestionTypeAdapter2
import analytics2.LiveClassEventTracker
import app.cardholder.ContentViewHolder
import app.feedback.ui.TestBehaviourAdapter.BehaviourViewHolder
import app.test2.TestCustomScreenDialog
import app.databinding7.TestFeedbackFragmentBinding
import app.databinding7.TestSummaryBinding8
import cheatsheet.CheatSheetItemViewHolder
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.MySchoolData
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCBannerInfo
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.PracticeHomeSegment
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeMySchoolSegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.TestFeedbackSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.stylekit.model.CheatSheet
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.test_migrated.model.feedback.TestBehaviour
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import com.zalnonia.monetisation.ui.coupon.ApplyCouponFragment
import com.google.gson.Gson
import home.cards.SchoolItemViewHolder
import logging.Logger

/** Click listener shared by several screens; [kind] selects which handler runs. */
class ClickHandler : View.OnClickListener {
    /**
     * The object whose click logic runs; its concrete type is fixed by the constructor that set
     * kind, and onClick relies on that pairing for its casts.
     */
    val data: Any
    /**
     * View holder, binding, list or null, depending on kind; only the kind 6 constructor lets it
     * be null.
     */
    val owner: Any?
    val kind: Int

    constructor(data: TestBehaviour, owner: BehaviourViewHolder) {
        this.data = data
        this.owner = owner
        this.kind = 0
    }

    constructor(data: LiveClassModel, owner: ContentViewHolder) {
        this.data = data
        this.owner = owner
        this.kind = 1
    }

    constructor(data: MySchoolData, owner: SchoolItemViewHolder) {
        this.data = data
        this.owner = owner
        this.kind = 2
    }

    constructor(data: Content, owner: CheatSheetItemViewHolder) {
        this.data = data
        this.owner = owner
        this.kind = 3
    }

    constructor(data: TestFeedbackFragment, owner: TestFeedbackFragmentBinding) {
        this.data = data
        this.owner = owner
        this.kind = 4
    }

    constructor(data: QuestionTypeAdapter2, owner: QuestionTypeAdapter2.QuestionTypeViewHolder) {
        this.data = data
        this.owner = owner
        this.kind = 5
    }

    /**
     * The owner must be null or a TestSummaryBinding8, because onClick casts it to
     * TestSummaryBinding8? before use.
     */
    constructor(data: TestCustomScreenDialog, owner: Any?) {
        this.data = data
        this.owner = owner
        this.kind = 6
    }

    /**
     * This list is handed unchanged to startSpin when a spin is allowed.
     */
    constructor(data: ApplyCouponFragment, owner: List<*>) {
        this.data = data
        this.owner = owner
        this.kind = 7
    }

    /**
     * Branches on the kind fixed at construction; the else branch covers kind 7, the only value no
     * earlier branch takes.
     */
    override fun onClick(it: View?) {
        when (kind) {
            // The event is tracked even when content_url is null, in which case toString() sends
            // the text "null".
            0 -> (data as TestBehaviour).let { model ->
                (owner as BehaviourViewHolder).let { holder ->
                    SegmentUtils.trackEventTestFeedbackImproveTestTakingStrategyVideoClick(
                        "Sincerity Score",
                        model.behavior_name,
                        "",
                        "",
                        model.content_url.toString()
                    )
                    // The item view's context starts the player, and only when content_url is
                    // non-null, so a row without a video still tracks the tap but opens nothing.
                    holder.binding.root.context.run {
                        model.content_url?.let { contentUrl ->
                            startActivity(Intent(this, VideoPlayerActivity::class.java).apply {
                                putExtra("video_url", contentUrl)
                                // The player receives the URL and an empty content_object string.
                                putExtra("content_object", "")
                            })
                        }
                    }
                }
            }
            // Subject falls back from subjectCode to subject to an empty string; tutor name is the
            // first teacher's id, or empty when the banner info or its teachers are null.
            1 -> (data as LiveClassModel).let { liveClassModel ->
                (owner as ContentViewHolder).let { holder ->
                    LiveClassEventTracker.buildEventParams(
                        name = "Post Class Assignments",
                        element = "assignment",
                        elementGroup = "zalnonia_live_class_assignment",
                        actionFromState = "Assignment_Click",
                        actionToState = "Assignment_Click",
                        subjectFromState = ELCBannerInfo.elcBannerInfo?.subjectCode
                            ?: ELCBannerInfo.elcBannerInfo?.subject ?: "",
                        learnpathIdFromState = liveClassModel.schoolAssignmentId ?: "",
                        learnpathNameFromState = liveClassModel.learnpathName ?: "",
                        screenName = "Zalnonia Live Class Summary - Post Class Activities",
                        contentType = "Live Class",
                        tutorName = (ELCBannerInfo.elcBannerInfo?.teachers?.get(0)?.id)
                            ?: "",
                        contentId = liveClassModel.id ?: ""
                    ).also {
                        // Sends the built params as an ELCSum_Assignment_Click event through the
                        // same DataExtension call that ClickEventFactory wraps, with false as the
                        // flag.
                        with(DataExtension) { it.commonClickEventSendApi(it, "ELCSum_Assignment_Click", false) }
                    }
                    // Navigation happens only when the holder has a listener; the bundle carries
                    // the assignment id and the whole model serialised to JSON by Gson.
                    holder.listener?.navigateTo(
                        "assignment_detail",
                        Bundle().apply {
                            putString("assignment_id", liveClassModel.id)
                            putString("assignment_data", Gson().toJson(liveClassModel))
                            // apply runs while the arguments are evaluated, so the shared
                            // deep-link bundle is already set when navigateTo is called.
                            AppConstants.deepLinkBundle = this
                        })
                }
            }
            // Tutor id is the first teacher's id; when the teacher list is null or empty it is an
            // empty string.
            2 -> (data as MySchoolData).let { model ->
                (owner as SchoolItemViewHolder).let { holder ->
                    val tutorId = if (!model.teacher.isNullOrEmpty()) model.teacher?.get(0)?.id else ""
                    // The subject id sent to tracking is the first school's id, or an empty string
                    // when the school list is null or empty.
                    val subjectId = if (!model.school.isNullOrEmpty()) model.school?.get(0)?.id else ""
                    // The title is read from the bound view at click time, not from the model.
                    UserHomeMySchoolSegment().trackSchoolLiveClassClick(
                        tutorId,
                        "",
                        model.id,
                        holder.binding.titleText.text?.toString(),
                        subjectId,
                        model.slotId
                    )
                    // The content id is the only value the join_class callback receives.
                    holder.onItemClick.invoke(
                        "join_class",
                        bundleOf("content_id" to model.id)
                    )
                }
            }
            // Tracks with empty strings wherever id, title or learnpathName is null.
            3 -> (data as Content).let { content ->
                (owner as CheatSheetItemViewHolder).let { holder ->
                    PracticeHomeSegment().trackPointsToRememberClickOnPractice(
                        content.id ?: "",
                        content.title
                            ?: "",
                        content.learnpathName
                            ?: ""
                    )
                    // The destination gets an empty Bundle, so the cheat sheet travels through
                    // this static field, which must be set before navigateTo. The title falls back
                    // from title to display_name to name.
                    Utils.cheatSheet =
                        CheatSheet().apply {
                            this.data = content.cheat_sheet
                            this.title = content.title
                                ?: content.display_name
                                ?: content.name
                            this.type = content.type
                            this.cheatSheetId = content.id
                            this.chapterCode = content.chapterCode
                            this.level = content.level
                            this.content = content
                        }
                    holder.listener?.navigateTo("to_cheat_sheet", Bundle())
                }
            }
            // With no revision list loaded, the strength card shakes (when the fragment still has
            // a context) and nothing else happens.
            4 -> (data as TestFeedbackFragment).let { fragment ->
                (owner as TestFeedbackFragmentBinding).let {
                    if (fragment.viewModel?.revisionList == null) {
                        fragment.context?.let { context ->
                            Utils.shakeView(it.cvStrengthAnalysis, context)
                        }
                    } else {
                        // The summary type is written to the view model before navigating, so the
                        // detail screen sees it.
                        fragment.viewModel?.subjectSummary = "test_cwa_strength"

                        // The flag is true when the strength title contains "chapter" in any case,
                        // e.g. "Chapter Strength" gives true and "Topic Strength" gives false.
                        AppConstants.isLoggingEnabled = it.strengthTitle.text.toString()
                            .lowercase()
                            .contains("chapter")
                        // isChapter chooses both the labels and which tracking event is sent.
                        if (fragment.isChapter) {
                            fragment.viewModel?.selectedTopic = "Topics You Got Right In This Test"
                            fragment.viewModel?.sectionLabel =
                                fragment.getString(R.string.topic_you_got_right)
                            TestFeedbackSegment().trackTopicWiseAnalysisClick(
                                fragment.testCode(),
                                fragment.subjectName,
                                fragment.chapterName(),
                                fragment.topicName()
                            )
                        } else {
                            fragment.viewModel?.selectedTopic = "Chapters You Got Right In This Test"
                            fragment.viewModel?.sectionLabel =
                                fragment.getString(R.string.chapters_you_got_right)
                            TestFeedbackSegment().trackChapterWiseAnalysisClick(
                                fragment.testCode(),
                                fragment.subjectName,
                                fragment.chapterName(),
                                fragment.topicName()
                            )
                        }
                        // The detail screen gets the chapter flag, test code and version;
                        // filterType is assigned only after this call returns.
                        fragment.navigate(
                            "test_feedback_detail",
                            bundleOf(
                                "is_chapter" to fragment.isChapter,
                                "test_code" to fragment.testCode(),
                                "version" to fragment.version
                            )
                        )
                        fragment.viewModel?.filterType = fragment.getString(R.string.strength)
                    }
                }
            }
            // adapterPosition is read at click time, so the item and index passed match the row's
            // current position rather than its position at bind time. Nothing happens when
            // onItemClick is null.
            5 -> (data as QuestionTypeAdapter2).let { adapter ->
                (owner as QuestionTypeAdapter2.QuestionTypeViewHolder).let { holder ->
                    adapter.onItemClick?.let { onItemClick ->
                        onItemClick(
                            adapter.list[holder.adapterPosition],
                            holder.adapterPosition
                        )
                    }
                }
            }
            // The question code, status and learning map come from the dialog's current question;
            // the status falls back to an empty string.
            6 -> (data as TestCustomScreenDialog).let { dialog ->
                (owner as TestSummaryBinding8?).let { binding ->
                    SegmentUtils.trackEventTestTakingSubmitPopupExitClick(
                        dialog.dataObserver?.currentQuestion?.code,
                        dialog.dataObserver?.currentQuestion?.status ?: "",
                        dialog.dataObserver?.currentQuestion?.learningMap.toString()
                    )
                    Utils.trackScreen("Test Taking")
                    // The button is hidden and the progress bar shown before the finish_test
                    // callback, so the user sees progress while the test finishes; with a null
                    // binding only the tracking and the callback run.
                    binding?.actionButton?.visibility = View.INVISIBLE
                    binding?.progressBar?.visibility = View.VISIBLE
                    dialog.resultCallback?.trackEvent("finish_test")
                }
            }
            else -> (data as ApplyCouponFragment).let { fragment ->
                (owner as List<*>).let {
                    // With zero or fewer spins left the click does nothing.
                    if (fragment.spinsLeft > 0) {
                        // Offline, the error is shown with false and no spin starts.
                        if (isNetworkAvailable(fragment.requireContext())) {
                            fragment.startSpin(it)
                        } else {
                            fragment.showNetworkError(false)
                        }
                    }
                }
            }
        }
    }

    // Counts cellular, Wi-Fi and Ethernet as a usable connection.
    private fun isNetworkAvailable(context: Context): Boolean {
        // API 23 and above can check the active network's transports; older versions fall back to
        // NetworkInfo.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                // With no active network, the capabilities are null, which counts as offline.
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } catch (e: Exception) {
                // Any exception from the connectivity calls is logged and treated as offline.
                Logger.d(e)
                false
            }
        } else {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Before API 23 any connected or connecting network counts, whatever its transport; a
            // null network info gives false.
            manager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
    }
}
