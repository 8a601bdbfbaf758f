/*
 * Routes click events from many screens, dialogs, list holders and one data model through a single
 * listener type: each public constructor stores a host together with an integer kind tag, and
 * onClick switches on that tag, casts the stored host back and runs that host's click handling.
 * Most branches work through what the host exposes, such as view bindings, view models, navigation
 * controllers, callbacks and analytics trackers. The host must therefore already be attached to
 * its views, fragment manager or navigation graph when the click arrives. The listener keeps no
 * state between clicks apart from kind and target. Shared state lives in static holders such as
 * PlayerViewModel, VideoPlayerHelper, PageSessionIdData and WL_GoalsExamFragment's companion.
 */
package app.listeners

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import androidx.core.app.ActivityCompat
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.HomeHeroBannerSegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnRecommendationSegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.TestSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.Utils
import com.zalnonia.jioembibe.onboarding.view.fragments.UserVerifiedLocationFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.goals.FntSelectLanguageFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_LauncherFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_OtpFragment
import com.zalnonia.jioembibe.practice.view.CheatSheetFragment
import com.zalnonia.jioembibe.stylekit.view.CooboActivity
import com.zalnonia.jioembibe.test.view.ExtendJourneyFragment
import com.zalnonia.jioembibe.test.view.GenerateTestFragment
import com.zalnonia.jioembibe.test.view.TestFBQuestionsFragment
import com.zalnonia.jioembibe.test.view.TestFbQuestionDetailFragment
import com.zalnonia.jioembibe.test.view.TestSummaryFragment
import com.zalnonia.jioembibe.test.view.activity.OtherImpInstructionFragment
import com.zalnonia.jioembibe.test.view.activity.TestInstructionOtherFragment
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.FiberTestInstructionFragment
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import com.zalnonia.jioembibe.videoplayer.view.ExoplayerFragMobile
import com.zalnonia.jioembibe.videoplayer.view.activity.RecommendationActivity
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import com.zalnonia.monetisation.ui.coupon.ApplyCouponFragment
import com.zalnonia.monetisation.ui.melsabex.fragment.MelsaBexFragment
import com.zalnonia.monetisation.ui.eldeza.EldeZaFragment
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import androidx.navigation.fragment.NavHostFragment
import validation.InputValidator
import bundles.BundleUtils
import app.dialog.ShareBottomSheetDialog
import app.dialog.IgnoreValueCallback
import app.practice.summary.CheatSheetCopyCallback
import app.section.card.ContentItemHolder
import app.herobanner.HeroBannerViewHolder
import app.herobanner.HeroBannerItemViewHolder
import app.viewmodel.PlayerViewModel
import app.download2.VideoPlayerHelper
import app.observers.TestQuestionHelper
import app.test2.TestCustomScreenDialog
import app.notifications.UserSession
import app.api.model2.ReviewCard
import onboarding.listeners.GoalsCountdownTimer
import adapters2.MoreOptionsAdapter
import analytics2.EventTracker
import share2.ShareIntents
import app.click2.AchieveJourneyMilestoneFragment
import sections2.SectionViewHolder

/**
 * Each public constructor pins one host type to one kind tag, and the constructor taking both is
 * private, so kind and target always agree. onClick relies on this when it casts target. A new
 * host needs its own constructor, tag and branch. Otherwise its clicks reach the else branch, and
 * the cast to EldeZaFragment throws ClassCastException.
 */
class ClickDispatcher private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : View.OnClickListener {

    /**
     * Tags are not assigned in declaration order, so this 9 must match branch 9 in onClick, not
     * this constructor's place in the list.
     */
    constructor(host: ShareBottomSheetDialog) : this(9, host)

    /**
     * The thirty constructors use each tag from 0 through 29 exactly once, so every host type
     * lands in exactly one branch.
     */
    constructor(host: UserVerifiedLocationFragment) : this(0, host)

    constructor(host: FntSelectLanguageFragment) : this(1, host)

    constructor(host: WL_GoalsExamFragment) : this(2, host)

