/*
 * Routes a click to one of thirty screen-specific behaviours, chosen by an integer tag fixed when
 * the listener is built. Each public constructor accepts one screen type and pairs it with a tag
 * from 0 to 29. The private constructor stores the tag and the target together, and onClick casts
 * the target back to the type that tag implies. Most branches navigate up, take a navigation
 * action only after checking the current destination offers it, start an activity, or send
 * analytics before changing screen state. Some branches write shared static state:
 * QuestionConcepts subject levels and FeatureFlags2.isEnabled.
 */
package app.observers2

import app.click.SubjectFilterAdapter
import analytics2.EventTracker
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.SimpleAdapter
import androidx.appcompat.widget.ListPopupWindow
import learn.book.ChapterDetailsViewModel
import bundles.BundleUtils
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.LearningMap
import com.zalnonia.jioembibe.common.domain.segment.SegmentEvents
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeRevisionListSegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.PracticeSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveStep3SegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.home.view.AssignmentDetailsFragment
import com.zalnonia.jioembibe.home.view.FilterDropDownFragment
import com.zalnonia.jioembibe.home.view.FilterFragment
import com.zalnonia.jioembibe.home.view.MoreUserHomeFragment
import com.zalnonia.jioembibe.home.view.RevisionQuestionListFragment
import com.zalnonia.jioembibe.home.view.UserBookmarkFragment
import com.zalnonia.jioembibe.learn.view.BookChapterFragment
import com.zalnonia.jioembibe.learn.view.BookTopicFragment
import com.zalnonia.jioembibe.learn.view.BookUnitFragment
import com.zalnonia.jioembibe.learn.view.VideoSummaryFragment
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveSelectChaptersFragment
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveSelectChaptersTabletFragment
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveStep3Fragment
import com.zalnonia.jioembibe.mobile.achieve.view.GenerateDiagnosticFragment
import com.zalnonia.jioembibe.mobile.embibeliveclasses.view.ELCDetailFragment
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.mobile.view.AchievementJourneyExploreMasteryInitialFragment
import com.zalnonia.jioembibe.mobile.view.NotificationFragment
import com.zalnonia.jioembibe.more.view.ProfileDetailFragmentMore
import com.zalnonia.jioembibe.onboarding.domain.ResetPasswordRequest
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountInfoUpdateFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountSettingsFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.PasswordResetFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.SubscriptionPaymentFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.WhoLearningFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_LoginFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_SignupFragment
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import com.zalnonia.jioembibe.practice.view.PracticeSummaryFragment
import com.zalnonia.jioembibe.test.domain.FeedbackInitialInputs
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import androidx.core.content.ContextCompat
import question.concepts.QuestionConcepts
import app.util2.FeatureFlags2
import app.achieve.ui.GuidedTourFragment
import androidx.navigation.fragment.NavHostFragment
import app.explore.adapter.NotificationAdapter
import app.explore.adapter.NotificationItemClickListener
import app.listeners.PasswordResetObserver
import app.test.bundle.TestBundleProvider

/**
 * One click listener shared by many screens; [kind] selects which screen's handler runs on [target].
 */
class DispatchingClickListener : View.OnClickListener {
    /**
     * Set only by the public constructors and switched on in onClick. It must match the runtime
     * type held in target, or the cast at the top of the branch throws ClassCastException.
     */
    val kind: Int
    /**
     * Typed Any? so one field can hold any of the thirty screen types. Each branch restores the
     * concrete type with an unchecked cast.
     */
    val target: Any?

