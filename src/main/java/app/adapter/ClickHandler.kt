/*
 * Turns clicks on many different screens into screen-specific actions through a single
 * View.OnClickListener type. Each screen builds its listener by passing itself to the matching
 * constructor, which records an integer code in type and keeps the screen in target. When a click
 * arrives, onClick switches on that code, casts target back to the screen class, and reads or
 * changes that screen's views, view model and navigation. Several branches start asynchronous
 * requests whose LiveData is observed on the screen's viewLifecycleOwner. Others write to shared
 * state such as Utils.cheatSheet, AchieveJourneyState or the screen's own fields.
 */
package app.adapter

import app.adapters.ExamAdapter
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.app.ActivityCompat
import bundles.BundleUtils
import app.observers2.ResponseObserver2 as WatchListObserver
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.segment.Exam
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeSegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveJourneyOnboardSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.EditProfileEventsUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.home.view.DownloadVideoFragment
import com.zalnonia.jioembibe.home.view.FilterDropDownFragment
import com.zalnonia.jioembibe.home.view.InviteParentFragment
import com.zalnonia.jioembibe.home.view.MoreUserHomeFragment
import com.zalnonia.jioembibe.home.view.RevisionQuestionDetailFragment
import com.zalnonia.jioembibe.home.view.UserBookmarkFragment
import com.zalnonia.jioembibe.learn.view.BookUnitFragment
import com.zalnonia.jioembibe.learn.view.LearnSummaryFragment
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveJourneySummaryFragment
import com.zalnonia.jioembibe.mobile.view.NotificationFragment
import com.zalnonia.jioembibe.more.view.SelectAvatarFragmentMore
import com.zalnonia.jioembibe.onboarding.UserFeedbackActivity
import com.zalnonia.jioembibe.onboarding.view.NewTelnoLioFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountSettingsFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.AddProfileFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.FntSelectExamFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.ForgotPasswordFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.OtpFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.PasswordResetFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.SelectAvatarFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.SubscriptionPaymentFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.UserVerifiedLocationFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_LauncherFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_LoginFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_OtpFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_SignupFragment
import com.zalnonia.jioembibe.practice.view.PracticeSummaryFragment
import com.zalnonia.jioembibe.stylekit.model.CheatSheet
import com.zalnonia.jioembibe.stylekit.model.share.practicesummary.Meta
import com.zalnonia.jioembibe.stylekit.model.share.practicesummary.PracticeSummaryDeepLink
import com.zalnonia.jioembibe.stylekit.util.Utils
import achieve.AchieveJourneyState
import app.util2.setSafeOnClickListener
import app.databinding6.IconTextBinding as LayoutCustomToastBinding
import app.util2.FeatureFlags2
import app.feedback.FeedbackCountdownTimer
import learn.book.ChapterDetailsViewModel
import logging.Logger
import androidx.navigation.fragment.NavHostFragment
import app.databinding8.LottieSearchBindingBase as ActivityUserFeedbackBinding
import app.listeners.ForgotPasswordUserExistsObserver
import app.download2.VideoPlayerHelper
import requests.InviteParentRequest
import app.click2.AchieveJourneyMilestoneFragment as NextActionFragment
import app.notifications.UserSession
import onboarding.listeners.OtpResponseObserver
import validation.InputValidator

/**
 * The only link between a screen and its click behaviour is the pair of values fixed in the
 * constructor. Every branch of onClick assumes that target's class matches type. To add a screen,
 * add a constructor with an unused code and a branch that casts to the same class. Both properties
 * are vals, so one instance serves one screen for its whole life.
 */
class ClickHandler : View.OnClickListener {

    // Selects which screen's click behaviour applies to the wrapped target.
    val type: Int
    /**
     * Typed as Any so one field can hold any of the screens. Each branch of onClick casts it back
     * with as. If a code were ever paired with the wrong class, that cast would throw
     * ClassCastException at click time, not at construction.
     */
    val target: Any

    /**
     * Every constructor follows this same two-step pattern. Kotlin chooses the overload from the
     * argument's static type, and the constructors give out codes 0 to 29 once each.
     */
    constructor(downloadVideoFragment: DownloadVideoFragment) {
        type = 1
        target = downloadVideoFragment
    }

    constructor(filterDropDownFragment: FilterDropDownFragment) {
        type = 2
        target = filterDropDownFragment
    }

    constructor(inviteParentFragment: InviteParentFragment) {
        type = 3
        target = inviteParentFragment
    }

    constructor(moreUserHomeFragment: MoreUserHomeFragment) {
        type = 4
        target = moreUserHomeFragment
    }

    constructor(revisionQuestionDetailFragment: RevisionQuestionDetailFragment) {
        type = 5
        target = revisionQuestionDetailFragment
    }

    constructor(userBookmarkFragment: UserBookmarkFragment) {
        type = 6
        target = userBookmarkFragment
    }

    constructor(bookUnitFragment: BookUnitFragment) {
        type = 7
        target = bookUnitFragment
    }