    constructor(host: WL_LauncherFragment) : this(3, host)

    constructor(host: WL_OtpFragment) : this(4, host)

    constructor(host: CheatSheetFragment) : this(5, host)

    constructor(host: CooboActivity) : this(8, host)

    constructor(host: ExtendJourneyFragment) : this(14, host)

    constructor(host: GenerateTestFragment) : this(15, host)

    constructor(host: TestFBQuestionsFragment) : this(16, host)

    constructor(host: TestFbQuestionDetailFragment) : this(17, host)

    constructor(host: TestSummaryFragment) : this(18, host)

    constructor(host: OtherImpInstructionFragment) : this(19, host)

    constructor(host: TestInstructionOtherFragment) : this(20, host)

    constructor(host: FiberTestInstructionFragment) : this(22, host)

    constructor(host: ExoplayerFragMobile) : this(23, host)

    constructor(host: RecommendationActivity) : this(24, host)

    constructor(host: VideoPlayerActivity) : this(25, host)

    constructor(host: ApplyCouponFragment) : this(26, host)

    constructor(host: MelsaBexFragment) : this(27, host)

    /**
     * Moving this tag onto a number that has a branch would send EldeZaFragment clicks into that
     * branch's cast, which would then throw.
     */
    constructor(host: EldeZaFragment) : this(29, host)

    constructor(host: ContentItemHolder) : this(10, host)

    constructor(host: HeroBannerViewHolder) : this(11, host)

    constructor(host: HeroBannerItemViewHolder) : this(12, host)

    constructor(host: SectionViewHolder) : this(13, host)

    constructor(host: TestCustomScreenDialog) : this(21, host)

    constructor(host: AchieveJourneyMilestoneFragment) : this(7, host)

    /**
     * The holder is read again on every click, so the position it reports is the one it holds when
     * tapped, not when the listener was built.
     */
    constructor(host: MoreOptionsAdapter.MoreViewHolder) : this(6, host)

    /**
     * ReviewCard is not a view, so its branch only logs an analytics event.
     */
    constructor(host: ReviewCard) : this(28, host)