    private constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Each constructor pins one target type to one tag. Tag 29 has no branch of its own and is
     * handled by the else branch, so a new target type needs a new tag and a new branch placed
     * before else.
     */
    constructor(b: AssignmentDetailsFragment) : this(0, b)
    constructor(b: FilterDropDownFragment) : this(1, b)
    constructor(b: FilterFragment) : this(2, b)
    constructor(b: MoreUserHomeFragment) : this(3, b)
    constructor(b: RevisionQuestionListFragment) : this(4, b)
    constructor(b: UserBookmarkFragment) : this(5, b)
    constructor(b: BookChapterFragment) : this(6, b)
    constructor(b: BookTopicFragment) : this(7, b)
    constructor(b: BookUnitFragment) : this(8, b)
    constructor(b: VideoSummaryFragment) : this(9, b)
    constructor(b: AchieveSelectChaptersFragment) : this(10, b)
    constructor(b: AchieveSelectChaptersTabletFragment) : this(11, b)
    constructor(b: AchieveStep3Fragment) : this(12, b)
    constructor(b: GenerateDiagnosticFragment) : this(13, b)
    /**
     * The notification row holder is the only target that is not a fragment. Its branch also uses
     * the clicked view, as the popup anchor.
     */
    constructor(b: NotificationAdapter.NotificationViewHolder) : this(14, b)
    constructor(b: ELCDetailFragment) : this(15, b)
    constructor(b: MainFragment) : this(16, b)
    constructor(b: AchievementJourneyExploreMasteryInitialFragment) : this(17, b)
    constructor(b: GuidedTourFragment) : this(18, b)
    constructor(b: NotificationFragment) : this(19, b)
    constructor(b: ProfileDetailFragmentMore) : this(20, b)
    constructor(b: AccountInfoUpdateFragment) : this(21, b)
    constructor(b: AccountSettingsFragment) : this(22, b)
    constructor(b: PasswordResetFragment) : this(23, b)
    constructor(b: SubscriptionPaymentFragment) : this(24, b)
    constructor(b: WhoLearningFragment) : this(25, b)
    constructor(b: WL_GoalsExamFragment) : this(26, b)
    constructor(b: WL_LoginFragment) : this(27, b)
    constructor(b: WL_SignupFragment) : this(28, b)
    constructor(b: PracticeSummaryFragment) : this(29, b)