    constructor(learnSummaryFragment: LearnSummaryFragment) {
        type = 8
        target = learnSummaryFragment
    }

    constructor(achieveJourneySummaryFragment: AchieveJourneySummaryFragment) {
        type = 9
        target = achieveJourneySummaryFragment
    }

    constructor(notificationFragment: NotificationFragment) {
        type = 10
        target = notificationFragment
    }

    constructor(selectAvatarFragmentMore: SelectAvatarFragmentMore) {
        type = 11
        target = selectAvatarFragmentMore
    }

    constructor(userFeedbackActivity: UserFeedbackActivity) {
        type = 12
        target = userFeedbackActivity
    }

    constructor(newTelnoLioFragment: NewTelnoLioFragment) {
        type = 13
        target = newTelnoLioFragment
    }

    constructor(accountSettingsFragment: AccountSettingsFragment) {
        type = 14
        target = accountSettingsFragment
    }

    constructor(addProfileFragment: AddProfileFragment) {
        type = 15
        target = addProfileFragment
    }

    constructor(fntSelectExamFragment: FntSelectExamFragment) {
        type = 16
        target = fntSelectExamFragment
    }

    constructor(forgotPasswordFragment: ForgotPasswordFragment) {
        type = 17
        target = forgotPasswordFragment
    }

    constructor(otpFragment: OtpFragment) {
        type = 18
        target = otpFragment
    }

    constructor(passwordResetFragment: PasswordResetFragment) {
        type = 19
        target = passwordResetFragment
    }

    constructor(selectAvatarFragment: SelectAvatarFragment) {
        type = 20
        target = selectAvatarFragment
    }

    constructor(subscriptionPaymentFragment: SubscriptionPaymentFragment) {
        type = 21
        target = subscriptionPaymentFragment
    }

    constructor(userVerifiedLocationFragment: UserVerifiedLocationFragment) {
        type = 22
        target = userVerifiedLocationFragment
    }

    constructor(goalsExamFragment: WL_GoalsExamFragment) {
        type = 23
        target = goalsExamFragment
    }

    constructor(launcherFragment: WL_LauncherFragment) {
        type = 24
        target = launcherFragment
    }

    constructor(loginFragment: WL_LoginFragment) {
        type = 25
        target = loginFragment
    }

    /**
     * WL_OtpFragment and OtpFragment are separate classes with separate codes, 26 and 18. Passing
     * an instance whose static type is one of them picks that overload and therefore that branch.
     */
    constructor(otpFragment: WL_OtpFragment) {
        type = 26
        target = otpFragment
    }

    constructor(signupFragment: WL_SignupFragment) {
        type = 27
        target = signupFragment
    }

    constructor(practiceSummaryFragment: PracticeSummaryFragment) {
        type = 28
        target = practiceSummaryFragment
    }

    /**
     * MyProgressCard takes code 0 rather than the next free number. Branch 0 of onClick is its
     * handler.
     */
    constructor(myProgressFragment: MyProgressCard) {
        type = 0
        target = myProgressFragment
    }

    /**
     * No branch in onClick names code 29. It reaches the else branch, which casts target to
     * NextActionFragment.
     */
    constructor(nextActionFragment: NextActionFragment) {
        type = 29
        target = nextActionFragment
    }

