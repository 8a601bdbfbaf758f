/*
 * Routes a view click to the right action for one of many screens through a single listener class.
 * Each public constructor accepts one screen or model type and pairs it with a fixed integer kind.
 * onClick switches on that kind, casts the stored target back to the matching type and runs that
 * screen's click action. Because the primary constructor is private, a kind can only be created
 * together with the type its typed constructor accepts. The actions are navigation, analytics
 * tracking, writes to shared holders such as Utils and AppConstants, and opening a dialog or
 * launching a test. The handler keeps no state besides its two constructor values.
 */
package app.listeners

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.BookmarkStateObserver
import androidx.navigation.fragment.NavHostFragment
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.PracticeSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.TestFeedbackSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.view.fragments.SubscriptionPaymentFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.WhoLearningFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_PasswordResetFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_SignupFragment
import com.zalnonia.jioembibe.practice.view.PracticeSummaryFragment
import com.zalnonia.jioembibe.stylekit.dialogs.NextPAJAlertDialog
import com.zalnonia.jioembibe.stylekit.model.CheatSheet
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.AchieveClickCallback
import com.zalnonia.jioembibe.test.view.SelectChaptersFragment
import com.zalnonia.jioembibe.test.view.SelectConfigurationsFragment
import com.zalnonia.jioembibe.test.view.TestFBDetailFragment
import com.zalnonia.jioembibe.test.view.TestFBScatterFragment
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.test.view.activity.OtherImpInstructionFragment
import com.zalnonia.jioembibe.test.view.activity.TestInstructionFragment
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.FiberTestInstructionFragment
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import com.zalnonia.monetisation.ui.paymentsuccessinvoice.PaymentSuccessFragment
import com.google.gson.Gson
import java.lang.ref.WeakReference
import app.download2.VideoPlayerAnalytics
import app.observers.TestQuestionHelper
import app.test2.TestCustomScreenDialog
import app.api.model2.MonetisationAsset
import app.click2.AchieveJourneyMilestoneFragment
import analytics2.EventTracker
import videoplayer.listeners.VideoPlayerFragment

/**
 * kind selects the branch in onClick, and target holds the object that branch casts back to a
 * concrete type.
 */
