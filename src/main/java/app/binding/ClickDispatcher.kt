/*
 * Routes clicks from many screens through one View.OnClickListener. Each secondary constructor
 * stores a screen object in target and a fixed number in action. onClick switches on action, casts
 * target back to the matching type and runs that screen's click logic. The action-to-type pairing
 * exists only in the constructors, so a branch and its constructor must change together, or the
 * cast in onClick fails. Branches navigate with the Navigation component, toggle views, send
 * tracking calls, or observe results from view models on the fragment's view lifecycle, and
 * isNetworkAvailable serves only the video summary share branch.
 */
package app.binding

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.achieve.listeners.SelectedSubjectAlertDialog as AchieveAlertDialog
import app.adapter.MyProgressCard
import app.anim.CardExitEndAction
import app.util2.FeatureFlags2
import app.databinding6.IconTextBinding
import app.download2.VideoPlayerHelper
import app.embianim.EmbiExitEndAction
import logging.Logger
import androidx.navigation.fragment.NavHostFragment
import app.notifications.UserSession
import app.observers2.DataObserver2 as DataObserver
import app.observers2.DataObserver2
import app.util2.ConfigHolder
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.home.SelectedBooks
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeRevisionListSegment
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveJourneyOnboardSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.GenerateDiagnosticSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.GoalAndExamSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SuccessStoriesSocialSegmentUtils
import com.zalnonia.jioembibe.home.view.DownloadVideoFragment
import com.zalnonia.jioembibe.home.view.FilterDropDownFragment
import com.zalnonia.jioembibe.home.view.ManageBooksFragment
import com.zalnonia.jioembibe.home.view.RevisionListFragment
import com.zalnonia.jioembibe.home.view.RevisionQuestionDetailFragment
import com.zalnonia.jioembibe.home.view.TopicsDetailFragment
import com.zalnonia.jioembibe.home.view.UserBookmarkFragment
import com.zalnonia.jioembibe.learn.view.BookTopicFragment
import com.zalnonia.jioembibe.learn.view.VideoSummaryFragment
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveStep3Fragment
import com.zalnonia.jioembibe.mobile.achieve.view.DiagnosticStepTwoFragment
import com.zalnonia.jioembibe.mobile.achieve.view.GenerateDiagnosticFragment
import com.zalnonia.jioembibe.mobile.achieve.view.SliderFragment
import com.zalnonia.jioembibe.mobile.model.UpdateAchieveRequest
import com.zalnonia.jioembibe.mobile.view.FutureLifeSuccessFragment
import com.zalnonia.jioembibe.mobile.view.SuccessStoriesSocialFragment
import com.zalnonia.jioembibe.onboarding.UserFeedbackActivity
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountSettingsFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.AddProfileFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.FntIntentListFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.ForgotPasswordFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.LauncherFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.NewLanguageFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.ProfileDetailFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.SplashScreenFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.UserVerifiedLocationFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.goals.FntSelectLanguageFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import com.zalnonia.jioembibe.stylekit.model.share.videosummary.Meta
import com.zalnonia.jioembibe.stylekit.model.share.videosummary.VideoSummaryDeepLink
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import location.LocationHelper

/**
 * Shared click listener; [action] selects which screen's click handling runs on [target].
 */
class ClickDispatcher : View.OnClickListener {
    /**
     * Fixed at construction and read only by onClick. The constructors use every value from 0 to
     * 29, each paired with exactly one target type.
     */
    val action: Int
    /**
     * Typed as Any so one field can hold activities, fragments, a card or a dialog. Every branch
     * casts it back, so it must be the type that the constructor for the current action accepted.
     */
    val target: Any

