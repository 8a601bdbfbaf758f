/*
 * Routes clicks from many onboarding, test, video and payment screens through one
 * View.OnClickListener. Each secondary constructor stores a fixed integer kind together with its
 * owner, and onClick switches on that kind, casts target back to the matching type and runs that
 * owner's handler. Handlers read and write state on the owner directly, such as counters, toggle
 * flags, view bindings and view models, and then send analytics, navigate, start an activity or
 * observe a result. The pairing of kind and type lives only in the constructors and the when
 * branches, so the two must change together. The private primary constructor means a kind can only
 * come from one of these typed constructors, never from a caller.
 */
package onboarding.listeners

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnRecommendationSegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.TestFeedbackSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_LauncherFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_LoginFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_OtpFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_SignupFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.stylekit.view.CooboActivity
import com.zalnonia.jioembibe.test.domain.chapter.ChapterDetails
import com.zalnonia.jioembibe.test.domain.chapter.ChapterResponse
import com.zalnonia.jioembibe.test.view.SelectConfigurationsFragment
import com.zalnonia.jioembibe.test.view.TestCwaFragment
import com.zalnonia.jioembibe.test.view.TestFBQuestionsFragment
import com.zalnonia.jioembibe.test.view.TestFbQuestionDetailFragment
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.test.view.activity.FeedbackScatterActivity
import com.zalnonia.jioembibe.test.view.activity.OtherImpInstructionFragment
import com.zalnonia.jioembibe.test.view.activity.TestInstructionOtherFragment
import com.zalnonia.jioembibe.test_migrated.view.fragment.ViewPaperFragment
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.LightViewInstructionFragment
import com.zalnonia.jioembibe.videoplayer.view.activity.RecommendationActivity
import com.zalnonia.monetisation.ui.billing.BillingVerificationFragment
import com.zalnonia.monetisation.ui.foundernote.FounderNoteFragment
import com.zalnonia.monetisation.ui.eldeza.EldeZaFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import java.util.Objects
import analytics2.EventTracker
import achieve.viewholder.FilterViewHolder
import app.dialog.LoaderDialog
import logging.Logger as AppLogger
import app.click2.AchieveJourneyMilestoneFragment
import app.click2.ImmersiveFullDialogFragment
import observers.StartTestObserver
import app.payment.InitOrderRequest
import app.api.model2.MonetisationAsset
import videoplayer.listeners.VideoPlayerFragment
import app.download2.VideoPlayerAnalytics
import app.homework.section.ListItemViewHolder
import homework.holders.StatusViewHolder
import adapters2.SummaryViewHolder
import app.test2.TestCustomScreenDialog
import app.test2.TestDetailFragment
import app.gesture.ObserverDispatcher as ResendOtpObserver
import app.gesture.TestTakingFragment
import validation.InputValidator

/**
 * Shared click listener: [kind] selects which screen handler runs for [target].
 */