    /**
     * Every branch returns right after its work, so exactly one handler runs per click.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val b = target as AssignmentDetailsFragment
                // Finds the controller of the NavHostFragment that contains this fragment and pops
                // one entry. The lookup throws IllegalStateException when the fragment is not
                // inside a navigation host.
                NavHostFragment.findNavController(b).navigateUp()
                return
            }

            1 -> {
                val b = target as FilterDropDownFragment
                // Opens the subject level, the first of the three filter levels that tag 2
                // handles.
                b.navigateToFilter("filter_all_subjects")
                return
            }

            2 -> {
                val b = target as FilterFragment
                // Choosing a level clears every level below it. A subject pick sets primary and
                // nulls secondary and tertiary. A unit pick keeps primary, sets secondary and
                // nulls tertiary. A chapter pick sets only tertiary. An unrecognised filterType
                // changes nothing but still navigates up.
                when (b.filterType) {
                    "filter_all_subjects" -> {
                        // selectedSubject is null when selectedPos falls outside subjects, for
                        // example -1 with no row chosen. In that case the level is cleared rather
                        // than set.
                        QuestionConcepts.primarySubject = b.adapter.selectedSubject
                        QuestionConcepts.secondarySubject = null
                        QuestionConcepts.tertiarySubject = null
                        UserHomeRevisionListSegment().trackFilterClick("Subject")
                    }
                    "filter_all_units" -> {
                        QuestionConcepts.secondarySubject = b.adapter.selectedSubject
                        QuestionConcepts.tertiarySubject = null
                        UserHomeRevisionListSegment().trackFilterClick("Unit")
                    }
                    "filter_all_chapters" -> {
                        QuestionConcepts.tertiarySubject = b.adapter.selectedSubject
                        UserHomeRevisionListSegment().trackFilterClick("Chapter")
                    }
                }
                // Runs for every filterType, matched or not.
                NavHostFragment.findNavController(b).navigateUp()
                return
            }

            3 -> {
                val b = target as MoreUserHomeFragment
                NavHostFragment.findNavController(b).navigateUp()
                return
            }

            4 -> {
                val b = target as RevisionQuestionListFragment
                // Pops this screen first, then asks for the home screen with a "myhome" entry in
                // the arguments.
                NavHostFragment.findNavController(b).navigateUp()
                val args = Bundle()
                args.putString("myhome", "myhome")
                b.navigateToScreen("home", args)
                return
            }

            5 -> {
                val b = target as UserBookmarkFragment
                // Compares the shown title with the localized "questions" string. The switch only
                // happens when another list is showing, so a repeated click does nothing.
                if (b.screenTitle != b.getString(R.string.questions)) {
                    b.showQuestions()
                    // Setting the title after showQuestions makes the check above false on the
                    // next click.
                    b.screenTitle = b.getString(R.string.questions)
                }
                return
            }

            6 -> {
                val b = target as BookChapterFragment
                (b.viewModel as ChapterDetailsViewModel?)?.chaptersLiveData?.setValue(emptyList())
                NavHostFragment.findNavController(b).navigateUp()
                return
            }

            7 -> {
                val b = target as BookTopicFragment
                (b.viewModel as ChapterDetailsViewModel?)?.topicsLiveData?.setValue(emptyList())
                NavHostFragment.findNavController(b).navigateUp()
                return
            }

            8 -> {
                val b = target as BookUnitFragment
                // When the stored subscription is judged invalid, the user goes to the
                // expired-subscription screen and no practice is started or tracked.
                if (LocaleHelper.isSubscriptionInvalid(b.persistenceManager)) {
                    b.navigateToScreen("monetisation_subscription_expired", BundleUtils.emptyBundle())
                } else {
                    // Sets the session subtype before the practice activity is launched.
                    PageSessionIdData.setSubtype("Book TOC")
                    val intent = Intent(b.activity, PracticeActivity::class.java)
                    val unit = b.unit
                    unit.lpcode
                    // Builds the practice Content from the unit. Both learnpathName and learnmapId
                    // take unit.learnpath_name, and the learning map carries the unit code with
                    // the fixed mode "BookPractice".
                    val content = Content()
                    content.id = unit._id
                    content.title = unit.display_name
                    content.learnpathName = unit.learnpath_name
                    content.learnpathFormatName = unit.learnpath_format_name
                    content.learnmapId = unit.learnpath_name
                    val learningMap = LearningMap()
                    learningMap.code = unit.code
                    learningMap.mode = "BookPractice"
                    content.learningMap = learningMap
                    // The Content travels as a JSON string under "summary_page_data", serialized
                    // through the instrumented Gson wrapper, next to the "source" tag.
                    intent.putExtra("summary_page_data", GsonInstrumentation.toJson(Gson(), content))
                    intent.putExtra("source", "book_topic_practice")
                    b.startActivity(intent)
                    // Logged after startActivity and only on the valid-subscription path.
                    SegmentUtils.trackEventTableOfContentPracticeClick(b.unit)
                }
                return
            }

            9 -> {
                val b = target as VideoSummaryFragment
                NavHostFragment.findNavController(b).navigateUp()
                // Clears the global flag after leaving, so every other reader of
                // FeatureFlags2.isEnabled sees false from here on.
                FeatureFlags2.isEnabled = false
                return
            }

            10 -> {
                val b = target as AchieveSelectChaptersFragment
                NavHostFragment.findNavController(b).navigateUp()
                return
            }

            11 -> {
                val b = target as AchieveSelectChaptersTabletFragment
                // The tablet screen returns to its subject list through its own method rather than
                // popping the navigation stack.
                b.onBackToSubjects()
                return
            }

            12 -> {
                val b = target as AchieveStep3Fragment
                var inputs: FeedbackInitialInputs? = null
                val arguments = b.arguments
                if (arguments != null) {
                    // inputs stays null when there are no arguments or the key is absent. A stored
                    // Parcelable of another type makes this cast throw.
                    inputs = arguments.getParcelable<Parcelable>("inputs_for_opening_feedback_activity") as FeedbackInitialInputs?
                }
                // Joins four scores with '|', writing "unknown" for any that is null, including
                // when step3ResponseData itself is null. For example, diagnosed 40, predicted 55,
                // achieved null and sincerity 0.8 give "40|55|unknown|0.8".
                var trackableStepsInfo = StringBuilder()
                trackableStepsInfo = trackableStepsInfo.append(b.step3ResponseData?.diagnosed_score ?: "unknown").append('|')
                trackableStepsInfo = trackableStepsInfo.append(b.step3ResponseData?.predicted_score ?: "unknown").append('|')
                trackableStepsInfo = trackableStepsInfo.append(b.step3ResponseData?.achieved_score ?: "unknown").append('|')
                trackableStepsInfo = trackableStepsInfo.append(b.step3ResponseData?.sincerity ?: "unknown")
                // The event is sent whether or not the navigation below happens.
                AchieveStep3SegmentUtils.trackEventViewFeedbackAndStartJourneyButtonClick(
                    trackableStepsInfo.toString(),
                    b.step3ResponseData?.paj_id, b.step3ResponseData?.session_id,
                    b.step3ResponseData?.cert_test_state
                )
                val activity = b.activity
                // Navigation needs both an attached activity and the parcelled inputs. Without
                // either, the click only records the event above.
                if (activity != null && inputs != null) {
                    // Null string fields of inputs are passed as empty strings. The literal true,
                    // false and null arguments are the same on every click.
                    val bundle = TestBundleProvider.createTestBundle(
                        activity,
                        inputs.testCode ?: "", inputs.testName ?: "", inputs.examCode ?: "",
                        inputs.goalCode ?: "", inputs.isFinished, inputs.sessionId ?: "",
                        inputs.subjectName ?: "", inputs.languageCode ?: "",
                        inputs.source ?: "", true,
                        inputs.extras, b.projId, false, null
                    )
                    b.navigateToScreen("test feedback", bundle)
                }
                return
            }

            13 -> {
                val b = target as GenerateDiagnosticFragment
                b.navigateToAchieveHome()
                return
            }

            14 -> {
                val b = target as NotificationAdapter.NotificationViewHolder
                // Builds a popup menu for the row, styled by the listPopupWindowStyle attribute.
                // Its items come from the adapter's rawItems, with each map's "title1" value bound
                // to tv_remove.
                val popup = ListPopupWindow(b.itemView.context, null, com.razorpay.R.attr.listPopupWindowStyle, 0)
                val cursorAdapter = SimpleAdapter(
                    b.itemView.context, b.outer.rawItems, R.layout.layout_notification_menu_popup, arrayOf("title1"), intArrayOf(R.id.tv_remove)
                )
                // Item clicks go to NotificationItemClickListener, which receives both the row
                // holder and this popup.
                popup.setOnItemClickListener(NotificationItemClickListener(b, popup))
                popup.anchorView = view
                popup.setAdapter(cursorAdapter)
                // Width and height both come from measuring the adapter's rows, and the boolean
                // selects which dimension is measured.
                popup.width = b.measureMaxSize(b.itemView.context, cursorAdapter, true)
                val popupHeight = b.measureMaxSize(b.itemView.context, cursorAdapter, false)
                // Only a non-negative size, MATCH_PARENT (-1) or WRAP_CONTENT (-2) is accepted.
                // Any other negative measurement throws before it reaches the popup. For example,
                // -3 throws, while -2 is passed through.
                if (popupHeight < 0 && ViewGroup.LayoutParams.WRAP_CONTENT != popupHeight && ViewGroup.LayoutParams.MATCH_PARENT != popupHeight) {
                    throw IllegalArgumentException("Invalid height. Must be a positive value, MATCH_PARENT, or WRAP_CONTENT.")
                }
                popup.height = popupHeight
                // The offset is in pixels. The list view is animated by the same -200 over 300 ms.
                popup.horizontalOffset = -200
                // As a modal popup, it takes focus and is dismissed by a touch outside it.
                popup.isModal = true
                popup.setBackgroundDrawable(ContextCompat.getDrawable(b.outer.context, R.drawable.bg_list_pop_window))
                popup.setOverlapAnchor(true)
                popup.listView?.animate()?.translationXBy(-200.0f)?.setDuration(300L)?.start()
                popup.show()
                return
            }

            15 -> {
                val b = target as ELCDetailFragment
                // The screen event is pushed before the fragment's state changes.
                SegmentIO.instance.pushOpenScreenEvent("Zalnonia Live Class Summary - Post Class Activities")
                b.screenName = "Post Class Activities"
                // A null viewModel makes this false and leaves count unset. Otherwise a prior
                // count of 211 clears postSummaryFetching, and count is then always 311 by the
                // time showPostSummary runs.
                val isDeepLinkedKyLive = b.viewModel?.count == 211
                if (isDeepLinkedKyLive) {
                    b.postSummaryFetching = false
                }
                b.viewModel?.count = 311
                b.showPostSummary()
                return
            }

            16 -> {
                (target as MainFragment).handleClick()
                return
            }

            17 -> {
                val b = target as AchievementJourneyExploreMasteryInitialFragment
                // Moves the rounded background from the title to the subtitle, where resource 0
                // removes the title's background, and makes the root layout visible.
                b.binding?.subtitleText?.setBackgroundResource(R.drawable.bg_fill_rounded_base_bg_center_color)
                b.binding?.titleText?.setBackgroundResource(0)
                b.binding?.rootLayout?.visibility = View.VISIBLE
                return
            }

            18 -> {
                val b = target as GuidedTourFragment
                // Step 4 ends the tour: the label callback receives null and the step does not
                // advance. Otherwise the step is incremented first, so the event reports
                // destinations at the new index. Going from 3 to 4 reads destinations[4], and a
                // non-String entry there makes the cast throw.
                if (b.currentStep == 4) {
                    b.onLabelChanged?.invoke(null)
                } else {
                    b.currentStep = b.currentStep + 1
                    EventTracker.trackGuidedTourEvent("Guided Tour Next Clicked", "GT_Next_Step_Click", b.destinations[b.currentStep] as String, SegmentEvents.currentScreen)
                    // After advancing from step 0 the step is 1, so the previous button becomes
                    // visible.
                    if (b.currentStep != 0) {
                        b.binding?.guidedTour?.previousButton?.visibility = View.VISIBLE
                    }
                    b.updateDots(b.currentStep)
                    b.showStep(b.currentStep)
                }
                return
            }

            19 -> {
                val b = target as NotificationFragment
                // Hides the undo bar, then commits the deletes still pending, so they can no
                // longer be undone from that bar.
                b.hideUndoBar()
                b.flushPendingDeletes()
                return
            }

            20 -> {
                val b = target as ProfileDetailFragmentMore
                val bundle = Bundle()
                bundle.putString("from_screen", "profile")
                // Sends the linked profile as a parcelable, together with "from_screen" set to
                // "profile".
                bundle.putParcelable("bundle_linked_profile", b.linkedProfile)
                val controller = NavHostFragment.findNavController(b)
                // NavController.navigate throws IllegalArgumentException when the current
                // destination lacks the action, for example after a quick second tap. Checking
                // first turns that case into a no-op.
                if (controller.currentDestination?.getAction(R.id.action_nav_profile_detail_to_goalsExamFragment3) != null) {
                    controller.navigate(R.id.action_nav_profile_detail_to_goalsExamFragment3, bundle, null)
                }
                return
            }

            21 -> {
                val b = target as AccountInfoUpdateFragment
                // Goes back through the activity's back handling, and does nothing when the
                // fragment is detached.
                b.activity?.onBackPressed()
                return
            }

            22 -> {
                val b = target as AccountSettingsFragment
                val controller = NavHostFragment.findNavController(b)
                // Opens the update screen with "update_account_info" set to "password".
                val bundle = BundleUtils.bundleOf("update_account_info" to "password")
                if (controller.currentDestination?.getAction(R.id.actionAccountSettingToAccountInfoUpdateFragment) != null) {
                    controller.navigate(R.id.actionAccountSettingToAccountInfoUpdateFragment, bundle, null)
                }
                return
            }

            23 -> {
                val b = target as PasswordResetFragment
                // The proceed click is tracked before any validation, so it is logged even when
                // the input is rejected.
                SignSignUpSegmentUtils.trackForgetPasswordScreenEvent("New Password Proceed", "FP_New_Password_Proceed_Click", "Reset Password")
                b.binding?.firstInput?.error = null
                val newPassWord = b.binding?.secondInput?.text
                // A request is made only when the second input holds at least 8 characters. With 7
                // characters or a null text, only the tracking and the error clear happen, and
                // loading is never switched on.
                if (newPassWord != null && newPassWord.length >= 8) {
                    val password = newPassWord.toString()
                    b.setLoading(true)
                    // The observer is tied to the view's lifecycle, so the result is delivered
                    // only while the view exists. PasswordResetObserver receives the fragment to
                    // act on the outcome.
                    b.viewModel?.resetPassword(ResetPasswordRequest(password))?.observe(b.viewLifecycleOwner, PasswordResetObserver(b))
                }
                return
            }

            24 -> {
                val b = target as SubscriptionPaymentFragment
                b.navigateToScreen("home", BundleUtils.bundleOf("screen" to "MONETISATION"))
                return
            }

            25 -> {
                val b = target as WhoLearningFragment
                // The upgrade event is sent on every click, before the subscription type is read.
                EventTracker.trackMonetisationEvent(
                    screenName = "Zalnonia Menu",
                    eventAction = "MF_Menu_Upgrade_Plan_Click",
                )
                // A "PAID" subscription shows progress, then goes to the monetisation home screen
                // when an order with renewal enabled exists, or to the tax invoice otherwise. Any
                // other subscription type goes straight to the monetisation home screen with no
                // progress shown.
                if (b.persistenceManager.getString2("SUBSCRIPTION_TYPE") == "PAID") {
                    b.showProgress(true)
                    if (b.order != null && b.order!!.isRenewalEnabled) {
                        b.navigateToScreen("home", BundleUtils.bundleOf("screen" to "MONETISATION"))
                    } else {
                        val controller = NavHostFragment.findNavController(b)
                        if (controller.currentDestination?.getAction(R.id.action_nav_who_learning_to_TaxInVoiceFragment) != null) {
                            controller.navigate(R.id.action_nav_who_learning_to_TaxInVoiceFragment, null, null)
                        }
                    }
                } else {
                    b.navigateToScreen("home", BundleUtils.bundleOf("screen" to "MONETISATION"))
                }
                return
            }

            26 -> {
                val b = target as WL_GoalsExamFragment
                // Stores the secondary selection before the primary one, then hides the goal list
                // and the next button and moves on to language selection.
                b.goalsExamDataManager.storeSecondaryGoalsExamSelection(b.selectedSecondaryGoals, b.selectedSecondaryExams)
                b.goalsExamDataManager.storePrimaryTelnoLioSelection(b.selectedGoals, b.selectedExams)
                b.binding?.rvGoalPrepareFor?.visibility = View.GONE
                b.binding?.tvSecondaryExamNext?.visibility = View.GONE
                b.showLanguageSelection()
                return
            }

            27 -> {
                val b = target as WL_LoginFragment
                // Tracks the terms click and clears trackedScreen before leaving for the terms
                // screen.
                SignSignUpSegmentUtils.trackTermsAndConditionSignInUpClick()
                b.trackedScreen = false
                val controller = NavHostFragment.findNavController(b)
                if (controller.currentDestination?.getAction(R.id.action_LoginFragment_to_TermsAndConditions) != null) {
                    controller.navigate(R.id.action_LoginFragment_to_TermsAndConditions, null, null)
                }
                return
            }

            28 -> {
                val b = target as WL_SignupFragment
                SignSignUpSegmentUtils.trackSignUpExistingUserSignInClick()
                // When this screen was reached from login, it pops back to login. Otherwise it
                // moves forward to login and forwards this fragment's own arguments, which may be
                // null.
                if (b.isNavigatedFromLogin) {
                    NavHostFragment.findNavController(b).navigateUp()
                } else {
                    val controller = NavHostFragment.findNavController(b)
                    val bundle = b.arguments
                    if (controller.currentDestination?.getAction(R.id.action_nav_signup_to_nav_wl_login) != null) {
                        controller.navigate(R.id.action_nav_signup_to_nav_wl_login, bundle, null)
                    }
                }
                return
            }

            else -> {
                // Catches tag 29, and any other tag that has no branch above.
                val b = target as PracticeSummaryFragment
                // Reads the current LiveData value as a nullable Content. When it is null,
                // tracking is skipped but the video still opens.
                val content = b.viewModel?.currentContent?.getValue() as Content?
                if (content != null) {
                    // A missing learnpathName is reported as an empty string.
                    PracticeSummarySegment().trackAttemptQualityClick(b.sessionId, content.learnpathName ?: "")
                }
                b.openVideo(b.attemptVideoUrl, "from_attempt_score")
                return
            }
        }
    }
}

// The filter list's chosen row, or null while none is selected.
private val SubjectFilterAdapter.selectedSubject get() = subjects.getOrNull(selectedPos)

// The book unit screen keeps its unit as Unit.
internal val BookUnitFragment.unit get() = this.Unit

// A notification row's adapter (the row is its inner class).
private val NotificationAdapter.NotificationViewHolder.outer get() = adapter
