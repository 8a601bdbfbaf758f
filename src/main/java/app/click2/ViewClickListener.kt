/*
 * Sends clicks from many screens through one View.OnClickListener. Each public constructor takes
 * one kind of screen object, stores it as target and pairs it with an action code. onClick
 * switches on that code, casts target back to the matching type and runs that screen's handler.
 * Some branches change shared player state reached through PlayerViewModel or a screen's view
 * model; others navigate, log analytics events, dismiss a dialog or hide the keyboard.
 */
package app.click2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.viewmodel.PlayerViewModel
import app.test2.TestCustomScreenDialog
import app.test.listeners.ChapterResponseTokenTwo
import app.ui.sections.ContentViewHolder
import app.herobanner.HeroBannerViewHolder
import app.eldeza.ui.EldeZaViewHolder
import app.di3.VideoPlayerViewModel
import app.notifications.UserSession
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.HomeHeroBannerSegment
import com.zalnonia.jioembibe.common.domain.segment.testSegment.CYOTSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.GenerateDiagnosticSegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.SelectChaptersFragment
import com.zalnonia.jioembibe.test.view.SelectSubjectsFragment
import com.zalnonia.jioembibe.test.view.TestFbQuestionDetailFragment
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.FiberTestInstructionFragment
import com.zalnonia.monetisation.ui.paymentsuccessinvoice.PaymentSuccessFragment
import com.google.gson.Gson
import com.yellowmessenger.ymchat.YmHelper
import bannerholder.AdBannerViewHolder
import analytics2.EventTracker
import videoplayer.listeners.VideoPlayerFragment
import logging.Logger

/**
 * The primary constructor is private, so only the typed secondary constructors create instances.
 * Each of them fixes the action code for the type it stores, which keeps every cast in onClick
 * matched to the object held in target.
 */