class ClickDispatcher private constructor(val kind: Int, val target: Any) : View.OnClickListener {


    
    /**
     * Each secondary constructor fixes the kind for one owner type: kind 0 here means onClick
     * later casts target to WL_LauncherFragment. A new owner type needs both an unused number here
     * and a matching branch in onClick. Without the branch, its kind falls into the else branch,
     * which casts target to EldeZaFragment and throws ClassCastException for any other type.
     */
    constructor(owner: WL_LauncherFragment) : this(0, owner)

    
    constructor(owner: WL_LoginFragment) : this(1, owner)

    
    constructor(owner: WL_OtpFragment) : this(2, owner)

    
    constructor(owner: WL_SignupFragment) : this(3, owner)

    
    constructor(owner: SummaryViewHolder) : this(4, owner)

    
    constructor(owner: AchieveJourneyMilestoneFragment) : this(5, owner)

    
    constructor(owner: ImmersiveFullDialogFragment) : this(6, owner)

    
    constructor(owner: CooboActivity) : this(7, owner)

    
    constructor(owner: FilterViewHolder) : this(8, owner)

    
    constructor(owner: ListItemViewHolder) : this(9, owner)

    
    constructor(owner: StatusViewHolder) : this(10, owner)

    
    constructor(owner: SelectConfigurationsFragment) : this(11, owner)

    
    constructor(owner: TestCwaFragment) : this(12, owner)

    
    constructor(owner: TestFBQuestionsFragment) : this(13, owner)

    
    constructor(owner: TestFbQuestionDetailFragment) : this(14, owner)

    
    constructor(owner: TestFeedbackFragment) : this(15, owner)

    
    constructor(owner: OtherImpInstructionFragment) : this(16, owner)

    
    constructor(owner: TestInstructionOtherFragment) : this(17, owner)

    
    constructor(owner: TestDetailFragment) : this(18, owner)

    
    constructor(owner: TestCustomScreenDialog) : this(19, owner)

    
    constructor(owner: ViewPaperFragment) : this(20, owner)

    
    constructor(owner: TestTakingFragment) : this(21, owner)

    
    constructor(owner: LightViewInstructionFragment) : this(22, owner)

    
    constructor(owner: VideoPlayerFragment) : this(23, owner)

    
    constructor(owner: RecommendationActivity) : this(24, owner)

    
    /**
     * Unlike the other constructors this one is internal, so only code in the same module can
     * build a listener for BillingVerificationFragment.
     */
    internal constructor(owner: BillingVerificationFragment) : this(25, owner)

    
    constructor(owner: MonetisationAsset) : this(26, owner)

    
    constructor(owner: FounderNoteFragment) : this(27, owner)

    
    /**
     * Kind 28 has no numbered branch of its own; onClick reaches it through the else branch. Any
     * kind other than 0 to 27 is therefore treated as an EldeZaFragment.
     */
    constructor(owner: EldeZaFragment) : this(28, owner)