    /**
     * Only branch 1 uses the clicked view; every other branch works purely on target and global
     * state.
     */
    override fun onClick(view: View) {
        // The else arm also covers action 29, set by the WL_GoalsExamFragment constructor, since
        // no branch names it.
        when (action) {
            0 -> {
                val activity = target as BaseActivity
                // Hiding both the overlay and the popup views together dismisses the popup; hiding
                // only one would leave the other on screen.
                activity.embiPopupOverlayFL.visibility = View.GONE
                activity.embiPopupRL.visibility = View.GONE
            }
            1 -> {
                // Syllabus Coverage tab selected
                val card = target as MyProgressCard
                // Here view is the Syllabus Coverage tab itself. Selecting it and clearing the
                // other two keeps exactly one tab selected.
                view.isSelected = true
                card.qOATab.isSelected = false
                card.speedAndAccuracyTab.isSelected = false

                // The other panels become INVISIBLE rather than GONE, so they keep their layout
                // space while only the syllabus panel shows.
                card.syllabusCoverageParent.visibility = View.VISIBLE
                card.qOAParentView.visibility = View.INVISIBLE
                card.speedAndAccuracyParentView.visibility = View.INVISIBLE

                // Sends the tab label together with its position, 0 for this first tab.
                SegmentUtils.MyProgress.tabClick("Syllabus Coverage", 0)
            }
            2 -> {
                // Pops back one destination in this fragment's navigation graph.
                NavHostFragment.findNavController(target as DownloadVideoFragment).navigateUp()
            }
            3 -> {
                NavHostFragment.findNavController(target as FilterDropDownFragment).navigateUp()
            }
            4 -> {
                val fragment = target as ManageBooksFragment
                // Builds the favourites request from the fragment's current selection. Each
                // selected book is appended to favouriteBooks, but the safe call skips the add
                // when that list is null.
                val selectedBooks = SelectedBooks()

                val content = Content()
                for (book in fragment.selectedBooks) {
                    selectedBooks.favouriteBooks?.add(book)
                    content.contentId = book.objectId
                    content.type = book.type
                    content.title = book.title
                    content.subject = book.subject
                    content.videoUrl = book.teaserUrl
                    content.source = book.source
                }

                // Sends one tracking event per book whose selected flag is true. For example,
                // three books with two flagged send two events, and an empty or null list sends
                // none.
                if (!selectedBooks.favouriteBooks.isNullOrEmpty()) {
                    // check book is selected or not
                    selectedBooks.favouriteBooks?.forEach { book ->
                        if (book.selected == true) {
                            UserHomeSegment().trackFavouriteBookAddedClickEvent()
                        }
                    }
                }

                // Goal and exam come from the current UserSession at click time, not from the
                // fragment.
                selectedBooks.goal = UserSession.goal
                selectedBooks.exam = UserSession.exam

                // Starts empty and is handed to DataObserver together with the fragment, giving
                // the observer a place to hold a dialog reference across emissions.
                val responseStatus = Ref.ObjectRef<android.app.AlertDialog?>()

                // When viewModel is null, no request is made. The observer is bound to
                // viewLifecycleOwner, so LiveData stops delivering once the fragment's view is
                // destroyed.
                fragment.viewModel?.setFavoriteBook(selectedBooks)
                    ?.observe(fragment.viewLifecycleOwner, DataObserver(responseStatus, fragment))
            }
            // Goes to the "filterscreen" destination with an empty argument bundle.
            5 -> {
                (target as RevisionListFragment).navigateTo("filterscreen", Bundle())
            }
            6 -> {
                (target as RevisionQuestionDetailFragment).goBack()
            }
            7 -> {
                val fragment = target as TopicsDetailFragment
                // Tracking runs before the subscription check, so the click is recorded even when
                // playback is then blocked.
                UserHomeRevisionListSegment().trackLearnTopicClick(
                    fragment.accordionName,
                    fragment.topicCode,
                    fragment.topicTitle,
                    fragment.learnpathName
                )

                // An invalid subscription sends the user to the expired-subscription screen
                // instead of starting playback.
                if (LocaleHelper.isSubscriptionInvalid(fragment.persistenceManager)) {
                    fragment.navigateToScreen("monetisation_subscription_expired", bundleOf())
                } else {
                    // Resets the shared index so playback always starts from the first item of the
                    // shared content list. getOrNull yields null for a null or empty list, and
                    // then nothing plays.
                    VideoPlayerHelper.currentIndex = 0
                    val mContent = VideoPlayerHelper.contentList?.getOrNull(VideoPlayerHelper.currentIndex)
                    if (mContent != null) {
                        // The whole content item is serialized with Gson for the player. Playback
                        // needs a non-null video URL, while the owner key used as the video id may
                        // be null.
                        val videoData = Gson().toJson(mContent)
                        val videoUrl = mContent.videoUrl
                        if (videoUrl != null) {
                            val videoId = mContent.ownerInfo?.key
                            fragment.playVideo(videoUrl, videoId, videoData, true)
                        }
                    }
                }
            }
            8 -> {
                (target as UserBookmarkFragment).navigateHome()
            }
            9 -> {
                val fragment = target as BookTopicFragment
                // Same subscription gate as the topic branch, but it hides the progress indicator
                // before leaving.
                if (LocaleHelper.isSubscriptionInvalid(fragment.persistenceManager)) {
                    fragment.showProgress(false)
                    fragment.navigateTo("monetisation_subscription_expired", bundleOf())
                } else {
                    // Sets the global page subtype before PracticeActivity starts, so that
                    // activity sees it.
                    PageSessionIdData.subtype = "Book TOC"
                    // The intent carries the chapter's content JSON built from unitPage and a
                    // fixed source tag identifying book chapter practice.
                    val i = Intent(fragment.activity, PracticeActivity::class.java)
                    i.putExtra("summary_page_data", fragment.buildContentJson(fragment.unitPage))
                    i.putExtra("source", "book_chapter_practice")
                    fragment.startActivity(i)
                }
            }
            10 -> {
                val fragment = target as VideoSummaryFragment
                // Connectivity is checked with the application context, so the result does not
                // depend on the fragment being attached.
                val isInternetConnected = isNetworkAvailable(AppGlobals.context)
                if (isInternetConnected) {
                    // While the fragment reports that a link is being generated, further taps do
                    // nothing, so a second request is not started.
                    if (!fragment.isGeneratingDeepLink) {
                        // A missing format id becomes an empty string, so the format_reference
                        // parameter is still present but blank.
                        val formatId = fragment.viewModel?.content?.learningMap?.formatId ?: ""

                        // Only the learn path name is passed through Uri.encode; the content id,
                        // exam and goal codes and locale are inserted as they are.
                        val shareItemToPlay = "https://www.learning-platform.example/video/summary/" + fragment.summaryContentId +
                                "?format_reference=" + formatId +
                                "&topic_learnpath_name=" + Uri.encode(fragment.topicLearnpathName) +
                                "&exam_code=" + UserSession.examCode +
                                "&goal_code=" + UserSession.primaryGoalCode +
                                "&locale=" + LocaleHelper.currentLocale

                        // Description, title and thumbnail may each be null and are passed to Meta
                        // unchanged.
                        val description = fragment.viewModel?.content?.description
                        val title = fragment.viewModel?.content?.title
                        val imageUrl = fragment.viewModel?.content?.thumb

                        // The metadata repeats the same goal, exam, content id, share URL, format
                        // and locale used to build the link, plus the display fields.
                        val meta = Meta(
                            "video_summary",
                            UserSession.primaryGoalCode,
                            UserSession.examCode,
                            fragment.summaryContentId,
                            shareItemToPlay,
                            formatId,
                            fragment.topicLearnpathName,
                            LocaleHelper.currentLocale,
                            imageUrl,
                            description,
                            title
                        )

                        // an empty stored account id is sent as no id
                        val correlationId = fragment.persistenceManager.getString2("event_account_id")
                            .takeIf { it.isNotEmpty() }
                            ?.toIntOrNull()

                        // The correlation id is null both for an empty stored value and for any
                        // value toIntOrNull cannot parse, such as "12a".
                        val deepLink = VideoSummaryDeepLink(
                            "STUDENT-APP",
                            null,
                            false,
                            null,
                            "video_summary",
                            correlationId,
                            UserSession.selectedUserId,
                            LocaleHelper.currentLocale,
                            shareItemToPlay,
                            meta
                        )

                        // Every value the LiveData emits is passed to a new
                        // GenerateDeepLinkCallback built around the fragment, for as long as the
                        // fragment's view lives.
                        fragment.deepLinkViewModel!!.fetchDeeplink(deepLink)
                            .observe(fragment.viewLifecycleOwner) { stringResource ->
                                com.zalnonia.jioembibe.learn.view.GenerateDeepLinkCallback(fragment)(stringResource)
                            }
                    }
                } else {
                    // When offline, no request is sent. Instead a short toast with a custom
                    // icon-and-text layout shows the connect-to-internet message.
                    val layoutInflater = fragment.layoutInflater
                    val getMessage = fragment.requireContext().resources.getString(R.string.please_connect_to_internet)
                    val mIconTextBinding1 = IconTextBinding.inflate(layoutInflater)
                    mIconTextBinding1.labelText.text = getMessage
                    val context = AppGlobals.context
                    val mToast1 = Toast(context)
                    mToast1.duration = Toast.LENGTH_SHORT
                    mToast1.view = mIconTextBinding1.root
                    mToast1.show()
                }
            }
            11 -> {
                val dialog = target as AchieveAlertDialog
                // The match is case-sensitive. Only "test_generation_failed" leads to chapter
                // selection; any other value, including null, goes to achieve home. Nothing
                // happens if onButtonCLick is null.
                if (dialog.screen.equals("test_generation_failed", false)) {
                    dialog.onButtonCLick?.onAction("to_select_chapters", "")
                } else {
                    dialog.onButtonCLick?.onAction("achieve_home", "")
                }
            }
            12 -> {
                val fragment = target as AchieveStep3Fragment
                // The flag flips on every click. When it is true, the content is shown, the arrow
                // points down and the header collapses. When it is false, the arrow points up, the
                // content is hidden and the header expands.
                if (fragment.isLoading) {
                    fragment.isLoading = false

                    fragment.binding?.headerInclude?.contentLayout?.visibility = View.VISIBLE
                    fragment.binding?.headerInclude?.arrowIcon?.setImageResource(R.drawable.ic_achieve_arrow_down)
                    fragment.binding?.headerInclude?.includeHeader?.rootLayout?.let { Utils.collapseView(it) }
                } else {
                    fragment.binding?.headerInclude?.arrowIcon?.setImageResource(R.drawable.ic_achieve_arrow_up)
                    fragment.isLoading = true

                    fragment.binding?.headerInclude?.contentLayout?.visibility = View.GONE
                    fragment.binding?.headerInclude?.includeHeader?.rootLayout?.let { Utils.expandView(it) }
                }
            }
            13 -> {
                NavHostFragment.findNavController(target as DiagnosticStepTwoFragment).navigateUp()
            }
            14 -> {
                val fragment = target as GenerateDiagnosticFragment

                // ignore repeated clicks within one second
                if (SystemClock.elapsedRealtime() - Utils.validityCheckTime >= 1000L) {
                    Utils.validityCheckTime = SystemClock.elapsedRealtime()
                } else {
                    return
                }
                // With exactly one test, the first is used; with two or more, the second is used.
                // An empty list ends the click on the next line.
                val testIndex = if (fragment.diagnosticTests?.size == 1) 0 else 1
                if (fragment.diagnosticTests?.isEmpty() == true) return
                // Lower-casing makes "COMPLETE" and "Complete" match "complete" as well.
                val status = fragment.diagnosticTests?.get(testIndex)?.status?.lowercase(Locale.getDefault())
                if (status == "complete") {
                    // A finished test leads straight to plan-your-target for that index, without
                    // launching anything.
                    fragment.navigateToPlanYourTarget(testIndex)
                } else if (testIndex >= 0) {
                    val testCode = fragment.diagnosticTests?.get(testIndex)?.testCode
                    val testName = fragment.diagnosticTests?.get(testIndex)?.name
                    val context = fragment.activity
                    // The test launches only when its code, its name and the host activity are all
                    // present. The content JSON is that of an empty Content, and the final
                    // callback forwards each navigation request to the fragment.
                    if (testCode != null && testName != null && context != null) {
                        val json = Gson().toJson(Content())
                        fragment.testHandlerHelperClass.launchTest(
                            context,
                            "",
                            testCode,
                            testName,
                            json,
                            null,
                            true,
                            false,
                            fragment.sessionId,
                            fragment.diagnosticTests?.get(testIndex)?.achieveHomeWorkBundleId,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            fragment.testActivityViewModel,
                            fragment,
                            null
                        ) { destination, bundle ->
                            fragment.navigateToScreen(destination, bundle)
                        }
                    }
                }

                // Tracking runs after the launch or navigation. When the label contains the
                // "start" string, a start event is sent; otherwise a continue event is sent. Both
                // need a non-null session id.
                val sessionId = fragment.sessionId
                if (fragment.binding?.tvUserName?.text?.contains(fragment.getString(R.string.start)) == true) {
                    if (sessionId != null) {
                        val test = fragment.diagnosticTests?.get(testIndex)
                        val name = test?.name
                        val testCode = test?.testCode
                        if (test != null && name != null && testCode != null)
                            // The start event needs the test's name and code and also sends its
                            // type.
                            GenerateDiagnosticSegmentUtils.trackStartDiagnosticButtonClick(sessionId, name, testCode, test.type)
                    }
                } else {
                    if (sessionId != null) {
                        val test = fragment.diagnosticTests?.get(testIndex)
                        if (test != null && test.name != null && test.testCode != null)
                            // The continue event sends only the session id, yet it still needs a
                            // test with a name and code.
                            GenerateDiagnosticSegmentUtils.trackClickOnContinuePlanYourTargetClick(sessionId)
                    }
                }
            }
            15 -> {
                val fragment = target as SliderFragment
                // A null step key or type is sent as an empty string; version and region come from
                // the global ConfigHolder.
                AchieveJourneyOnboardSegmentUtils.trackAchieveAchievementAlertContinueClick(
                    fragment.stepKey ?: "",
                    fragment.stepType ?: "",
                    fragment.sessionId,
                    ConfigHolder.version,
                    ConfigHolder.region
                )

                // Navigation happens only after the tracking call has been made.
                fragment.navigateToSummary()
            }
            16 -> {
                val fragment = target as FutureLifeSuccessFragment
                val achieveViewModel = fragment.achieveViewModel
                // With no achieve view model, the click does nothing. Otherwise it sends a profile
                // update with the flag true and the current exam, observed by the shared
                // DataObserver2 object.
                if (achieveViewModel != null) {
                    val achieveUseCase = achieveViewModel.achieveUseCase
                    val updateAchieveRequest = UpdateAchieveRequest(true, UserSession.exam)
                    achieveUseCase.updateAchieveUserProfile(updateAchieveRequest)
                        .observe(fragment.viewLifecycleOwner, DataObserver2)
                }
            }
            17 -> {
                val fragment = target as SuccessStoriesSocialFragment
                if (LocaleHelper.isSubscriptionInvalid(fragment.persistenceManager)) {
                    fragment.navigateTo("monetisation_subscription_expired", bundleOf())
                } else {
                    SuccessStoriesSocialSegmentUtils.trackEventWhenTheUserClicksOnTheProceedBtn()
                    // Sets the global search-open flag before navigating, so achieve home reads it
                    // on arrival.
                    AppConstants.isSearchOpen = true
                    NavHostFragment.findNavController(fragment).navigate(R.id.nav_achieve_home, fragment.navBundle, null)
                }
            }
            // Closes the feedback activity.
            18 -> {
                (target as UserFeedbackActivity).finish()
            }
            19 -> {
                val fragment = target as AccountSettingsFragment
                val activity = fragment.activity
                // activity is null once the fragment is detached, and then the click does nothing.
                if (activity != null)
                    activity.onBackPressed()
            }
            // Goes back with the false argument.
            20 -> {
                (target as AddProfileFragment).navigateBack(false)
            }
            21 -> {
                val fragment = target as FntIntentListFragment
                // Runs on the main dispatcher within the fragment's lifecycleScope, so it is
                // cancelled if that lifecycle is destroyed first.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.showEmbiFinalMessage()
                }
                // The intent card slides far left and slightly up while rotating 80 degrees over
                // one second, then CardExitEndAction runs. A ViewPropertyAnimator starts by
                // itself, so no start call is needed.
                fragment.binding?.embiLayout?.intentCardFrame?.animate()
                    ?.translationX(-2000.0f)?.translationY(-25.0f)?.rotationBy(-80.0f)
                    ?.setDuration(1000L)?.withEndAction(CardExitEndAction)

                // With the zoom flag off, moveEmbiImages is posted to the main queue and embiImage
                // shifts while growing by 0.3 in scale over two seconds. With the flag on, the
                // zoom image animates instead.
                if (!FeatureFlags2.zoomEmbiOnFinish) {
                    Handler().post { fragment.moveEmbiImages() }
                    fragment.binding?.embiLayout?.embiImage?.animate()
                        ?.translationX(-200.0f)?.translationY(-170.0f)?.scaleXBy(0.3f)
                        ?.scaleYBy(0.3f)?.setDuration(2000L)
                } else {
                    // distance from the image to the right and bottom screen edges
                    val endX = fragment.activity?.let { activity ->
                        val metrics = DisplayMetrics()
                        activity.windowManager.defaultDisplay.getMetrics(metrics)
                        // For example, a screen 1080 pixels wide with the image at x 300 gives
                        // endX 780. Both values are null when the fragment has no activity.
                        metrics.widthPixels - (fragment.binding?.embiLayout?.embiZoomImage?.x ?: 0.0f)
                    }
                    val endY = fragment.activity?.let { activity ->
                        val metrics = DisplayMetrics()
                        activity.windowManager.defaultDisplay.getMetrics(metrics)
                        metrics.heightPixels - (fragment.binding?.embiLayout?.embiZoomImage?.y ?: 0.0f)
                    }
                    // scaleXBy adds to the current scale, so an image at scale 1 ends at 3. The
                    // end action receives the animator and both distances to continue the exit.
                    fragment.binding?.embiLayout?.embiZoomImage?.animate()?.let { animator ->
                        animator.translationX(-250.0f).translationY(200.0f).scaleXBy(2.0f)
                            .scaleYBy(2.0f).setDuration(2000L)
                            .withEndAction(EmbiExitEndAction(animator, endX, endY, fragment))
                    }
                }
                // The intent menu appears 1600 ms after the click, before the two-second image
                // animations finish.
                Handler().postDelayed({ fragment.showIntentMenu() }, 1600L)
            }
            22 -> {
                NavHostFragment.findNavController(target as ForgotPasswordFragment).navigateUp()
            }
            23 -> {
                val fragment = target as LauncherFragment
                SignSignUpSegmentUtils.trackTermsAndConditionLandingScreenClick()

                val navController = NavHostFragment.findNavController(fragment)

                // Navigates only when the current destination defines this action. After an
                // earlier navigation, such as a double tap, navigate would throw
                // IllegalArgumentException.
                if (navController.currentDestination?.getAction(R.id.action_LoginFragment_to_TermsAndConditions) != null) {
                    navController.navigate(R.id.action_LoginFragment_to_TermsAndConditions, null, null)
                }
            }
            24 -> {
                val fragment = target as NewLanguageFragment
                // The back press is tracked with the screen, goal and exam before popping the
                // destination.
                GoalAndExamSegmentUtils.trackBackPressEventsForLanguage(fragment.screenName, fragment.goalCode, fragment.examCode)
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            25 -> {
                val fragment = target as ProfileDetailFragment
                // Shows the text cursor once the field is tapped.
                fragment.binding?.inputField?.isCursorVisible = true
            }
            26 -> {
                val fragment = target as SplashScreenFragment
                // Stops the animation before leaving. The "initial_video" flag is stored only
                // while an activity is attached, then the launcher opens with iSkipClicked true
                // and the skip is tracked last.
                fragment.binding?.lottieView?.cancelAnimation()

                val activity = fragment.activity
                if (activity != null) {
                    val persistenceManager = PersistenceManager(activity)
                    persistenceManager.putBoolean2("initial_video", true)
                }
                val mBundle = Bundle()
                mBundle.putBoolean("iSkipClicked", true)
                fragment.navigateToLauncher(mBundle)

                SignSignUpSegmentUtils.trackSkipOnBoardingVideoClick()
            }
            27 -> {
                val fragment = target as UserVerifiedLocationFragment
                // check if permission is granted or not
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    val activity = fragment.activity
                    // When the user has declined before and a rationale is due, an indefinite
                    // snackbar explains the need and its OK action asks again. Otherwise the
                    // permission is requested at once.
                    if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        val onClick = View.OnClickListener {
                            fragment.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION, null)
                        }
                        val currentActivity = fragment.activity
                        if (currentActivity != null) {
                            Snackbar.make(
                                currentActivity.findViewById<View>(android.R.id.content),
                                fragment.getString(R.string.location_access_allow_text),
                                Snackbar.LENGTH_INDEFINITE
                            ).setAction(fragment.getString(android.R.string.ok), onClick).show()
                        }
                    } else {
                        fragment.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION, null)
                    }
                } else {
                    // With the permission already granted, a LocationHelper is built on the host
                    // activity with the fragment and checks location settings.
                    val helper = LocationHelper(
                        fragment.requireActivity(),
                        false,
                        fragment
                    )
                    helper.checkLocationSettings()
                    // Called in the same click, right after checkLocationSettings returns.
                    fragment.navigateToIntentList()
                }
            }
            28 -> {
                NavHostFragment.findNavController(target as FntSelectLanguageFragment).navigateUp()
            }
            else -> {
                // Reached for action 29, which only the WL_GoalsExamFragment constructor sets.
                val fragment = target as WL_GoalsExamFragment

                // clear the input views
                fragment.binding?.includedSection?.dropdownView?.setText("")
                fragment.binding?.includedSection?.inputView?.setText("")

                fragment.selectedGoals["primary_goal"]?.name
                fragment.selectedGoals["primary_goal"]?.type
                // Logs the static voice-input flag at error level.
                Logger.e("isVoiceSearch -> " + WL_GoalsExamFragment.inputSourceVoice)

                // Opens exam selection after both inputs are cleared.
                fragment.showExamSelection()
            }
        }
    }

    /**
     * The deprecation warning is suppressed for the activeNetworkInfo path used below Android M.
     */
    @Suppress("DEPRECATION")
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From Android M on, the device counts as online only if the active network has a
        // cellular, Wi-Fi or Ethernet transport. No active network or any exception gives false,
        // and exceptions are logged.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } catch (e: Exception) {
                Logger.d(e)
                false
            }
        } else {
            // Before Android M, a network that is connected or still connecting counts. No active
            // network gives false.
            connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
    }

    /**
     * Each constructor ties one target type to one action number; the pairs must match the
     * branches in onClick.
     */
    constructor(activity: BaseActivity) {
        action = 0
        target = activity
    }

    constructor(fragment: DownloadVideoFragment) {
        action = 2
        target = fragment
    }

    constructor(fragment: FilterDropDownFragment) {
        action = 3
        target = fragment
    }

    constructor(fragment: ManageBooksFragment) {
        action = 4
        target = fragment
    }

    constructor(fragment: RevisionListFragment) {
        action = 5
        target = fragment
    }

    constructor(fragment: RevisionQuestionDetailFragment) {
        action = 6
        target = fragment
    }

    constructor(fragment: TopicsDetailFragment) {
        action = 7
        target = fragment
    }

    constructor(fragment: UserBookmarkFragment) {
        action = 8
        target = fragment
    }

    constructor(fragment: BookTopicFragment) {
        action = 9
        target = fragment
    }

    constructor(fragment: VideoSummaryFragment) {
        action = 10
        target = fragment
    }

    constructor(fragment: AchieveStep3Fragment) {
        action = 12
        target = fragment
    }

    constructor(fragment: DiagnosticStepTwoFragment) {
        action = 13
        target = fragment
    }

    constructor(fragment: GenerateDiagnosticFragment) {
        action = 14
        target = fragment
    }

    constructor(fragment: SliderFragment) {
        action = 15
        target = fragment
    }

    constructor(fragment: FutureLifeSuccessFragment) {
        action = 16
        target = fragment
    }

    constructor(fragment: SuccessStoriesSocialFragment) {
        action = 17
        target = fragment
    }

    constructor(activity: UserFeedbackActivity) {
        action = 18
        target = activity
    }

    constructor(fragment: AccountSettingsFragment) {
        action = 19
        target = fragment
    }

    constructor(fragment: AddProfileFragment) {
        action = 20
        target = fragment
    }

    constructor(fragment: FntIntentListFragment) {
        action = 21
        target = fragment
    }

    constructor(fragment: ForgotPasswordFragment) {
        action = 22
        target = fragment
    }

    constructor(fragment: LauncherFragment) {
        action = 23
        target = fragment
    }

    constructor(fragment: NewLanguageFragment) {
        action = 24
        target = fragment
    }

    constructor(fragment: ProfileDetailFragment) {
        action = 25
        target = fragment
    }

    constructor(fragment: SplashScreenFragment) {
        action = 26
        target = fragment
    }

    constructor(fragment: UserVerifiedLocationFragment) {
        action = 27
        target = fragment
    }

    constructor(fragment: FntSelectLanguageFragment) {
        action = 28
        target = fragment
    }

    constructor(fragment: WL_GoalsExamFragment) {
        action = 29
        target = fragment
    }

    /**
     * The card and the dialog use actions 1 and 11 even though their constructors come last.
     */
    constructor(card: MyProgressCard) {
        action = 1
        target = card
    }

    constructor(dialog: AchieveAlertDialog) {
        action = 11
        target = dialog
    }
}