class ClickHandler private constructor(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * The kind numbers do not follow declaration order: 6 is AchieveJourneyMilestoneFragment, 16
     * is VideoPlayerFragment and 18 is PaymentSuccessFragment. A new type needs an unused number
     * and a matching branch in onClick, because reusing a number makes the cast in that branch
     * throw ClassCastException.
     */
    constructor(fragment: SubscriptionPaymentFragment) : this(0, fragment)
    constructor(fragment: WhoLearningFragment) : this(1, fragment)
    constructor(fragment: WL_GoalsExamFragment) : this(2, fragment)
    constructor(fragment: WL_PasswordResetFragment) : this(3, fragment)
    constructor(fragment: WL_SignupFragment) : this(4, fragment)
    constructor(fragment: PracticeSummaryFragment) : this(5, fragment)
    constructor(fragment: NextPAJAlertDialog) : this(7, fragment)
    constructor(fragment: SelectChaptersFragment) : this(8, fragment)
    constructor(fragment: SelectConfigurationsFragment) : this(9, fragment)
    constructor(fragment: TestFBDetailFragment) : this(10, fragment)
    constructor(fragment: TestFBScatterFragment) : this(11, fragment)
    constructor(fragment: TestFeedbackFragment) : this(12, fragment)
    constructor(fragment: OtherImpInstructionFragment) : this(13, fragment)
    constructor(fragment: TestInstructionFragment) : this(14, fragment)
    constructor(fragment: FiberTestInstructionFragment) : this(15, fragment)
    constructor(fragment: PaymentSuccessFragment) : this(18, fragment)
    constructor(fragment: VideoPlayerFragment) : this(16, fragment)
    constructor(fragment: AchieveJourneyMilestoneFragment) : this(6, fragment)
    /**
     * This is the only kind whose target is a data item rather than a screen, and its branch only
     * records an analytics event.
     */
    constructor(item: MonetisationAsset) : this(17, item)

    /**
     * The clicked view v is never read, so the result depends only on kind and target.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = target as SubscriptionPaymentFragment
                // Goes to the home destination with a bundle whose screen key is MONETISATION.
                fragment.navigateTo("home", bundleOf("screen" to "MONETISATION"))
            }
            1 -> {
                val fragment = target as WhoLearningFragment
                // Hands the click to the fragment's own back handling rather than to the nav
                // controller.
                fragment.handleBackPressed()
            }
            2 -> {
                val fragment = target as WL_GoalsExamFragment
                // If linkedProfile is null, each argument becomes the string "null", because
                // toString is applied to a nullable value.
                fragment.goalsExamDataManager.getType(
                    fragment.linkedProfile?.primaryGoalCode.toString(),
                    fragment.linkedProfile?.secondaryGoalCode.toString()
                )
                // The count is null when there is no prepare_for entry, and that case falls into
                // the else branch like any count other than 2. For example, 1 selected exam clears
                // the secondary goal and moves on to language selection, while 2 selected exams
                // ask for a secondary goal first.
                val selectedExamsCount = fragment.selectionMap["prepare_for"]?.size
                if (selectedExamsCount == 2) {
                    fragment.showSecondaryGoalSelection()
                } else {
                    // The stored secondary goal and exam are cleared before the primary selection
                    // is saved, so an earlier secondary pair is not left behind when only one exam
                    // is selected.
                    fragment.persistenceManager.putString2("secondary_goal", "")
                    fragment.persistenceManager.putString2("secondary_exam", "")
                    fragment.goalsExamDataManager.storePrimaryTelnoLioSelection(
                        fragment.selectedGoals, fragment.selectedExams
                    )
                    // binding may be null once the view is gone, and then each hide step is
                    // skipped without error.
                    val binding = fragment.binding
                    binding?.rvGoalPrepareFor?.visibility = View.GONE
                    binding?.svGoalAndExam?.strokeColor = fragment.transparentColor
                    binding?.tvPrimaryExamNext?.visibility = View.GONE
                    binding?.includedSection?.inputView?.visibility = View.GONE
                    binding?.includedSection?.root?.visibility = View.GONE
                    fragment.showLanguageSelection()
                }
            }
            3 -> {
                val fragment = target as WL_PasswordResetFragment
                // Returns to the previous destination in the fragment's navigation graph.
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            4 -> {
                val fragment = target as WL_SignupFragment
                // The event is tracked before the action check, so it is recorded even when no
                // navigation follows.
                SignSignUpSegmentUtils.trackTermsAndConditionSignUpClick()
                val wlNavController = NavHostFragment.findNavController(fragment)
                // navigate throws IllegalArgumentException for an action the current destination
                // does not define. Checking first means a late click, such as a quick second tap
                // after the graph has moved, does nothing.
                if (wlNavController.currentDestination?.getAction(R.id.action_LoginFragment_to_TermsAndConditions) != null) {
                    wlNavController.navigate(R.id.action_LoginFragment_to_TermsAndConditions, null, null)
                }
            }
            5 -> {
                val fragment = target as PracticeSummaryFragment
                // The sheet is built here and handed on through the static Utils.cheatSheet, not
                // through navigation arguments.
                val cheatSheet = CheatSheet().apply {
                    title = fragment.viewModel?.currentContent?.value?.title
                    fragment.viewModel?.currentContent?.value?.let {
                        // Analytics fire only when current content exists, and an empty learn path
                        // name is sent if the content has none.
                        PracticeSummarySegment().trackPointsToRememberClick(
                            fragment.contentId,
                            it.learnpathName ?: ""
                        )
                    }
                    // The front page image is used when it is set. Otherwise a subject background
                    // is chosen: Maths and Mathematics share one image, and an unknown or null
                    // subject falls back to the Science image.
                    if (fragment.dataModel?.frontPageImageUrl.isNullOrEmpty()) {
                        imgUrl = when(fragment.dataModel?.subject ?: "") {
                            "Chemistry" ->
                                "https://images.example/subject/bg/Chemistry_DP.png"
                            "Science" ->
                                "https://images.example/subject/bg/Science_DP.png"
                            "Maths", "Mathematics" ->
                                "https://images.example/subject/bg/Mathematics_DP.png"
                            "Physics" ->
                                "https://images.example/subject/bg/Physics_DP.png"
                            "Biology" ->
                                "https://images.example/subject/bg/Biology_DP.png"
                            else ->
                                "https://images.example/subject/bg/Science_DP.png"
                        }
                    } else imgUrl = fragment.dataModel?.frontPageImageUrl
                    content = fragment.viewModel?.currentContent?.value
                    type = "Practise_Chapters"
                    practiceId = fragment.viewModel?.currentContent?.value?.id
                    learnmapId = fragment.viewModel?.currentContent?.value?.learnmapId
                }
                // the new sheet takes the id of the current content
                cheatSheet.cheatSheetId = fragment.viewModel?.currentContent?.value?.id
                // The sheet is stored before handleEvent runs, so it is already in place when the
                // to_cheat_sheet event is handled. The event itself carries an empty Bundle.
                Utils.cheatSheet = cheatSheet
                fragment.handleEvent("to_cheat_sheet",Bundle())
            }
            6 -> {
                val fragment = target as AchieveJourneyMilestoneFragment
                // Passes the SeeYourJourney key to the fragment's notifyOnce.
                fragment.notifyOnce("SeeYourJourney")
            }
            7 -> {
                val dialog = target as NextPAJAlertDialog
                // The countdown is cancelled first, so it stops ticking for a dialog that is about
                // to be dismissed. The content is then reported as a Video click before the dialog
                // closes.
                dialog.countDownTimer?.cancel()
                dialog.contentClickListener?.onContentClick("Video", dialog.content)
                dialog.dismiss()
            }
            8 -> {
                val fragment = target as SelectChaptersFragment
                // Navigation happens first. Then one back-click event is sent per subject,
                // carrying the number of selected chapters whose subject name matches that
                // subject. For example, Physics with 3 selected and Chemistry with 0 send events
                // with 3 and 0. Nothing is sent when subjects is null, and a subject is skipped
                // when the adapter or its selection is null.
                NavHostFragment.findNavController(fragment).navigateUp()
                fragment.subjects?.forEach {
                    val size = fragment.chapterAdapter?.selectedChapters?.filter { details ->
                        return@filter details.subject_name == it.displayName
                    }?.size
                    size?.let {
                        SegmentUtils.trackEventCreateTestSelectChaptersBackClick(it)
                    }
                }
            }
            9 -> {
                val fragment = target as SelectConfigurationsFragment
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            10 -> {
                val fragment = target as TestFBDetailFragment
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            11 -> {
                val fragment = target as TestFBScatterFragment
                // Uses the activity's back press instead of the nav controller, so back callbacks
                // registered on the activity take part.
                fragment.activity?.onBackPressed()
            }
            12 -> {
                val fragment = target as TestFeedbackFragment
                // The tap is tracked before the debounce check, so every tap is recorded even
                // though only the first within a second goes on to act.
                TestFeedbackSegment().trackAchieveClick(
                    fragment.getTestName(),
                    fragment.testType,
                    fragment.getSubjectName(),
                    fragment.getExamName()
                )
                // ignore repeated clicks within one second
                if (SystemClock.elapsedRealtime() - Utils.validityCheckTime < 1000L) return
                // The timestamp lives in Utils, so the one-second window is shared with any other
                // code that reads or writes validityCheckTime.
                Utils.validityCheckTime = SystemClock.elapsedRealtime()
                // In the achieve flow, a test launches only when achieveTest has both a code and a
                // name and the fragment still has an activity. If achieveTest is null, openAchieve
                // runs instead. A missing code, name or activity makes the click do nothing.
                if (fragment.isAchieveFlow) {
                    fragment.achieveTest?.apply {
                        val achieveTestCode = testCode
                        if (achieveTestCode != null) {
                            val achieveTestName = fragment.achieveTest?.name
                            if (achieveTestName != null) {
                                fragment.activity?.let {
                                    // The test series argument is the JSON of an empty Content.
                                    // The fragment is passed as the fragment result listener and
                                    // is also wrapped in the AchieveClickCallback.
                                    fragment.testHandlerHelperClass.launchTest(
                                        activity = it,
                                        activityName = "",
                                        testCode = achieveTestCode,
                                        testName = achieveTestName,
                                        testSeries = Gson().toJson(Content()),
                                        productStatus = null,
                                        isOpenFromTest = true,
                                        albertReviseTest = false,
                                        testMetaData = fragment.testMetaData,
                                        homeWorkBundleId = fragment.achieveTest?.achieveHomeWorkBundleId,
                                        recommendationBundle = fragment.recommendationBundle,
                                        parentTabState = fragment.getParentTabState(),
                                        fragmentResultListener = fragment,
                                        sharedElementTag = fragment.sharedElementTag,
                                        callback = AchieveClickCallback(fragment),
                                    )
                                }
                            }
                        }
                    } ?: run { fragment.openAchieve() }
                } else {
                    // Clears the shared study plan flag before opening achieve outside the achieve
                    // flow.
                    AppConstants.isStudyPlanShown = false
                    fragment.openAchieve()
                }
            }
            13 -> {
                val fragment = target as OtherImpInstructionFragment
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            14 -> {
                val fragment = target as TestInstructionFragment
                // The toolbar card is hidden and the arrow updated before the fragment navigates
                // away. The language list and chosen language are copied into savedArguments for
                // the next destination. If savedArguments is null, navigation still happens, with
                // null arguments.
                fragment.binding?.toolbar?.cardView?.visibility = View.GONE
                fragment.updateDropdownArrow()
                fragment.savedArguments?.putStringArrayList("localeList", fragment.languages)
                fragment.savedArguments?.putString("testInstructionLanguage", fragment.selectedLanguage)
                NavHostFragment.findNavController(fragment).navigate(R.id.testInstructionToOtherTestInstruction,fragment.savedArguments, null)
            }
            15 -> {
                val fragment = target as FiberTestInstructionFragment
                // Nothing happens while the fragment is locked. A password-protected test opens
                // the password dialog only when a password exists and the user has agreed. In
                // every other unlocked case the test starts directly.
                if (!fragment.isLocked) {
                    // This cast throws ClassCastException if the fragment's viewModel is not a
                    // TestActivityViewModel.
                    val viewModel: TestActivityViewModel = fragment.viewModel as TestActivityViewModel
                    if (viewModel.passwordProtected) {
                        val password = viewModel.password
                        if (!password.isNullOrEmpty() && fragment.isAgreed) {
                            val supportFragmentManager = fragment.activity?.supportFragmentManager
                            supportFragmentManager?.let { fragmentManager ->
                                val hint = (fragment.viewModel as TestActivityViewModel).testName
                                val timeDetails = (fragment.viewModel as TestActivityViewModel).timeDetailsLiveData.value
                                // dateMillis is null when no time details have been posted yet.
                                val dateMillis = timeDetails?.studentCanStartAt
                                val passwordText = (fragment.viewModel as TestActivityViewModel).password.toString()
                                val showDate = (fragment.viewModel as TestActivityViewModel).scheduled
                                try {
                                    val dialog = TestCustomScreenDialog()
                                    // TestQuestionHelper holds the dialog only through a
                                    // WeakReference, so the local dialog variable is what keeps it
                                    // reachable while it is set up here.
                                    TestQuestionHelper.dialogRef = WeakReference(dialog)
                                    TestQuestionHelper.dialogRef?.get()?.dialogTag = "test_password_dialog"
                                    TestQuestionHelper.dialogRef?.get()?.resultCallback = fragment
                                    TestQuestionHelper.dialogRef?.get()?.let {
                                        it.dateMillis = dateMillis
                                        it.testName = passwordText
                                        it.showDate = showDate
                                        it.passwordHint = hint
                                    }
                                    // Showing is skipped once state is saved, because show would
                                    // then throw IllegalStateException. Any other
                                    // IllegalStateException raised while building or showing the
                                    // dialog is caught and only printed.
                                    if (!fragmentManager.isStateSaved) {
                                        dialog.show(fragmentManager, "test_password_dialog")
                                    }
                                } catch (e: IllegalStateException) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            fragment.startTest()
                        }
                    } else {
                        fragment.startTest()
                    }
                }
            }
            16 -> {
                val fragment = target as VideoPlayerFragment
                // Flips the bookmark by posting the negated value, and nothing changes when the
                // LiveData or its value is null. postValue is applied later on the main thread, so
                // state.value still holds the old value just after this call.
                fragment.viewModel?.bookmarkState?.let { state ->
                    state.value?.let { isBookmarked ->
                        if (!isBookmarked) {
                            // Analytics are recorded only when going from not bookmarked to
                            // bookmarked, and a null content or length is sent as 0.
                            VideoPlayerAnalytics.bookmarkVideo(
                                fragment.contentCategory,
                                fragment.content?.length?.toLong() ?: 0L,
                                fragment.sourceScreen,
                                "no"
                            )
                        }
                        state.postValue(!isBookmarked)
                    }
                }
                // The observer is bound to the fragment's view lifecycle, so it is removed when
                // that view is destroyed.
                fragment.viewModel?.stateLiveData()?.observe(fragment.viewLifecycleOwner, BookmarkStateObserver(fragment))
            }
            17 -> {
                val item = target as MonetisationAsset
                // Records the Explore Plans click with the asset's name as the label. No
                // navigation follows.
                EventTracker.trackMonetisationEvent(
                    "Monetisation",
                    "Monetisation_Flow",
                    "Monetisation_Flow",
                    "Explore Plans",
                    "MF_Explore_Plan_News_Media_Click",
                    item.name,
                    null,
                    null
                )
            }
            18 -> {
                val fragment = target  as PaymentSuccessFragment
                // The invoice event carries the fragment's invoiceDetails, and afterwards the user
                // is sent to the learn destination with an empty bundle.
                EventTracker.trackMonetisationEvent(
                    "Monetisation",
                    "Monetisation_Flow",
                    "Monetisation_Flow",
                    "Invoice",
                    "MF_IN_Continue_Zalnonia_Journey_Click",
                    "Continue Brightpath Journey Click",
                    null,
                    fragment.invoiceDetails
                )
                fragment.navigateTo("learn",bundleOf())
            }
        }
    }
}