    /**
     * Dispatches on kind. Tag 29 (EldeZaFragment) has no branch of its own and is served by
     * else, as is any unmatched tag.
     */
    override fun onClick(v: View) {
        // kind is fixed at construction, so one listener instance always takes the same branch,
        // and for tags 0 to 28 the cast inside the branch matches the constructor that set it.
        when (kind) {
            0 -> {
                // UserVerifiedLocationFragment
                val host = target as UserVerifiedLocationFragment
                // The fragment does all of the work here; the listener only forwards the click.
                host.navigateToIntentList()
            }
            1 -> {
                // FntSelectLanguageFragment
                val host = target as FntSelectLanguageFragment
                // findNavController throws IllegalStateException when the fragment is not hosted
                // inside a NavHostFragment, so this only works while the fragment is part of a
                // navigation graph.
                NavHostFragment.findNavController(host).navigateUp()
            }
            2 -> {
                // WL_GoalsExamFragment
                val host = target as WL_GoalsExamFragment
                // Both fields lose focus and the keyboard is hidden for each of them before voice
                // input starts, so neither text field keeps the soft keyboard open while listening
                // runs.
                host.binding?.includedSection?.dropdownView?.clearFocus()
                host.binding?.includedSection?.inputView?.clearFocus()
                host.hideKeyboard(host.binding?.includedSection?.dropdownView)
                host.hideKeyboard(host.binding?.includedSection?.inputView)
                // With RECORD_AUDIO granted, voice capture starts at once; without it this click
                // only asks for the permission and starts no listening.
                if (Utils.hasPermission(host.requireContext(), Manifest.permission.RECORD_AUDIO)) {
                    // This is a static flag on the fragment's companion, so it is shared by every
                    // instance of that fragment.
                    WL_GoalsExamFragment.inputSourceVoice = true
                    host.connectionHelper?.resumeListening()
                    host.connectionHelper?.beginListening()
                    // The tick count is reset before a fresh timer is built, so each tap counts
                    // from zero with timeoutMillis as its total and tickMillis as its step.
                    host.elapsedTicks = 0
                    host.countDownTimer = GoalsCountdownTimer(
                        host,
                        host.timeoutMillis,
                        host.tickMillis,
                    )
                    host.countDownTimer?.start()
                    host.showLoading()
                } else {
                    host.activity?.let {
                        // The request goes through the activity, so the result arrives in the
                        // activity's permission callback with request code 101. Nothing is
                        // requested if the fragment is detached.
                        ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.RECORD_AUDIO), 101)
                    }
                }
            }
            3 -> {
                // WL_LauncherFragment
                val host = target as WL_LauncherFragment
                // The click is logged before the navigation check, so it is recorded even when
                // navigation is then skipped.
                SignSignUpSegmentUtils.trackTermsAndConditionLandingScreenClick()
                val nav = NavHostFragment.findNavController(host)
                val currentDestination = nav.currentDestination
                // Navigate only when the action is reachable from the current destination
                if (currentDestination != null) {
                    // getAction returns null when the current destination has no such action, for
                    // instance when a second tap arrives after the first has already left the
                    // login destination. Navigating in that case would throw
                    // IllegalArgumentException.
                    val action = currentDestination.getAction(R.id.action_LoginFragment_to_TermsAndConditions)
                    if (action != null) {
                        nav.navigate(
                            R.id.action_LoginFragment_to_TermsAndConditions,
                            null,
                            null,
                        )
                    }
                }
            }
            4 -> {
                // WL_OtpFragment
                val host = target as WL_OtpFragment
                // Any login id that is not a mobile number, an empty one included, is reported as
                // "Email".
                if (InputValidator.isMobileNumber(host.loginId)) {
                    SignSignUpSegmentUtils.trackSignUpMobileOtpBackClick("Mobile", host.accountId)
                } else {
                    SignSignUpSegmentUtils.trackSignUpMobileOtpBackClick("Email", host.accountId)
                }
                // Navigation runs after the event is logged, on both paths.
                NavHostFragment.findNavController(host).navigateUp()
            }
            5 -> {
                // CheatSheetFragment
                val host = target as CheatSheetFragment
                val deepLink = host.deepLink
                // The title comes from a static cheat-sheet holder and is null when that holder is
                // empty.
                val cheatSheet = com.zalnonia.jioembibe.stylekit.util.Utils.cheatSheet
                val title = cheatSheet?.title
                val description = "Revise this chapter on Studyline\n\n$deepLink"
                // Share targets are resolved for the final description text before the sheet is
                // built.
                val intentTargets = ShareIntents.queryShareTargets(host.requireContext(), null, description)
                // Any sheet already open is dismissed before its reference is replaced, so
                // repeated taps do not leave earlier sheets showing with no reference to them.
                host.bottomSheet?.dismiss()
                host.bottomSheet = ShareBottomSheetDialog(
                    title,
                    intentTargets,
                    CheatSheetCopyCallback(host, deepLink, null, description),
                )
                // The dialog's canonical class name serves as the fragment tag.
                host.bottomSheet?.show(host.parentFragmentManager, ShareBottomSheetDialog::class.java.canonicalName)
            }
            6 -> {
                // MoreOptionsAdapter.MoreViewHolder
                val host = target as MoreOptionsAdapter.MoreViewHolder
                // adapterPosition is RecyclerView.NO_POSITION (-1) while the holder is not bound
                // to a position, and that value is passed to the callback as is.
                host.callback.onOptionSelected(host.binding.titleText.text.toString(), host.adapterPosition)
            }
            7 -> {
                // AchieveJourneyMilestoneFragment
                val host = target as AchieveJourneyMilestoneFragment
                host.notifyOnce("VideoCard")
            }
            8 -> {
                // CooboActivity
                val host = target as CooboActivity
                // The script's return value is discarded through IgnoreValueCallback, and nothing
                // runs when the binding is null.
                host.binding?.webView?.evaluateJavascript(
                    "window.Q3.SlideManager.pause()",
                    IgnoreValueCallback(),
                )
                // Phones are forced back to portrait, while tablets keep their current
                // orientation.
                if (!host.isTablet) {
                    host.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                }
                // The footer is shown and the frame hidden in the same click, so exactly one of
                // the two is visible afterwards.
                host.binding?.footer?.visibility = View.VISIBLE
                host.binding?.frame?.visibility = View.GONE
            }
            9 -> {
                // ShareBottomSheetDialog
                val host = target as ShareBottomSheetDialog
                // The listener gets a fixed ComponentName rather than one taken from resolved
                // targets, and dismissAndReset runs even when no listener is set.
                host.shareListener?.onAppSelected(ComponentName("com.google.android.gms", ""))
                host.dismissAndReset()
            }
            10 -> {
                // ContentItemHolder
                val host = target as ContentItemHolder
                // The current expanded state decides the direction: collapsing sets the down arrow
                // and expanding sets the up arrow, so the icon always shows the action the next
                // tap will take.
                if (host.binding.expandableLayout.isExpanded()) {
                    host.binding.iconImage.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                    host.binding.expandableLayout.collapse()
                } else {
                    host.binding.iconImage.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
                    host.binding.expandableLayout.setExpanded(true, true)
                }
            }
            11 -> {
                // HeroBannerViewHolder
                val host = target as HeroBannerViewHolder
                // A null screenName is sent as an empty string.
                HomeHeroBannerSegment().trackTelnoLioButtonClickEvent(
                    host.screenName ?: "",
                    host.currentContent?.data?.get(0)?.learnpathName,
                    UserSession.getExam(),
                )
                // Nothing navigates when no bannerCallback is set, but the event above has already
                // been logged.
                host.bannerCallback?.navigateTo(
                    "to_goal_exam_selection",
                    BundleUtils.bundleOf("screen" to "test"),
                )
            }
            12 -> {
                // HeroBannerItemViewHolder
                val host = target as HeroBannerItemViewHolder
                // Any non-zero volume mutes to 0F, and only exactly 0F unmutes to 50F.
                if (host.player?.volume != 0f) {
                    host.player?.volume = 0F
                } else {
                    host.player?.volume = 50F
                }
                // The result is copied to the static PlayerViewModel.adBannerVolume, and 0f is
                // stored when there is no player.
                PlayerViewModel.adBannerVolume = host.player?.volume ?: 0f
                host.updateMuteIcon(host.player?.volume == 0f)

                // getOrNull returns null for an index outside the list, so a position past the end
                // skips tracking instead of throwing.
                if (PageSessionIdData.practiceHomeContent != null &&
                    PageSessionIdData.practiceHomeContent?.data?.getOrNull(host.position) != null
                ) {
                    // The label is "unmute" only when the volume is exactly 50F. For example,
                    // after muting the volume is 0.0, sent as "0.0" with "mute".
                    SegmentUtils.trackPracticeHomeMuteIconClick(
                        PageSessionIdData.practiceHomeContent!!,
                        "",
                        PageSessionIdData.practiceHomeContent?.data?.getOrNull(host.position)!!,
                        host.player?.volume.toString(),
                        if (host.player?.volume == 50F) "unmute" else "mute",
                    )
                }
            }
            13 -> {
                // SectionViewHolder
                val host = target as SectionViewHolder
                // This mirrors the kind 10 toggle, but updates expandIcon instead of iconImage.
                if (host.binding.expandableLayout.isExpanded()) {
                    host.binding.expandIcon.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                    host.binding.expandableLayout.collapse()
                } else {
                    host.binding.expandIcon.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
                    host.binding.expandableLayout.setExpanded(true, true)
                }
            }
            14 -> {
                // ExtendJourneyFragment
                val host = target as ExtendJourneyFragment
                // Only GONE counts as hidden here, so a container that is INVISIBLE is set to GONE
                // on tap rather than shown.
                val isHidden = host.binding?.scrollContainer?.visibility == View.GONE
                if (isHidden) {
                    host.binding?.scrollContainer?.visibility = View.VISIBLE
                } else {
                    host.binding?.scrollContainer?.visibility = View.GONE
                    // Focus is used as the signal for the keyboard, so etFrom loses focus only
                    // when it holds it at the moment the container hides.
                    val isKeyboardShowing = host.binding?.etFrom?.isFocused == true
                    if (isKeyboardShowing) host.binding?.etFrom?.clearFocus()
                }
            }
            15 -> {
                // GenerateTestFragment
                val host = target as GenerateTestFragment
                NavHostFragment.findNavController(host).navigateUp()
            }
            16 -> {
                // TestFBQuestionsFragment
                val host = target as TestFBQuestionsFragment
                // Back goes through the activity's own back handling rather than the navigation
                // controller.
                host.activity?.onBackPressed()
            }
            17 -> {
                // TestFbQuestionDetailFragment
                val host = target as TestFbQuestionDetailFragment
                // The index advances only while it is below the last index. With 5 questions,
                // indices 0 to 3 move forward and 4 stays put. With an empty list the last index
                // is -1, the range is empty and nothing moves. A missing viewModel reads as 0.
                val next = host.viewModel?.currentIndex ?: 0
                val indexOf = host.questions.size - 1
                if (next in 0 until indexOf) {
                    val viewModel = host.viewModel
                    if (viewModel != null) {
                        viewModel.currentIndex++
                        host.selectQuestion(
                            viewModel.currentIndex,
                            true,
                            true,
                        )
                    }
                }
                // The forward-click event is logged whether or not the index moved.
                SegmentUtils.trackEventTestFeedbackQuestionForwardIconClick("")
            }
            18 -> {
                // TestSummaryFragment
                val host = target as TestSummaryFragment
                // The event is logged only when selected content is present, but openVideo runs
                // either way.
                host.viewModel?.selectedContentData?.value?.let {
                    TestSummarySegment().trackAttemptQualityClick(
                        host.summaryContentId ?: "",
                        it.learnpathName ?: "",
                    )
                }
                host.openVideo(host.videoUrl, "from_attempt_score")
            }
            19 -> {
                // OtherImpInstructionFragment
                val host = target as OtherImpInstructionFragment
                // The cast throws ClassCastException when the fragment's view model is not a
                // TestActivityViewModel.
                val vm = host.viewModel as TestActivityViewModel
                // The password dialog appears only when the test is password protected, has a
                // non-empty password and the user has agreed. Every other case goes straight to
                // onStartTestClicked below.
                if (vm.passwordProtected && !vm.password.isNullOrEmpty() && host.isAgreed) {
                    host.activity?.let {
                        val fm = it.supportFragmentManager
                        TestQuestionHelper.showTestPasswordDialog(
                            "test_password_dialog",
                            fm,
                            host,
                            vm.timeDetailsLiveData.value?.studentCanStartAt,
                            vm.password.toString(),
                            vm.scheduled,
                            vm.testName,
                        )
                    }
                    // Returning here keeps onStartTestClicked from also running after the dialog
                    // is shown.
                    return
                }
                host.onStartTestClicked()
            }
            20 -> {
                // TestInstructionOtherFragment
                val host = target as TestInstructionOtherFragment
                val cardView = host.binding?.languageSpinner?.cardView
                // Toggle the language card between shown and hidden
                if (cardView != null) {
                    // Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE.
                    val visible = host.binding?.languageSpinner?.cardView?.visibility == View.VISIBLE
                    cardView.visibility = if (visible) View.GONE else View.VISIBLE
                }
                // The arrow icon is updated even when the card is absent.
                host.updateArrowIcon()
            }
            21 -> {
                // TestCustomScreenDialog
                val host = target as TestCustomScreenDialog
                // The dialog is dismissed before the retry event is reported, and the event is
                // skipped when no callback is set.
                host.dismissDialog()
                host.resultCallback?.trackEvent("test_internet_retry")
            }
            22 -> {
                // FiberTestInstructionFragment
                val host = target as FiberTestInstructionFragment
                NavHostFragment.findNavController(host).navigateUp()
            }
            23 -> {
                // ExoplayerFragMobile
                val host = target as ExoplayerFragMobile
                // postValue applies the negated value on the main thread later, so reading value
                // right after this still gives the old value. A null value is left unchanged.
                host.viewModel
                    ?.visibilityToggle
                    ?.let { it.value?.let { d -> it.postValue(!d) } }
            }
            24 -> {
                // RecommendationActivity
                val host = target as RecommendationActivity
                // Auto-play is cancelled and the static playback flag is set before the replay
                // starts.
                host.cancelAutoPlay()
                VideoPlayerHelper.isPlaybackActive = true
                host.content?.let {
                    LearnRecommendationSegment().trackReplayVideoClick(
                        it.id ?: "",
                        it.title ?: "",
                        if (!(it.subType.isNullOrEmpty())) it.subType ?: "" else if (!(it.category.isNullOrEmpty())) it.category ?: "" else if (!(it.contentkeyAttributeType.isNullOrEmpty())) it.contentkeyAttributeType ?: "" else "",
                        it.learnpathName ?: "",
                    )
                }
                val url = host.videoUrl
                val gson = host.getGson()
                // When the serializer is a Gson, it runs through the GsonInstrumentation wrapper;
                // otherwise its own toJson is called.
                val json = if (gson is Gson) GsonInstrumentation.toJson(gson, host.content) else gson.toJson(host.content)
                // The player receives the URL and the serialized content as extras. finish() then
                // removes this screen, so back does not return to it.
                val intent = Intent(host, VideoPlayerActivity::class.java)
                intent.putExtra("video_url", url)
                intent.putExtra("content_object", json)
                host.startActivity(intent)
                host.finish()
            }
            25 -> {
                // VideoPlayerActivity
                val host = target as VideoPlayerActivity
                // The overlay and the popup are hidden together, so neither is left showing
                // without the other.
                host.binding?.popupOverlay?.visibility = View.GONE
                host.binding?.popupLayout?.visibility = View.GONE
            }
            26 -> {
                // ApplyCouponFragment
                val host = target as ApplyCouponFragment
                val articleUrl = "https://www.edu-platform.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/"
                // The dimensions carry a fixed article address and the remaining spins as text.
                // The event is logged before navigating back.
                val dimensions = EventTracker.MonetisationCustomDimensions().apply {
                    this.articleName = articleUrl
                    this.spinsAvailable = host.spinsLeft.toString()
                }
                EventTracker.trackMonetisationEvent(
                    screenName = "Offers and Benefits Page",
                    eventAction = "MF_OB_Back_Click",
                    customDimensions = dimensions,
                )
                NavHostFragment.findNavController(host).navigateUp()
            }
            27 -> {
                // Unlike kind 26, this back click logs no event.
                val host = target as MelsaBexFragment
                NavHostFragment.findNavController(host).navigateUp()
            }
            28 -> {
                // ReviewCard
                val host = target as ReviewCard
                // The label is the review's id as text, or null when there is no id.
                EventTracker.trackMonetisationEvent(
                    screenName = "Explore Plans",
                    eventAction = "MF_Explore_Plan_App_Reviews_Click",
                    eventLabel = host.id?.toString(),
                )
            }
            else -> {
                // EldeZaFragment — analytics + nav
                val host = target as EldeZaFragment
                // These are the same article dimensions as kind 26, without the spins count.
                val dimensions = EventTracker.MonetisationCustomDimensions().apply {
                    this.articleName = "https://www.edu-platform.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/"
                }
                EventTracker.trackMonetisationEvent(
                    screenName = "Checkout Page",
                    eventAction = "MF_CO_Back_Click",
                    customDimensions = dimensions,
                )
                // Navigation runs after logging. This branch also serves any unknown tag, whose
                // target would fail the cast above.
                NavHostFragment.findNavController(host).navigateUp()
            }
        }
    }
}