class ViewClickListener private constructor(private val actionType: Int, private val target: Any) :
    View.OnClickListener {
    /**
     * The codes 0 to 13 are each used once and serve only as keys for the when in onClick, so
     * their order here does not matter. Adding a screen means a new unused code, a constructor and
     * a branch.
     */
    companion object {
        private const val VIEW_AD_BANNER_CLICK_LISTENER = 1
        private const val VIEW_FIBER_INSTRUCTION_CLICK_LISTENER = 9
        private const val VIEW_ACHIEVE_TARGET_NEXT_CLICK_LISTENER = 0
        private const val VIEW_CONTENT_PANEL_HEADER_CLICK_LISTENER = 2

        //        TestActivity
        private const val VIEW_MARK_FOR_REVIEW_CLICK_LISTENER = 7

        //        TestFbQuestionDetailFragment
        private const val VIEW_TEST_FB_BACK_ICON_CLICK_LISTENER = 6

        //        SelectSubjectsFragment
        private const val VIEW_SELECT_SUB_NEXT_CLICK_LISTENER = 5
        private const val VIEW_CHAPTER_SELECT_TEST_CLICK_LISTENER = 4
        private const val VIEW_CONTENT_CARD_CTA_CLICK_LISTENER = 3
        private const val VIEW_TEST_CUSTOM_CTA_CLICK_LISTENER = 8
        private const val VIEW_VIDEO_VOLUME_CLICK_LISTENER = 10
        private const val VIEW_START_AD_VIDEO_CLICK_LISTENER = 11
        private const val VIEW_DOWNLOAD_INVOICE_CLICK_LISTENER = 12

        private const val VIEW_PLAN_CHECKOUT_LISTENER = 13
    }

    constructor(fragment: AchieveJourneyMilestoneFragment) : this(
        VIEW_ACHIEVE_TARGET_NEXT_CLICK_LISTENER,
        fragment
    )

    constructor(viewHolder: AdBannerViewHolder) : this(
        VIEW_AD_BANNER_CLICK_LISTENER,
        viewHolder
    )

    constructor(viewHolder: ContentViewHolder) : this(
        VIEW_CONTENT_PANEL_HEADER_CLICK_LISTENER,
        viewHolder
    )

    constructor(viewHolder: HeroBannerViewHolder) : this(
        VIEW_CONTENT_CARD_CTA_CLICK_LISTENER,
        viewHolder
    )

    constructor(fragment: SelectChaptersFragment) : this(
        VIEW_CHAPTER_SELECT_TEST_CLICK_LISTENER,
        fragment
    )

    constructor(fragment: SelectSubjectsFragment) : this(
        VIEW_SELECT_SUB_NEXT_CLICK_LISTENER,
        fragment
    )

    constructor(fragment: TestFbQuestionDetailFragment) : this(
        VIEW_TEST_FB_BACK_ICON_CLICK_LISTENER,
        fragment
    )

    constructor(activity: TestActivity) : this(
        VIEW_MARK_FOR_REVIEW_CLICK_LISTENER,
        activity
    )

    constructor(dialogFragment: TestCustomScreenDialog) : this(
        VIEW_TEST_CUSTOM_CTA_CLICK_LISTENER,
        dialogFragment
    )

    constructor(dialogFragment: FiberTestInstructionFragment) : this(
        VIEW_FIBER_INSTRUCTION_CLICK_LISTENER,
        dialogFragment
    )

    constructor(fragment: VideoPlayerFragment) : this(
        VIEW_VIDEO_VOLUME_CLICK_LISTENER,
        fragment
    )

    constructor(viewHolder: adapters.AdBannerViewHolder) : this(
        VIEW_START_AD_VIDEO_CLICK_LISTENER,
        viewHolder
    )

    constructor(paymentSuccessFragment: PaymentSuccessFragment) : this(
        VIEW_DOWNLOAD_INVOICE_CLICK_LISTENER,
        paymentSuccessFragment
    )

    constructor(viewHolder: EldeZaViewHolder) : this(
        VIEW_PLAN_CHECKOUT_LISTENER,
        viewHolder
    )

    /**
     * A bare Context gets code 14, which has no named constant, so its clicks fall to the else
     * branch in onClick and hide the soft keyboard.
     */
    constructor(context: Context) : this(
        14,
        context
    )

    /**
     * Only the else branch uses view; every other branch acts on target alone.
     */
    override fun onClick(view: View?) {
        when (actionType) {
            VIEW_AD_BANNER_CLICK_LISTENER -> {
                val viewHolder = target as AdBannerViewHolder
                // Mutes whenever the shared player's volume is anything but 0. With no player, the
                // volume reads as null, which is not 0f, so the mute assignment runs on null and
                // changes nothing.
                if (PlayerViewModel.baseExoPlayer?.volume != 0f) {
                    PlayerViewModel.baseExoPlayer?.volume = 0f
                } else {
                    PlayerViewModel.baseExoPlayer?.volume = 100f
                }
                // The animation follows the volume read back after the toggle: a muted player
                // plays the 0 to 0.43 part of the Lottie animation, and any other level plays 0.5
                // to 1.0. With no player, the read gives null and the second part plays.
                if (PlayerViewModel.baseExoPlayer?.volume == 0f) {
                    viewHolder.binding.lottieView.setMinAndMaxProgress(0f, 0.43f)

                    viewHolder.binding.lottieView.playAnimation()

                } else {
                    viewHolder.binding.lottieView.setMinAndMaxProgress(0.5f, 1.0f)
                    viewHolder.binding.lottieView.playAnimation()
                }


                // Saves the level left after the toggle. When no player exists, 0 is saved.
                PlayerViewModel.adBannerVolume = PlayerViewModel.baseExoPlayer?.volume ?: 0f
            }
            VIEW_ACHIEVE_TARGET_NEXT_CLICK_LISTENER -> {
                ((target) as AchieveJourneyMilestoneFragment).notifyOnce("BtnNext")
            }
            VIEW_CONTENT_PANEL_HEADER_CLICK_LISTENER -> {
                val viewHolder = target as ContentViewHolder

                // The arrow is swapped in the same step as the layout changes: down once the
                // layout collapses, up once it expands with animation.
                if (viewHolder.binding.expandableLayout.isExpanded()) {
                    viewHolder.binding.arrowImage.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                    viewHolder.binding.expandableLayout.collapse()
                } else {
                    viewHolder.binding.arrowImage.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
                    viewHolder.binding.expandableLayout.setExpanded(true, true)
                }
            }
            VIEW_CONTENT_CARD_CTA_CLICK_LISTENER -> {
                val viewHolder = target as HeroBannerViewHolder

                viewHolder.apply {
                    // A null screen name is sent as an empty string. The title is the
                    // learnpathName of the first content data entry, or null when the content or
                    // its data is missing.
                    HomeHeroBannerSegment().trackTelnoLioButtonClickEvent(
                        screenName = screenName ?: "",
                        title = currentContent?.data?.get(0)?.learnpathName,
                        contentId = UserSession.getExam()
                    )
                    // Opens the goal exam selection with screen set to "practice"; nothing happens
                    // when no bannerCallback is set.
                    bannerCallback?.navigateTo("to_goal_exam_selection", bundleOf("screen" to "practice"))
                }
            }
            VIEW_CHAPTER_SELECT_TEST_CLICK_LISTENER -> {
                val fragment = target as SelectChaptersFragment
                // A quick test always uses these fixed values: an empty name, "medium" difficulty
                // and a duration of 5.
                val testName = ""
                val difficulty = "medium"
                val timeDuration = 5
                CYOTSegment().trackCreateQuickTestClick()
                val chapterResponseSend = Bundle()

                if (fragment.originalChapterResponse != null) {
                    val gson = Gson()
                    val type = ChapterResponseTokenTwo().type

                    // The Gson round trip makes a deep copy, so the chapter filtering below
                    // changes only selectedChapterResponse and leaves originalChapterResponse
                    // intact for later clicks.
                    fragment.selectedChapterResponse = gson.fromJson(
                        gson.toJson(
                            fragment.originalChapterResponse
                        ), type
                    )
                    if (fragment.selectedChapterResponse != null) {
                        val subjectList = fragment.selectedChapterResponse?.testFormat?.subjects
                        subjectList?.forEach { data ->
                            // Keep only the selected chapters; the first entry is always left out
                            val chapterDetailList = data.chapter.filterIndexed { index, chapterDetails ->
                                (index != 0) && (chapterDetails.isSelected)
                            }
                            // A subject with no kept chapters keeps its full list. For example,
                            // chapters [A, B selected, C] become [B], while [A, B, C] with none
                            // selected stay unchanged.
                            if (chapterDetailList.isNotEmpty()) {
                                data.chapter = ArrayList(chapterDetailList)
                            }
                        }
                        // chapter_res is added only when an original response exists, so the other
                        // keys can reach the next screen without it.
                        chapterResponseSend.putString(
                            "chapter_res",
                            Gson().toJson(
                                fragment.selectedChapterResponse
                            ).toString()
                        )
                    }
                }

                chapterResponseSend.putString("test_name", testName)
                chapterResponseSend.putString("difficulty_level", difficulty)
                chapterResponseSend.putInt(
                    "duration",
                    timeDuration
                )
                chapterResponseSend.putBoolean(
                    "is_quick_test",
                    true
                )
                val navController = fragment.findNavController()
                // Navigation happens only if the current destination defines this action. A
                // repeated click after navigating, or a click from another destination, then does
                // nothing instead of making navigate throw.
                if (navController.currentDestination?.getAction(R.id.action_nav_select_chapters_to_generate_test) != null) {
                    navController.navigate(R.id.action_nav_select_chapters_to_generate_test, chapterResponseSend, null)
                }
            }
            VIEW_SELECT_SUB_NEXT_CLICK_LISTENER -> {
                val fragment = target as SelectSubjectsFragment
                CYOTSegment().trackSelectSubjectClick()
                // With a null adapter or no selected subjects, the size counts as 0, and a toast
                // is shown instead of navigating.
                if ((fragment.subjectsAdapter?.selectedSubjects?.size ?: 0) > 0) {
                    val bundle = Bundle()
                    bundle.putParcelableArray(
                        "subject_list",
                        fragment.subjectsAdapter?.selectedSubjects?.toTypedArray()
                    )
                    // runCatching covers both finding the NavController and navigating, so a
                    // failure is only logged and does not reach the click handler.
                    runCatching {
                        val navController = fragment.findNavController()
                        if (navController.currentDestination?.getAction(R.id.action_nav_select_subject_to_select_chapters) != null) {
                            navController.navigate(R.id.action_nav_select_subject_to_select_chapters, bundle, null)
                        }
                    }
                        .onSuccess { Logger.e("navigation succeeded") }
                        .onFailure { Logger.d(it) }
                } else {
                    // The toast needs the host activity for its string and context, so nothing is
                    // shown once the fragment is detached.
                    fragment.activity?.let { act ->
                        val message = act.resources.getString(R.string.select_atleast_one_subject)
                        Utils.showToast(message, act)
                    }
                }
            }
            VIEW_TEST_FB_BACK_ICON_CLICK_LISTENER -> {
                val fragment = target as TestFbQuestionDetailFragment
                // The back press goes through the host activity; a detached fragment ignores the
                // click.
                fragment.activity?.onBackPressed()
            }
            VIEW_MARK_FOR_REVIEW_CLICK_LISTENER -> {
                val activity = target as TestActivity
                activity.setMarkForReview(!activity.viewModel.isMarkedForReview(), true)
                activity.viewModel.markForReview(!activity.viewModel.isMarkedForReview())
            }
            VIEW_TEST_CUSTOM_CTA_CLICK_LISTENER -> {
                val dialogFragment = target as TestCustomScreenDialog
                dialogFragment.apply {
                    // The diagnostic event is tracked only when the button, subtitle and note
                    // texts are all non-null. The trackEvent call and the dismissal below run in
                    // every case.
                    buttonText?.let { buttonText ->
                        subtitleText?.let { subtitleText ->
                            noteText?.let { messageText ->
                                GenerateDiagnosticSegmentUtils.trackContinueDiagnosticButtonClick(
                                    buttonText,
                                    subtitleText,
                                    messageText
                                )
                            }
                        }
                    }
                    resultCallback?.trackEvent("start_diagnostic_test")
                    dismissDialog()
                }
            }
            VIEW_FIBER_INSTRUCTION_CLICK_LISTENER -> {
                val fragment = target as FiberTestInstructionFragment
                fragment.apply {
                    // The agreement flag toggles even while locked, and the tick and the start
                    // button follow it (updateAgreementUi keeps the lock icon's contrast).
                    isAgreed = !isAgreed
                    updateAgreementUi()
                }
            }
            VIEW_VIDEO_VOLUME_CLICK_LISTENER -> {
                val fragment = target as VideoPlayerFragment
                // Flips isMuted by posting the negation of its current value. postValue delivers
                // the change to observers later on the main thread. Nothing is posted while the
                // view model or the current value is null.
                val viewModel = fragment.viewModel as VideoPlayerViewModel?
                viewModel?.isMuted?.let { handler ->
                    handler.value?.let { volume ->
                        handler.postValue(!volume)
                    }
                }
            }
            VIEW_START_AD_VIDEO_CLICK_LISTENER -> {
                val viewHolder = target as adapters.AdBannerViewHolder
                EventTracker.trackMonetisationEvent(
                    screenName = "Explore Plans",
                    eventAction = "MF_Explore_Plan_Choose_Plan_Video_Click"
                )
                viewHolder.onAdVideoButtonClicked()
            }
            VIEW_DOWNLOAD_INVOICE_CLICK_LISTENER -> {
                val fragment = target as PaymentSuccessFragment
                EventTracker.trackMonetisationEvent(
                    screenName = "Invoice",
                    eventAction = "MF_IN_Download_Invoice_Click",
                    eventLabel = "Download Invoice",
                    customDimensions = fragment.invoiceDetails
                )
                // The invoice request runs only when an orderId exists. Each click calls
                // getInvoice again and adds an observer tied to viewLifecycleOwner, so delivery
                // stops when the fragment's view is destroyed.
                fragment.orderId?.let {
                    fragment.viewModel?.getInvoice(it)
                        ?.observe(fragment.viewLifecycleOwner) { response ->
                            fragment.handleInvoiceResponse(response, it)
                        }
                }
            }
            VIEW_PLAN_CHECKOUT_LISTENER -> {
                val fragment = target as EldeZaViewHolder
                // The holder's absolute adapter position tells onEldeZaClick which item was
                // tapped.
                fragment.onEldeZaClick(fragment.absoluteAdapterPosition)
            }
            else -> {
                // Reached only by code 14, the Context constructor, so this cast matches the
                // stored type.
                YmHelper.hideKeyboard(target as Context, view)
            }

        }
    }
}