    /**
     * Each branch casts target with an unchecked as. The cast only holds because the constructor
     * that set kind also required that exact type. Every branch ends in return, so exactly one
     * handler runs per click.
     */
    override fun onClick(view: View) {
        when (kind) { 
            // Kind 0 records the terms click, then opens the terms screen with a "web_url"
            // argument in the bundle.
            0 -> {
                val me = target as WL_LauncherFragment
                SignSignUpSegmentUtils.trackTermsAndConditionLandingScreenClick() 
                val nav = me.findNavController() 
                val bundle = bundleOf("web_url" to "PRIVACY POLICY")
                // Navigation runs only when the current destination still has this action. After a
                // quick double tap, or once the graph has moved on, getAction returns null and the
                // click does nothing instead of making navigate throw.
                nav.currentDestination?.getAction(R.id.action_LoginFragment_to_TermsAndConditions)?.let {
                    nav.navigate(
                        R.id.action_LoginFragment_to_TermsAndConditions,
                        bundle
                    )
                } 
                return 
            }
            // Kind 1 handles the forgot-password link. It records the click, lets the fragment
            // react, then leaves for the reset screen with forgot_password set to true.
            1 -> {
                val me = target as WL_LoginFragment
                SignSignUpSegmentUtils.trackSignInMobileEmailMobile("Forgot Password", "SI_Forgot_Password_Click") 
                me.onForgotPasswordClick() 
                val bundle = Bundle().apply {
                    putBoolean("forgot_password", true)
                } 
                // The screen-tracked flag is reset and the password field is emptied and unfocused
                // before leaving. When the user comes back, the login form does not still hold the
                // typed password.
                me.trackedScreen = false
                me.binding?.secondInput?.text?.clear() 
                me.binding?.secondInput?.clearFocus() 
                val nav = me.findNavController() 
                nav.currentDestination?.getAction(R.id.action_LoginFragment_to_PasswordResetFragment)?.let {
                    nav.navigate(
                        R.id.action_LoginFragment_to_PasswordResetFragment,
                        bundle
                    ) 
                } 
                return 
            }
            // Kind 2 resends the OTP. It clears the digits already typed, hides the message text
            // and increments attemptCount before any request is made.
            2 -> {
                val me = target as WL_OtpFragment
                me.binding?.otpView?.setOTP("") 
                me.binding?.messageText?.visibility = View.GONE
                // Which analytics events fire depends on the flags. Sign-up resend fires when
                // isSignUp is set, sign-in resend only when neither flag is set, and the
                // forgot-password event when isForgetPassword is set. For example, both flags
                // false gives only the sign-in event. Each call labels the channel "Mobile" when
                // loginId passes isMobileNumber and "Email" otherwise.
                me.attemptCount++ 
                if (me.isSignUp) SignSignUpSegmentUtils.trackSignUpMobileReSendOtpClick(
                    if (InputValidator.isMobileNumber(me.loginId)) "Mobile" else "Email",
                    me.accountId
                )
                if (!me.isForgetPassword && !me.isSignUp) SignSignUpSegmentUtils.trackSignInMobileReSendOtpClick(
                    if (InputValidator.isMobileNumber(me.loginId)) "Mobile" else "Email"
                )
                if (me.isForgetPassword) SignSignUpSegmentUtils.trackForgetPasswordScreenEvent(
                    if (InputValidator.isMobileNumber(me.loginId)) "Mobile" else "Email",
                    "FP_Resend_OTP_Click",
                    "Forgot Password - Account Verification"
                ) 
                // The resend result is observed against the fragment's view lifecycle through
                // OtpSendObserver. Each tap registers a fresh observer on the returned value.
                me.viewModel?.resendOtp()?.observe(me.viewLifecycleOwner, OtpSendObserver(me))
                return 
            }
            // Kind 3 toggles isReady and swaps the eye icon with it: false becomes true with the
            // ticked drawable, true becomes false with the unchecked one. The flag and the image
            // always change together, so after every tap the icon matches the flag.
            3 -> {
                val me = target as WL_SignupFragment
                if (!me.isReady) {
                    me.binding?.ivSetPasswordEye?.setImageDrawable(me.context?.getDrawable(R.drawable.ic_tick_selected))
                    me.isReady = true
                } else {
                    me.binding?.ivSetPasswordEye?.setImageDrawable(me.context?.getDrawable(R.drawable.bg_checkbox_unchecked))
                    me.isReady = false
                }
                return 
            }
            4 -> {
                val me = target as SummaryViewHolder
                Objects.requireNonNull(me) 
                return 
            }
            // The video card action is sent at most once per fragment. notified becomes true after
            // the first send, so later taps do nothing. videoUrl falls back to an empty string
            // when any link in the milestone chain is null.
            5 -> {
                val me = target as AchieveJourneyMilestoneFragment
                val videoUrl = me.milestone?.data?.feedback?.videoUrl.orEmpty()
                if (!me.notified) {
                    me.listener?.onActionSelected("SincerityVideoCard", videoUrl)
                    me.notified = true
                }
                return 
            }
            // Kind 6 only closes the dialog.
            6 -> {
                val me = target as ImmersiveFullDialogFragment
                me.dismiss() 
                return 
            }
            7 -> {
                val me = target as CooboActivity
                // The player is marked ready and the loader shown before onPlayerReady runs, so it
                // shows the player at once.
                me.isPlayerReady = true
                LoaderDialog.show(me, false, null)
                me.onPlayerReady()
                return 
            }
            // The title view's tag, turned into a string, is passed to the listener as the filter
            // key, with an empty string and false as the other two arguments.
            8 -> {
                val me = target as FilterViewHolder
                me.listener.send(me.binding.titleView.tag.toString(), "", false)
                return 
            }
            // Kinds 9 and 10 share one pattern. An expanded layout collapses and its arrow points
            // down; a collapsed one expands with animation and its arrow points up. The arrow is
            // set from the state before the tap.
            9 -> {
                val me = target as ListItemViewHolder
                if (me.binding.expandableLayout.isExpanded) {
                    me.binding.arrowView.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                    me.binding.expandableLayout.collapse()
                } else {
                    me.binding.arrowView.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
                    me.binding.expandableLayout.setExpanded(true, true)
                }
                return 
            }
            10 -> {
                val me = target as StatusViewHolder
                if (me.binding.expandableLayout.isExpanded) {
                    me.binding.arrowUpIcon.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                    me.binding.expandableLayout.collapse()
                } else {
                    me.binding.arrowUpIcon.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
                    me.binding.expandableLayout.setExpanded(true, true)
                }
                return 
            }
            // Kind 11 builds the arguments for test generation. searchText is the trimmed field
            // text with newlines turned into spaces, so " Mock\nTest " becomes "Mock Test". An
            // empty name shows a toast and stops here.
            11 -> {
                val me = target as SelectConfigurationsFragment
                me.searchText = me.binding?.searchField?.text?.trim().toString().replace("\n", " ")
                if (me.searchText.isNullOrEmpty()) {
                    me.activity?.let { act ->
                        val msg = act.resources.getString(R.string.write_test_name)
                        Utils.showToast(msg, act)
                    }
                } else {
                    val args = Bundle()
                    // The selected subjects and chapters travel as parcelable arrays; a null
                    // selection puts null under that key.
                    args.putParcelableArray("subject_list", me.selectedSubjects?.toTypedArray())
                    args.putParcelableArray("chapter_list", me.selectedChapters?.toTypedArray())
                    // The chapter response is parsed from the fragment's own "chapter_res"
                    // argument. It is narrowed below and written back into the outgoing bundle
                    // under the same key.
                    me.selectedSubjectName = me.arguments?.getString("chapter_res") ?: ""
                    me.chapterResponse = GsonInstrumentation.fromJson(Gson(), me.selectedSubjectName, object : TypeToken<ChapterResponse?>() {}.type)
                    me.chapterResponse?.testFormat?.subjects?.forEach { subjectData ->
                        // keep only the selected chapters, always skipping the first entry
                        val updatedChapterList = subjectData.chapter.filterIndexed { index, chapterDetails -> index != 0 && chapterDetails.isSelected }
                        // A subject whose filtered list is empty keeps its original chapters. For
                        // example, [first, A selected, B unselected] becomes [A], while [first, B
                        // unselected] stays as it was.
                        if (updatedChapterList.isNotEmpty()) {
                            subjectData.chapter = updatedChapterList as ArrayList<ChapterDetails>
                        }
                    }
                    me.chapterResponse?.let {
                        val json = GsonInstrumentation.toJson(Gson(), it)
                        args.putString("chapter_res", json)
                    }
                    // Name, difficulty, duration in minutes and the positive and negative marks
                    // are copied from the fragment's current fields at the moment of the click.
                    args.putString("test_name", me.searchText) 
                    args.putString("difficulty_level", me.difficulty)
                    args.putInt("duration", me.durationMinutes)
                    args.putString("positive_marks", me.positiveMarks)
                    args.putString("negative_marks", me.negativeMarks)
                    val nav = me.findNavController() 
                    // This uses the same guard as kind 0: navigation only happens while the
                    // current destination still offers the generate-test action.
                    nav.currentDestination?.getAction(R.id.action_nav_select_configuration_to_generate_test)?.let { nav.navigate(R.id.action_nav_select_configuration_to_generate_test, args) }
                    SegmentUtils.trackEventCreateTestSelectTestSettingCreateTestClick()
                    // The global test-mode flag is set after navigation and tracking, and only on
                    // the non-empty-name path.
                    AppConstants.isTestMode = true
                }
                return 
            }
            // Kind 12 goes back one destination in the navigation graph.
            12 -> {
                val me = target as TestCwaFragment
                val nav = me.findNavController() 
                nav.navigateUp() 
                return 
            }
            // Kind 13 only records a tile click, tagged with the view model's selected topic when
            // there is one.
            13 -> {
                val me = target as TestFBQuestionsFragment
                SegmentUtils.trackEventTestFeedbackAttemptTypeQuestionTileClick(me.viewModel?.selectedTopic, "", "") 
                return 
            }
            // isPaused acts as a one-shot guard. The first tap sets it and starts
            // FeedbackScatterActivity, and later taps are ignored until something else clears the
            // flag. CountValue is taken from the arguments, or 0 when the fragment has none.
            14 -> {
                val me = target as TestFbQuestionDetailFragment
                if (!me.isPaused) {
                    me.isPaused = true
                    val intent = Intent(me.context, FeedbackScatterActivity::class.java)
                    intent.putExtra("CountValue", me.arguments?.getInt("CountValue") ?: 0)
                    me.startActivity(intent)
                } 
                return 
            }
            // Kind 15 does nothing without a view model. With a non-empty top-skill list it sets
            // filterType to "top_skill", records the click and opens the detail screen with
            // detailData. Otherwise it shakes the divider as feedback, but only while both the
            // binding and the context exist.
            15 -> {
                val me = target as TestFeedbackFragment
                if (me.viewModel != null) {
                    if (me.viewModel?.topSkillResponse?.topSkillData?.skill.isNullOrEmpty().not()) {
                        me.viewModel?.filterType = "top_skill"
                        TestFeedbackSegment().trackTopSkillAnalysisClick(me.subjectCode, me.testCode, me.topicName, me.skillName)
                        me.navigateTo("test_feedback_detail", me.detailData)
                    } else {
                        me.binding?.divider?.let { view ->
                            me.context?.let { context -> Utils.shakeView(view, context) }
                        }
                    }
                } 
                return 
            }
            // The agreement flips only while the test is not locked. onAgreementChanged runs after
            // the flip, so it sees the new value.
            16 -> {
                val me = target as OtherImpInstructionFragment
                if (!me.isTestLocked) {
                    me.isAgreed = !me.isAgreed
                    me.onAgreementChanged()
                } 
                return 
            }
            // isExamActive is set true before anything else. If the activity's back stack has
            // entries, one is popped. Only when the stack is empty is testStartEvent observed,
            // with StartTestObserver given the fragment manager.
            17 -> {
                val me = target as TestInstructionOtherFragment
                me.viewModel.isExamActive.value = true
                val manager = me.requireActivity().supportFragmentManager
                if (manager.backStackEntryCount > 0) manager.popBackStack()
                else me.viewModel.testStartEvent.observe(
                    me.viewLifecycleOwner,
                    StartTestObserver(manager, me)
                )
                return 
            }
            // Kind 18 asks the view model to close the detail view and does nothing when there is
            // no view model.
            18 -> {
                val me = target as TestDetailFragment
                me.viewModel?.closeDetail() 
                return 
            }
            // Kind 19 uses the same toggle as kind 3, with isTimerRunning as the flag and the
            // instruction binding's image as the icon.
            19 -> {
                val me = target as TestCustomScreenDialog
                if (!me.isTimerRunning) {
                    me.instructionBinding?.imageView?.setImageDrawable(me.context?.getDrawable(R.drawable.ic_tick_selected))
                    me.isTimerRunning = true
                } else {
                    me.instructionBinding?.imageView?.setImageDrawable(me.context?.getDrawable(R.drawable.bg_checkbox_unchecked))
                    me.isTimerRunning = false
                }
                return 
            }
            // Phones only: when isTablet is true the tap does nothing. The header switches from
            // gone to visible or from visible to gone. A header that is invisible, or a missing
            // binding, is left as it is.
            20 -> {
                val me = target as ViewPaperFragment
                if (!me.resources.getBoolean(R.bool.isTablet)) {
                    // toggle the header between gone and visible
                    val show = me.binding?.headerInclude?.visibility == View.GONE
                    if (show) me.binding?.headerInclude?.visibility = View.VISIBLE
                    else if (me.binding?.headerInclude?.visibility == View.VISIBLE) me.binding?.headerInclude?.visibility = View.GONE
                } 
                return 
            }
            21 -> {
                val me = target as TestTakingFragment
                me.goToFirstPage() 
                return 
            }
            // The header layout is toggled between visible and gone when the binding exists.
            // refreshInstructions runs afterwards in either case.
            22 -> {
                val me = target as LightViewInstructionFragment
                val headerInclude = me.binding?.headerLayout
                if (headerInclude != null) {
                    val isVisible = me.binding?.headerLayout?.visibility == View.VISIBLE
                    headerInclude.visibility = if (isVisible) View.GONE else View.VISIBLE
                }
                me.refreshInstructions()
                return 
            }
            // Kind 23 handles video end. It shows the pause button and reports the end with the
            // content length, or 0 when there is no content, and "no" as the last argument. The
            // player callback is told only if the reference still yields one.
            23 -> {
                val me = target as VideoPlayerFragment
                me.showPauseButton() 
                VideoPlayerAnalytics.endVideo(me.sourceScreen, me.content?.length?.toLong() ?: 0L, me.contentCategory, "no") 
                me.playerCallbackRef?.get()?.onPlayerEnded()
                return 
            }
            24 -> {
                val me = target as RecommendationActivity
                // openVideo runs only when autoPlayUrl is set.
                if (me.autoPlayUrl != null) me.openVideo(me.autoPlayUrl, me.pendingUrl)
                // The category sent is the first non-empty value among subType, category and
                // contentkeyAttributeType, else an empty string. For example, a null subType with
                // category "Concept" sends "Concept". A missing id, title or learnpathName is sent
                // as an empty string.
                me.nextContent?.let {
                    LearnRecommendationSegment().trackPlayNextVideoClick(
                        it.id ?: "",
                        it.title ?: "",
                        if (!it.subType.isNullOrEmpty()) it.subType ?: ""
                        else {
                            if (!it.category.isNullOrEmpty()) it.category ?: ""
                            else it.contentkeyAttributeType.takeIf { !it.isNullOrEmpty() } ?: ""
                        },
                        it.learnpathName ?: ""
                    )
                } 
                return 
            }
            // Kind 25 resends the invoice OTP. It records the click, clears the typed OTP, hides
            // the error and counts the attempt before checking the network, so attemptCount rises
            // even when offline.
            25 -> {
                val me = target as BillingVerificationFragment
                EventTracker.trackEvent(
                    screenName = "Invoice OTP Validation",
                    eventName = "MF_IN_Resend_OTP_Click",
                    label = "Mobile",
                    customDimensions = me.customDimensions
                )
                me.binding?.otpView?.setOTP("")
                me.binding?.errorText?.visibility = View.GONE
                me.attemptCount++ 
                val context = me.requireContext()
                // On API 23 and above, the capabilities of the active network are checked: it
                // counts as online only with a cellular, Wi-Fi or Ethernet transport. A null
                // capabilities object or any thrown exception is logged where possible and counts
                // as offline. Older versions use activeNetworkInfo, where no network counts as
                // offline.
                val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val connectivityManager = context.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                    try {
                        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        // online when cellular, Wi-Fi or Ethernet is available
                        if (capabilities != null)
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        else
                            false
                    } catch (e: Exception) {
                        AppLogger.logError(e)
                        false
                    }
                } else {
                    val connectivityManager = context.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    activeNetwork?.isConnectedOrConnecting == true
                }

                // When online, the resend result is observed for the view lifecycle through
                // ResendOtpObserver. When offline, no request is made and
                // onVisibilityChanged(false) is called instead.
                if (isConnected) me.viewModel?.resendOtp()?.observe(me.viewLifecycleOwner, ResendOtpObserver(me))
                else me.onVisibilityChanged(false)
                return 
            }
            // Kind 26 is the only kind whose target is a data object rather than a view owner. Its
            // name is sent as both the event label and the widgetId, under the page name
            // "Patents".
            26 -> {
                val me = target as MonetisationAsset
                val label = me.name
                EventTracker.trackEvent(
                    screenName = "Explore Plans",
                    eventName = "MF_Explore_Plans_Patents_Click",
                    label = label,
                    customDimensions = EventTracker.MonetisationCustomDimensions().apply { pageName = "Patents"; widgetId = me.name }
                )
                return 
            }
            // Kind 27 runs the same three-transport connectivity check as kind 25.
            27 -> {
                val me = target as FounderNoteFragment
                val context = me.requireContext()
                val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val connectivityManager = context.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                    try {
                        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        // online when cellular, Wi-Fi or Ethernet is available
                        if (capabilities != null)
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        else
                            false
                    } catch (e: Exception) {
                        AppLogger.logError(e)
                        false
                    }
                } else {
                    val connectivityManager = context.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    activeNetwork?.isConnectedOrConnecting == true
                }
                // The back event is recorded only when online; offline calls
                // onVisibilityChanged(false) instead. Navigation up happens in both cases, after
                // that call.
                if (isConnected) EventTracker.trackEvent(screenName = "Founder Note", eventName = "MF_FN_Back_Click")
                else me.onVisibilityChanged(false)
                val navController = me.findNavController()
                navController.navigateUp() 
                return 
            }
            else -> {
                // The checkout click is recorded first, with selectedPlanId as the label. The
                // event is therefore sent even when the view model or the cart summary is missing
                // and no order is started.
                val me = target as EldeZaFragment
                EventTracker.trackEvent(
                    screenName = "Checkout Page",
                    eventName = "MF_CO_Proceed_to_Pay_Click",
                    label = me.selectedPlanId,
                    customDimensions = EventTracker.MonetisationCustomDimensions().apply { knowMoreUrl = "https://www.learnhub.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/" }
                )
                // An order is only attempted when both the view model and its cart summary data
                // are present; otherwise the click ends after tracking.
                me.viewModel?.let { viewModel ->
                    viewModel.cartSummary?.data?.let { cartSummaryData ->
                        val context = me.requireContext()
                        val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            val connectivityManager = context.getSystemService(
                                Context.CONNECTIVITY_SERVICE
                            ) as ConnectivityManager
                            try {
                                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                                // online when cellular, Wi-Fi or Ethernet is available
                                if (capabilities != null)
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                else
                                    false
                            } catch (e: Exception) {
                                AppLogger.logError(e)
                                false
                            }
                        } else {
                            val connectivityManager = context.getSystemService(
                                Context.CONNECTIVITY_SERVICE
                            ) as ConnectivityManager
                            val activeNetwork = connectivityManager.activeNetworkInfo
                            activeNetwork?.isConnectedOrConnecting == true
                        }
                        // Offline skips the order and calls onVisibilityChanged(false), the same
                        // fallback used by kinds 25 and 27.
                        if (isConnected) {
                            // The request carries the cart id (or an empty string), the currency
                            // code, and the checkout value, summary id and coupon as strings. It
                            // also carries the auto-pay flag and, only when auto-pay is checked, a
                            // payment method: "upi" if the UPI radio is checked, else "card". For
                            // example, auto-pay on with UPI off sends "card", and auto-pay off
                            // sends null.
                            viewModel.initOrder(
                                InitOrderRequest(
                                    me.cartId ?: "",
                                    "INR",
                                    cartSummaryData.checkoutValue.toString(),
                                    me.binding?.enableAutoPayBox?.isChecked == true,
                                    cartSummaryData.id.toString(),
                                    cartSummaryData.coupon.toString(),
                                    if (me.binding?.enableAutoPayBox?.isChecked == true) {
                                        if (me.binding?.upiRadio?.isChecked == true) "upi" else "card"
                                    } else null
                                )
                            ) { result -> me.onInitOrderResult(result) }
                        } else {
                            me.onVisibilityChanged(false)
                        }
                    }
                }
                return 
            }
        }
    }
}