    /**
     * Handles the proceed click on the login screen, called from branch 25. The steps run in
     * order: clear old error labels, validate the first input, apply the password-mode checks and
     * tracking, test connectivity, then either start the user-exists request or show the
     * no-network dialog. Any failed validation returns early, so it skips both the network work
     * and the final load-end event.
     */
    private fun onLoginProceed(view: View) {
        val fragment = target as WL_LoginFragment
        fragment.hideKeyboard2()
        // If binding or firstInput is null, Kotlin's nullable toString yields the four-character
        // string "null" rather than an empty string. That value then fails the format check
        // instead of the blank check.
        val phoneOrEmail = fragment.binding?.firstInput?.text.toString()
        // Both error labels are hidden before any check runs. A message left over from an earlier
        // click therefore disappears, and each failing check shows at most one label.
        fragment.binding?.titleView?.visibility = View.GONE
        fragment.binding?.subtitleView?.visibility = View.GONE
        // A blank first input produces the blank error. Otherwise the input must pass isEmail or
        // isMobile. For example, text that neither validator accepts shows
        // error_invalid_email_mobile in titleView and stops here.
        if (phoneOrEmail.isEmpty()) {
            fragment.binding?.titleView?.visibility = View.VISIBLE
            fragment.binding?.titleView?.text = fragment.getString(R.string.blank_email_error)
            return
        } else if (!InputValidator.isEmail(phoneOrEmail) && !InputValidator.isMobile(
                phoneOrEmail
            )
        ) {
            fragment.binding?.titleView?.visibility = View.VISIBLE
            fragment.binding?.titleView?.text = fragment.getString(R.string.error_invalid_email_mobile)
            return
        }

        // When inputLayout is visible, the second input is in play. The proceed event is tracked
        // only if the second input already has text. It is labelled "Email" when isEmail accepts
        // the first input and "Mobile" in every other case.
        if (fragment.binding?.inputLayout?.visibility == View.VISIBLE) {
            if (phoneOrEmail.isNotEmpty()) {
                if (fragment.binding?.secondInput?.text?.isNotEmpty() == true) {
                    if (InputValidator.isEmail(phoneOrEmail)) {
                        SignSignUpSegmentUtils.trackSignInMobileEmailMobile(
                            "Email",
                            "SI_Sign_In_Proceed_Click"
                        )
                    } else {
                        SignSignUpSegmentUtils.trackSignInMobileEmailMobile(
                            "Mobile",
                            "SI_Sign_In_Proceed_Click"
                        )
                    }
                }
            }
            if (fragment.binding?.inputLayout?.visibility == View.VISIBLE) {
                // An empty second input stops the click with blank_password_error in subtitleView.
                // Since the tracking above needs non-empty text, no proceed event is sent in this
                // case.
                if (fragment.binding?.secondInput?.text.toString().isEmpty()) {
                    fragment.binding?.subtitleView?.visibility = View.VISIBLE
                    fragment.binding?.subtitleView?.text = fragment.getString(R.string.blank_password_error)
                    return
                }
            }
            // Only when the second input still holds focus is isSignInSent set and the focus
            // cleared. If it had no focus, the flag is left untouched.
            if (fragment.binding?.secondInput?.hasFocus() == true) {
                fragment.isSignInSent = true
                fragment.binding?.secondInput?.clearFocus()
            }
        } else {
            // Without inputLayout, the click counts as an OTP request. isMobile is tested first,
            // so input that both validators accept is tracked as "Mobile".
            if (InputValidator.isMobile(phoneOrEmail)) {
                SignSignUpSegmentUtils.trackSignInMobileEmailMobile(
                    "Mobile",
                    "SI_Get_OTP_Click"
                )
            } else if (InputValidator.isEmail(phoneOrEmail)) {
                SignSignUpSegmentUtils.trackSignInMobileEmailMobile(
                    "Email",
                    "SI_Get_OTP_Click"
                )
            }
        }
        // Decides whether the device is online before any request is sent. On API 23 and above, it
        // reads the capabilities of the active network and treats the device as connected only if
        // one of three transports is present. Any exception is logged and counts as offline. On
        // older versions it uses activeNetworkInfo, where a null network gives false.
        var isConnected = false
        val context = fragment.requireContext()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                val actNw: NetworkCapabilities? =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // A null capabilities object, or one that reports none of cellular, Wi-Fi or
                // Ethernet, leaves isConnected false.
                if (actNw != null && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                ) {
                    isConnected = true
                }
            } catch (e: Exception) {
                Logger.logException(e)
                isConnected = false
            }

        } else {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = connectivityManager.activeNetworkInfo
            isConnected = netInfo?.isConnectedOrConnecting == true
        }
        // When online, the exam list is copied into the fragment first. If that list is null or
        // empty, observeGoalExams starts loading it. Then checkUserExists runs, and its result
        // goes to OtpResponseObserver together with whether the input is a phone number, the text
        // of fieldFourView and the raw input. A null viewModel means no request is made and no
        // message is shown.
        if (isConnected) {
            val examListV2 = fragment.goalsExamDataManager.getExamListV2()
            fragment.examListV2 = examListV2
            if (examListV2 == null || examListV2.isEmpty())
                fragment.observeGoalExams()
            val isPhone = InputValidator.isMobile(phoneOrEmail)
            val pos = fragment.binding?.fieldFourView?.text.toString()
            val viewModel = fragment.viewModel
            if (viewModel != null) {
                viewModel.checkUserExists(phoneOrEmail)
                    .observe(fragment.viewLifecycleOwner, OtpResponseObserver(fragment, isPhone, pos, phoneOrEmail))
            }
        } else {
            // When offline, the only feedback is a dialog tagged "no_network_dialog", shown on the
            // activity's fragment manager.
            Utils.showDialog("no_network_dialog", fragment.requireActivity().supportFragmentManager, fragment)
        }
        // Reached from both the online and the offline path, but never after one of the early
        // validation returns above.
        SegmentUtils.trackSignInLoadEnd()
    }

    /**
     * Chooses the behaviour for the click from type. Each branch first casts target to its screen
     * class and then works only through that screen's members and shared singletons.
     */
    override fun onClick(view: View) {
        when (type) {
            // Tab switch on the progress card. The clicked view becomes selected, the other two
            // tabs are deselected, and only qOAParentView stays visible. The other two panels use
            // INVISIBLE rather than GONE, so they keep their layout space. The tracked label is
            // paired with index 0.
            0 -> {
                val card = target as MyProgressCard
                view.isSelected = true
                card.syllabusCoverageTab.isSelected = false
                card.speedAndAccuracyTab.isSelected = false
                card.syllabusCoverageParent.visibility = View.INVISIBLE
                card.qOAParentView.visibility = View.VISIBLE
                card.speedAndAccuracyParentView.visibility = View.INVISIBLE
                SegmentUtils.MyProgress.tabClick("Quality of Attempts", 0)
            }
            // Puts the download list into edit mode: the adapter flag is set, the back button is
            // hidden, hideActionButton is set and the title is shown. This branch never switches
            // edit mode off.
            1 -> {
                val fragment = target as DownloadVideoFragment
                fragment.adapter?.editMode = true
                fragment.binding?.appBarBinding?.buttonBack?.visibility = View.GONE
                fragment.hideActionButton = true
                fragment.binding?.appBarBinding?.titleView?.visibility = View.VISIBLE
            }
            2 -> {
                val fragment = target as FilterDropDownFragment
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            // Invite-parent submit. The username text must pass isMobile before anything else
            // happens; otherwise an invalid-mobile toast is shown. On success, the invitation text
            // is updated, the event is tracked, the keyboard is hidden and the request is sent.
            3 -> {
                val fragment = target as InviteParentFragment
                val mobile = fragment.binding?.username?.text.toString()
                if (InputValidator.isMobile(mobile)) {
                    val invitationText = fragment.binding?.invitationText
                    if (invitationText != null) {
                        invitationText.text = fragment.context?.getText(R.string.invitation_mobile_parent)
                    }
                    UserHomeSegment().trackParentInvitedClickEvent(mobile)
                    fragment.hideKeyboard2()
                    if (mobile.isNotEmpty()) {
                        // The request is stored on the fragment as inviteParentRequest before it
                        // is sent. Its result is observed on viewLifecycleOwner, so observation
                        // ends when the fragment's view is destroyed.
                        val request = InviteParentRequest(mobile, 1)
                        fragment.inviteParentRequest = request
                        val viewModel = fragment.viewModel
                        if (viewModel != null) {
                            viewModel.homeUseCase.repository.getInviteParents(request)
                                .observe(fragment.viewLifecycleOwner, androidx.lifecycle.ObserverDispatcher(fragment))
                        }
                    } else {
                        val context = fragment.context
                        if (context != null) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.field_cant_be_empty),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    Toast.makeText(
                        fragment.context,
                        fragment.getString(R.string.invalid_mobile_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Shows a progress dialog built from R.layout.progressbar and then observes the watch
            // list. The dialog cannot be dismissed by touching outside it and has a transparent
            // window background. A failure while styling or showing it is logged, not rethrown.
            // With no activity the dialog is null, but the watch list is still observed and
            // WatchListObserver receives null.
            4 -> {
                val fragment = target as MoreUserHomeFragment
                Log.i("video", "Video Play all" + VideoPlayerHelper.isPlaybackActive)
                val activity = fragment.activity
                val dialog: AlertDialog? = if (activity != null) {
                    val builder = AlertDialog.Builder(activity)
                    val dialogView = LayoutInflater.from(activity).inflate(R.layout.progressbar, null)
                    builder.setView(dialogView)
                    val progressDialog = builder.create()
                    progressDialog.setCanceledOnTouchOutside(false)
                    try {
                        progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        progressDialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Logger.logException(e)
                    }
                    progressDialog
                } else {
                    null
                }
                dialog?.show()
                val exam = UserSession.exam
                val goal = UserSession.goal
                (fragment.watchList() as androidx.lifecycle.LiveData<com.zalnonia.core.data.DataWrapper<Any?>>)
                    .observe(fragment.viewLifecycleOwner, WatchListObserver(fragment, dialog))
            }
            // Steps back one question unless the list holds exactly one question. For example,
            // with three questions and position 2, position becomes 1 and that question is shown.
            // A null list also takes this path. A null viewModel skips the decrement, but
            // showCurrentQuestion still runs.
            5 -> {
                val fragment = target as RevisionQuestionDetailFragment
                val questions = fragment.viewModel?.questions
                if (questions == null || questions.size != 1) {
                    val viewModel = fragment.viewModel
                    if (viewModel != null) {
                        viewModel.position--
                    }
                    fragment.showCurrentQuestion()
                }
            }
            6 -> {
                val fragment = target as UserBookmarkFragment
                fragment.navigateHome()
            }
            // chaptersLiveData is set to an empty list before navigating up, so its observers
            // receive an empty list. setValue must run on the main thread, which click callbacks
            // do.
            7 -> {
                val fragment = target as BookUnitFragment
                val chapters = (fragment.viewModel as ChapterDetailsViewModel?)?.chaptersLiveData
                chapters?.setValue(emptyList())
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            // Builds a CheatSheet for the current learn content and places it in the shared
            // Utils.cheatSheet. The Bundle passed to navigateTo is empty, so the sheet reaches the
            // next screen only through that shared field.
            8 -> {
                val fragment = target as LearnSummaryFragment
                val sheet = CheatSheet()
                val content = fragment.viewModel?.contentLiveData?.value
                // Tracking and sheet.content need loaded content. Without it, no event is sent,
                // and title and the id fields below end up null.
                if (content != null) {
                    val segment = LearnSummarySegment()
                    segment.trackPointsToRememberClick(
                        fragment.pageSource ?: "",
                        content.learnpathName ?: "",
                        content.id,
                        content.type,
                        content.title
                    )
                    sheet.content = content
                }
                sheet.title = fragment.viewModel?.contentLiveData?.value?.title
                val frontPageImageUrl = fragment.learnContent?.frontPageImageUrl
                // When learnContent has no front-page image, one is picked by subject. "Maths" and
                // "Mathematics" share an image, and any other or empty subject takes the else
                // image. For example, subject "Physics" picks the Physics image, while a null
                // learnContent gives subject "" and therefore the else image.
                if (frontPageImageUrl.isNullOrEmpty()) {
                    val subject = fragment.learnContent?.subject ?: ""
                    val imageUrl = when (subject) {
                        "Chemistry" -> "https://assets.example/subject/bg/Chemistry_DP.png"
                        "Maths", "Mathematics" -> "https://assets.example/subject/bg/Mathematics_DP.png"
                        "Physics" -> "https://assets.example/subject/bg/Physics_DP.png"
                        "Biology" -> "https://assets.example/subject/bg/Biology_DP.png"
                        else -> "https://assets.example/subject/bg/Science_DP.png"
                    }
                    sheet.imgUrl = imageUrl
                } else {
                    sheet.imgUrl = fragment.learnContent?.frontPageImageUrl
                }
                sheet.type = "Learn_Chapters"
                // practiceId and cheatSheetId both receive the same content id.
                sheet.practiceId = fragment.viewModel?.contentLiveData?.value?.id
                sheet.cheatSheetId = fragment.viewModel?.contentLiveData?.value?.id
                sheet.learnmapId = fragment.viewModel?.contentLiveData?.value?.learnmapId
                Utils.cheatSheet = sheet
                fragment.navigateTo("to_cheat_sheet", Bundle())
            }
            // Tracks the continue click with the target and current grades from
            // AchieveJourneyState. It then sets isSummaryContinued on that shared object before
            // calling continueJourney, so the flag is already true while continueJourney runs.
            9 -> {
                val fragment = target as AchieveJourneySummaryFragment
                AchieveJourneyOnboardSegmentUtils.trackAchieveSummaryContinueClick(
                    fragment.goalName ?: "",
                    fragment.examName ?: "",
                    fragment.grade,
                    AchieveJourneyState.targetGrade,
                    AchieveJourneyState.currentGrade
                )
                AchieveJourneyState.isSummaryContinued = true
                fragment.continueJourney()
            }
            10 -> {
                val fragment = target as NotificationFragment
                fragment.onActionClick()
            }
            11 -> {
                val fragment = target as SelectAvatarFragmentMore
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            // Starts voice capture only when RECORD_AUDIO is granted. Otherwise it asks for the
            // permission with request code 101; Android delivers the answer to the activity's
            // permission-result callback. This click does not retry after the answer.
            12 -> {
                val activity = target as UserFeedbackActivity
                if (com.zalnonia.jioembibe.common.domain.segment.utils.Utils.hasPermission(
                        activity,
                        "android.permission.RECORD_AUDIO"
                    )
                ) {
                    // Listening starts (as the search's mic does) before a new countdown
                    // starts. elapsedTime is reset to 0 so the new recording is timed from zero.
                    // The timer is kept in countDownTimer, the field that holds the running
                    // countdown.
                    activity.speechHelper?.resumeListening()
                    activity.speechHelper?.beginListening()
                    activity.elapsedTime = 0L
                    val duration = activity.maxDuration
                    FeedbackCountdownTimer(activity, duration).also { activity.countDownTimer = it }.start()
                    (activity.binding as ActivityUserFeedbackBinding).micIcon.visibility = View.INVISIBLE
                    (activity.binding as ActivityUserFeedbackBinding).voiceIcon.visibility = View.INVISIBLE
                    (activity.binding as ActivityUserFeedbackBinding).animationView.visibility = View.VISIBLE
                    (activity.binding as ActivityUserFeedbackBinding).animationView.playAnimation()
                } else {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf("android.permission.RECORD_AUDIO"),
                        101
                    )
                }
            }
            13 -> {
                val fragment = target as NewTelnoLioFragment
                fragment.handleBackPress()
            }
            // navigate runs only if the current destination defines this action. If the user has
            // already left the settings destination, for example after a repeated tap, the click
            // does nothing instead of letting NavController throw. The bundle tells the next
            // screen to update "email".
            14 -> {
                val fragment = target as AccountSettingsFragment
                val controller = NavHostFragment.findNavController(fragment)
                val bundle = BundleUtils.bundleOf("update_account_info" to "email")
                if (controller.currentDestination?.getAction(R.id.actionAccountSettingToAccountInfoUpdateFragment) != null) {
                    controller.navigate(R.id.actionAccountSettingToAccountInfoUpdateFragment, bundle, null)
                }
            }
            // Navigates back with true first, then sends the cancel event tagged with fromScreen.
            15 -> {
                val fragment = target as AddProfileFragment
                fragment.navigateBack(true)
                EditProfileEventsUtils.sendPACancelClick(fragment.fromScreen)
            }
            16 -> {
                val fragment = target as FntSelectExamFragment
                // Which layout manager supplies the selected position depends on isTabletLayout. A
                // null position ignores the click. For example, with three exams, positions 0 to 2
                // are accepted, while 3 or -1 are rejected.
                val number: Number? = if (!FeatureFlags2.isTabletLayout) {
                    fragment.arcLayoutManager?.selectedPosition
                } else {
                    fragment.arcTabLayoutManager?.selectedPosition
                }
                if (number != null) {
                    val intValue = number.toInt()
                    var isValid = true
                    // Negative positions and positions not below the exam count are dropped.
                    // With no goal data the count is taken as 0.
                    if (intValue >= 0) {
                        val size = fragment.viewModel?.selectedGoal?.exam?.size ?: 0
                        if (intValue >= size) {
                            isValid = false
                        }
                    } else {
                        isValid = false
                    }
                    if (isValid) {
                        val viewModel = fragment.viewModel
                        if (viewModel != null) {
                            // selectedExam is written only when viewModel exists. Navigation to
                            // language selection still happens without it, as long as the current
                            // destination has that action.
                            viewModel.selectedExam = viewModel.selectedGoal?.exam?.get(intValue)
                        }
                        val controller = NavHostFragment.findNavController(fragment)
                        if (controller.currentDestination?.getAction(R.id.action_nav_fnt_selct_exam_to_nav_fnt_select_language) != null) {
                            controller.navigate(R.id.action_nav_fnt_selct_exam_to_nav_fnt_select_language, null, null)
                        }
                    }
                }
            }
            // Forgot-password submit. Spaces are stripped before validation, so "98 76 54" is
            // checked as "987654". Input that neither validator accepts shows the blank error when
            // empty and the invalid error otherwise. Valid input requests an OTP using the stored
            // "org_token", and ForgotPasswordUserExistsObserver handles the result.
            17 -> {
                val fragment = target as ForgotPasswordFragment
                SignSignUpSegmentUtils.trackForgetPasswordScreenEvent(
                    "Forgot Password",
                    "SI_Forgot_Password_Click"
                )
                fragment.hideKeyboard2()
                val input = fragment.binding?.etEmailId as EditText
                val mobileOrEmail = input.text?.toString()?.replace(" ", "") ?: ""
                if (!InputValidator.isMobile(mobileOrEmail) && !InputValidator.isEmail(mobileOrEmail)) {
                    if (mobileOrEmail.isEmpty()) {
                        fragment.binding?.emailPhoneError?.text =
                            fragment.getString(R.string.txt_fnt_err_blank_mobile_or_email)
                        fragment.showView(fragment.binding?.emailPhoneError)
                    } else {
                        fragment.binding?.emailPhoneError?.text =
                            fragment.getString(R.string.txt_fnt_enter_a_valid_mobile_or_email)
                        fragment.showView(fragment.binding?.emailPhoneError)
                    }
                } else {
                    val isPhone = InputValidator.isMobile(mobileOrEmail)
                    val viewModel = fragment.viewModel
                    if (viewModel != null) {
                        viewModel.signUpUseCase.requestOtp(
                            mobileOrEmail,
                            viewModel.persistenceManager.getString2("org_token")
                        ).observe(
                            fragment.viewLifecycleOwner,
                            ForgotPasswordUserExistsObserver(fragment, isPhone, mobileOrEmail)
                        )
                    }
                }
            }
            18 -> {
                val fragment = target as OtpFragment
                fragment.verifyOtp()
            }
            19 -> {
                val fragment = target as PasswordResetFragment
                fragment.submit(false)
            }
            20 -> {
                val fragment = target as SelectAvatarFragment
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            21 -> {
                val fragment = target as SubscriptionPaymentFragment
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            22 -> {
                val fragment = target as UserVerifiedLocationFragment
                // The result of the fine-location request goes to the callback registered with
                // permissionLauncher, not to this listener.
                fragment.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION", null)
            }
            // Switches the goals screen to the secondary-exam step. Only showSecondaryExam stays
            // true, the toolbar label changes, and only the exam list and tvSecondaryExamNext
            // remain visible among the step controls. The rest of the branch fills the list and
            // runs only when a "secondary_goal" entry exists.
            23 -> {
                val fragment = target as WL_GoalsExamFragment
                fragment.showPrimaryGoal = false
                fragment.showPrimaryExam = false
                fragment.showSecondaryGoal = false
                fragment.showSecondaryExam = true
                fragment.binding?.includedToolbar?.label?.text = fragment.getString(R.string.i_am_studying_for)
                fragment.binding?.rvGoalPrepareFor?.visibility = View.GONE
                fragment.binding?.tvPrimaryGoalNext?.visibility = View.GONE
                fragment.binding?.rvTelnoLio?.visibility = View.VISIBLE
                fragment.binding?.tvPrimaryExamNext?.visibility = View.GONE
                fragment.binding?.includedSection?.dropdownView?.visibility = View.GONE
                fragment.binding?.includedSection?.root?.visibility = View.GONE
                fragment.binding?.svGoalAndExam?.strokeColor = fragment.highlightColor
                fragment.binding?.includedSection?.inputView?.visibility = View.GONE
                fragment.binding?.tvSecondaryGoalNext?.visibility = View.GONE
                fragment.binding?.tvSecondaryExamNext?.visibility = View.VISIBLE
                val selectedGoals = fragment.selectedGoals
                if (!(selectedGoals == null || selectedGoals.isEmpty())) {
                    val data = selectedGoals["secondary_goal"]
                    if (data != null) {
                        val code = data.code
                        val examList = if (code != null) fragment.goalsExamDataManager.getExamList(code) else null
                        // Preselects the exam whose code equals linkedProfile.secondaryExams. When
                        // one matches, it is stored as "secondary_exam" and the next button is
                        // enabled at once.
                        val exam = examList?.firstOrNull {
                            it.code == fragment.linkedProfile?.secondaryExams
                        }
                        if (exam != null) {
                            fragment.selectedExams["secondary_exam"] = exam
                            fragment.binding?.tvSecondaryExamNext?.isEnabled = true
                        }
                        val activity = fragment.activity
                        // A new adapter is built on every click, bound to the shared selectedExams
                        // map. Without an activity it is null, and the list and callback steps
                        // below are skipped.
                        fragment.examAdapter = if (activity != null) {
                            com.zalnonia.jioembibe.onboarding.adapters.PrimaryGoalsExamAdapter(activity, fragment.selectedExams)
                        } else {
                            null
                        }
                        val binding = fragment.binding
                        if (binding != null) {
                            val recyclerView = binding.rvTelnoLio
                            fragment.setupRecyclerView(recyclerView)
                            val adapter = fragment.examAdapter
                            if (adapter != null) {
                                @Suppress("UNCHECKED_CAST")
                                val list = (examList ?: ArrayList<Exam>()) as ArrayList<Exam>
                                adapter.list = list
                                try {
                                    val selectedExam = fragment.selectedExams["secondary_exam"]
                                    // The loop finds the stored secondary exam in the list by
                                    // equality and sets selectedPosition to its index, so the
                                    // adapter marks it as selected.
                                    for (index in 0 until list.size) {
                                        if (selectedExam == list[index]) {
                                            adapter.selectedPosition = index
                                            adapter.notifyDataSetChanged()
                                        }
                                    }
                                } catch (e: Exception) {
                                    Logger.e(e.toString())
                                }
                                adapter.notifyDataSetChanged()
                            }
                            binding.rvTelnoLio.adapter = fragment.examAdapter
                        }
                        // Each exam tapped later is recorded as "secondary_exam" and enables the
                        // next button.
                        fragment.examAdapter?.onExamSelected = { exam ->
                            val selected: Exam? = exam
                            if (selected != null) {
                                fragment.selectedExams["secondary_exam"] = selected
                            }
                            fragment.binding?.tvSecondaryExamNext?.isEnabled = true
                        }
                        // The button is disabled only when the map has no entries at all. If it
                        // holds entries under other keys, the button keeps whatever state it had
                        // before.
                        if (fragment.selectedExams.isEmpty()) {
                            fragment.binding?.tvSecondaryExamNext?.isEnabled = false
                        }
                        val nextView = fragment.binding?.tvSecondaryExamNext
                        if (nextView != null) {
                            // setSafeOnClickListener replaces any earlier listener on the next
                            // button with one that dispatches back to this fragment.
                            nextView.setSafeOnClickListener(app.observers2.DispatchingClickListener(fragment))
                        }
                    }
                }
            }
            // Request code 34. The answer arrives in the fragment's permission-result callback.
            24 -> {
                val fragment = target as WL_LauncherFragment
                fragment.requestPermissions(arrayOf("android.permission.ACCESS_FINE_LOCATION"), 34)
            }
            25 -> {
                onLoginProceed(view)
            }
            // Opens the password login screen. The identifier is taken from the "mobile_no"
            // argument first, then "email_id", and is "" when neither exists. It is passed on
            // under "email_or_mobile_num".
            26 -> {
                val fragment = target as WL_OtpFragment
                SegmentUtils.trackSignInUsingPasswordClick()
                val controller = NavHostFragment.findNavController(fragment)
                val bundle = Bundle()
                val emailOrMobile = fragment.arguments?.getString("mobile_no")
                    ?: fragment.arguments?.getString("email_id")
                    ?: ""
                bundle.putString("email_or_mobile_num", emailOrMobile)
                if (controller.currentDestination?.getAction(R.id.action_launcher_to_login_fragment) != null) {
                    controller.navigate(R.id.action_launcher_to_login_fragment, bundle, null)
                }
            }
            // The fragment's own arguments are forwarded unchanged to avatar selection; they may
            // be null.
            27 -> {
                val fragment = target as WL_SignupFragment
                SignSignUpSegmentUtils.trackSignUpMobileEditAvatar()
                val controller = NavHostFragment.findNavController(fragment)
                val args = fragment.arguments
                if (controller.currentDestination?.getAction(R.id.action_nav_signup_to_selectAvatarFragment) != null) {
                    controller.navigate(R.id.action_nav_signup_to_selectAvatarFragment, args, null)
                }
            }
            // Shares the practice summary. Connectivity is checked the same way as in
            // onLoginProceed, but through AppGlobals.context. When online, nothing happens while
            // isLinkPending is true. Otherwise a summary URL and its metadata are built and a deep
            // link is requested; the deep link is shared once it arrives. When offline, a custom
            // toast is shown instead.
            28 -> {
                val fragment = target as PracticeSummaryFragment
                val appContext = AppGlobals.context
                var isConnected = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val connectivityManager =
                        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    try {
                        val actNw: NetworkCapabilities? =
                            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        if (actNw != null && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        ) {
                            isConnected = true
                        }
                    } catch (e: Exception) {
                        Logger.logException(e)
                        isConnected = false
                    }
                } else {
                    val connectivityManager =
                        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val netInfo = connectivityManager.activeNetworkInfo
                    isConnected = netInfo?.isConnectedOrConnecting == true
                }
                if (isConnected) {
                    if (!fragment.isLinkPending) {
                        val summaryId = fragment.summaryId
                        val learnmapId = fragment.learnmapId
                        val examCode = UserSession.examCode
                        val goalCode = UserSession.goalCode
                        val url =
                            "https://www.learning.example/practice/summary/" + summaryId + "?learnmap_id=" + learnmapId +
                                    "&exam_code=" + examCode + "&goal_code=" + goalCode + "&locale=" + LocaleHelper.getCurrentLocale()
                        val metaExamCode = UserSession.examCode
                        val metaGoalCode = UserSession.goalCode
                        val metaSummaryId = fragment.summaryId
                        val metaLearnmapId = fragment.learnmapId
                        val locale = LocaleHelper.getCurrentLocale()
                        val description = fragment.summaryData.description
                        val thumb = fragment.summaryData.thumb
                        // learnmapCode and learnmapId both take learnmapId, and practiceId and
                        // summaryId both take summaryId.
                        val meta = Meta(
                            goalCode = metaGoalCode,
                            examCode = metaExamCode,
                            learnmapCode = metaLearnmapId,
                            learnmapId = metaLearnmapId,
                            practiceId = metaSummaryId,
                            summaryId = metaSummaryId,
                            locale = locale,
                            description = description,
                            thumb = thumb
                        )
                        // An empty stored id becomes null, and a non-numeric one turns null
                        // through toIntOrNull. For example, "123" gives 123, while "abc" gives
                        // null.
                        val accountId = fragment.persistenceManager.getString2("event_account_id")
                            .takeIf { it.isNotEmpty() }
                        val accountNumber = accountId?.toIntOrNull()
                        val link = PracticeSummaryDeepLink(
                            accountId = accountNumber,
                            subscription = UserSession.subscription,
                            locale = LocaleHelper.getCurrentLocale(),
                            url = url,
                            meta = meta
                        )
                        Logger.i("Video $link")
                        // Each accepted click starts a new fetch and attaches a new observer on
                        // viewLifecycleOwner. Every deep link that arrives is passed to
                        // shareDeepLink.
                        fragment.shareViewModel.fetchDeeplink(link)
                            .observe(fragment.viewLifecycleOwner) { deepLink ->
                                fragment.shareDeepLink(deepLink)
                            }
                    }
                } else {
                    // The offline message uses an inflated custom layout as the toast's view, with
                    // its text set to please_connect_to_internet.
                    val layoutInflater = fragment.layoutInflater
                    val message = fragment.requireContext().resources
                        .getString(R.string.please_connect_to_internet)
                    val toastBinding = LayoutCustomToastBinding.inflate(layoutInflater)
                    toastBinding.labelText.text = message
                    val toast = Toast(AppGlobals.context)
                    toast.duration = Toast.LENGTH_SHORT
                    toast.view = toastBinding.root
                    toast.show()
                }
            }
            else -> {
                // Code 29 is the only one that constructors send to this branch, and it signals
                // "BtnNext" to the fragment.
                val fragment = target as NextActionFragment
                fragment.notifyOnce("BtnNext")
            }
        }
    }
}
