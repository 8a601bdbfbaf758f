/*
 * Routes a single View.OnClickListener implementation to thirty different click behaviours, chosen
 * by an integer tag fixed when the listener is built. Each public constructor takes one concrete
 * screen or view-holder type and stores a matching tag. onClick switches on that tag, casts the
 * stored target back to that type and runs that screen's handler. Handlers read and write the
 * target's own fields, bindings and view models, send segment or analytics events, and move on
 * through the Navigation component, the host activity or a new activity. Nothing is shared between
 * handlers inside this class except the private connectivity check, which the live-class and
 * restore handlers both use.
 */
package app.elrazo

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.achieve.ui.GuidedTourFragment
import bundles.BundleUtils
import app.clicks.HeroBannerViewHolder
import app.util2.FeatureFlags2
import app.databinding5.AbstractHomeBinding
import app.databinding6.IconTextBinding
import app.download2.VideoPlayerHelper
import app.listeners.GoalsCountdownTimer
import app.listeners.ResendOtpObserver
import logging.Logger
import androidx.navigation.fragment.NavHostFragment
import app.notifications.UserSession
import app.observers2.ResultObserver
import validation.InputValidator
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.segment.SegmentEvents
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeBookmarkSegment
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeSegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.BookSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnVideoSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.GenerateDiagnosticSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.Utils as SegmentUtils
import com.zalnonia.jioembibe.elrazo.data.remote.model.Cta
import com.zalnonia.jioembibe.home.view.AssignmentDetailsFragment
import com.zalnonia.jioembibe.home.view.AssignmentDetailsFragment.SubmitDialogListener
import com.zalnonia.jioembibe.home.view.FilterDropDownFragment
import com.zalnonia.jioembibe.home.view.UserBookmarkFragment
import com.zalnonia.jioembibe.learn.view.BookTopicFragment
import com.zalnonia.jioembibe.learn.view.BookVideoSummaryFragment
import com.zalnonia.jioembibe.learn.view.VideoSummaryFragment
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveSelectChaptersFragment
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveSelectChaptersTabletFragment
import com.zalnonia.jioembibe.mobile.achieve.view.GenerateDiagnosticFragment
import com.zalnonia.jioembibe.mobile.embibeliveclasses.view.ELCDetailFragment
import com.zalnonia.jioembibe.mobile.embibeliveclasses.view.ELCDetailFragment_Observer
import com.zalnonia.jioembibe.mobile.embibeliveclasses.view.ELCDetailFragment_generateDeepLink
import com.zalnonia.jioembibe.mobile.view.AchievementJourneyExploreMasteryInitialFragment
import com.zalnonia.jioembibe.mobile.view.QuestionDetailDialogFragment
import com.zalnonia.jioembibe.more.view.ProfileDetailFragmentMore
import com.zalnonia.jioembibe.myschool.view.MySchoolFragment
import com.zalnonia.jioembibe.onboarding.adapters.DropDownListAdapter.DropDownViewHolder
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountInfoUpdateFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountSettingsFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.FntGoalsExamFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.LauncherFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.ManageProfileFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.OtpFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.RestoreFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.SignupFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.TaxInVoiceFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.WhoLearningFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_LauncherFragment
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import com.zalnonia.jioembibe.stylekit.model.share.liveclass.LiveClassDeepLink
import com.zalnonia.jioembibe.stylekit.model.share.liveclass.Meta
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.gson.Gson
import analytics2.EventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click listener shared by many screens; [kind] picks the handler for the screen passed as [target].
 */
class ClickDispatcher private constructor(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {
    /**
     * Each overload pins exactly one tag, and that tag is the only link between the constructor
     * used and the branch onClick runs. A new screen therefore needs an overload with an unused
     * tag and a matching branch. Tag 29 has no explicit branch and is handled by the else case at
     * the end of onClick.
     */
    constructor(target: ElraZoDialog) : this(0, target)
    constructor(target: HeroBannerViewHolder) : this(1, target)
    constructor(target: AssignmentDetailsFragment) : this(2, target)
    constructor(target: FilterDropDownFragment) : this(3, target)
    constructor(target: UserBookmarkFragment) : this(4, target)
    constructor(target: BookTopicFragment) : this(5, target)
    constructor(target: BookVideoSummaryFragment) : this(6, target)
    constructor(target: VideoSummaryFragment) : this(7, target)
    constructor(target: AchieveSelectChaptersFragment) : this(8, target)
    constructor(target: AchieveSelectChaptersTabletFragment) : this(9, target)
    constructor(target: GenerateDiagnosticFragment) : this(10, target)
    constructor(target: ELCDetailFragment) : this(11, target)
    constructor(target: AchievementJourneyExploreMasteryInitialFragment) : this(12, target)
    constructor(target: GuidedTourFragment) : this(13, target)
    constructor(target: QuestionDetailDialogFragment) : this(14, target)
    constructor(target: ProfileDetailFragmentMore) : this(15, target)
    constructor(target: MySchoolFragment) : this(16, target)
    constructor(target: DropDownViewHolder) : this(17, target)
    constructor(target: AccountInfoUpdateFragment) : this(18, target)
    constructor(target: AccountSettingsFragment) : this(19, target)
    constructor(target: FntGoalsExamFragment) : this(20, target)
    constructor(target: LauncherFragment) : this(21, target)
    constructor(target: ManageProfileFragment) : this(22, target)
    constructor(target: OtpFragment) : this(23, target)
    constructor(target: RestoreFragment) : this(24, target)
    constructor(target: SignupFragment) : this(25, target)
    constructor(target: TaxInVoiceFragment) : this(26, target)
    constructor(target: WhoLearningFragment) : this(27, target)
    constructor(target: WL_GoalsExamFragment) : this(28, target)
    constructor(target: WL_LauncherFragment) : this(29, target)

    /**
     * Only the branch for the stored tag runs. Early returns inside a branch end the whole click,
     * so any code after them in that branch is skipped. No branch rethrows except through calls it
     * makes itself.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The cast cannot fail, because kind 0 is set only by the constructor that takes
                // an ElraZoDialog.
                val dialog = target as ElraZoDialog
                // The dialog is dismissed first. Then the read status is posted with the first
                // CTA's deep link, sent as an empty string when it is null. The ctas list must
                // hold at least one entry, since index 0 is read without a check.
                dialog.dismiss()
                dialog.elraZoFactory.postReadMessageStatus(
                    (dialog.elraZoDataItem.payload.messageDetails.ctas[0] as Cta).deepLink ?: "",
                    dialog.elraZoDataItem.payload.id
                )
            }
            1 -> {
                val viewHolder = target as HeroBannerViewHolder
                // Track segment event for edit goal & exam click event
                UserHomeSegment().trackEditTelnoLioClickEvent(
                    viewHolder.content.learnpathName,
                    UserSession.instance.examName
                )
                // The segment event is sent before this call. When the banner has no listener, the
                // click only records the event. Otherwise goal and exam selection opens with
                // screen set to "my home".
                viewHolder.listener?.navigateTo(
                    "to_goal_exam_selection",
                    BundleUtils.bundleOf("screen" to "my home")
                )
            }
            2 -> {
                val fragment = target as AssignmentDetailsFragment
                // The submit dialog is shown only while the fragment has an activity. When it is
                // detached, the click does nothing. SubmitDialogListener is handed the fragment,
                // so the dialog's answer goes back to this screen.
                fragment.activity?.supportFragmentManager?.let {
                    Utils.helper.showDialog(
                        "submit_assignment_dialog_fragment",
                        it,
                        SubmitDialogListener(fragment)
                    )
                }
            }
            3 -> {
                val fragment = target as FilterDropDownFragment
                // The filter screen opens keyed as filter_all_units.
                fragment.navigateToFilter("filter_all_units")
            }
            4 -> {
                val fragment = target as UserBookmarkFragment
                // When offline, the click is dropped before anything is tracked. When the
                // subscription is invalid, the play-all event is still recorded, but the user goes
                // to the expired-subscription screen and no playback starts.
                if (!fragment.isNetworkAvailable()) {
                    return
                }
                UserHomeBookmarkSegment().trackPlayAllClickEvent()
                if (LocaleHelper.isSubscriptionInvalid(fragment.persistenceManager)) {
                    fragment.navigateToScreen("monetisation_subscription_expired", BundleUtils.emptyBundle())
                    return
                }
                // Play-all loads the whole bookmarked list into the shared VideoPlayerHelper queue
                // and points it at index 0. Players that step through the queue later therefore
                // see the same list. When there is no current content, nothing below runs.
                VideoPlayerHelper.contentList = fragment.bookmarkedVideosFragment.bookmarkedVideos
                VideoPlayerHelper.currentIndex = 0
                VideoPlayerHelper.getCurrentContent()?.let { content ->
                    val jsonContent = Gson().toJson(content)
                    val thisActivity = fragment.bookmarkedVideosFragment.activity
                    // Content without a video URL plays nothing. Otherwise one of three paths
                    // runs. A CDN URL found in the serialized content plays directly. Failing
                    // that, a URL containing "vimeo" is resolved asynchronously. Anything else
                    // starts the player activity straight from videoUrl.
                    content.videoUrl?.let { videoUrl ->
                        val vimeoID = content.ownerInfo?.key
                        if (VideoPlayerHelper.getCdnUrlFromJson(jsonContent).isNotEmpty()) {
                            VideoPlayerHelper.startPlayback(null, fragment.bookmarkedVideosFragment,
                                fragment.bookmarkedVideosFragment.sessionCallback, jsonContent, VideoPlayerHelper.getCdnUrlFromJson(jsonContent), true)
                        } else if (videoUrl.contains("vimeo")) {
                            // A transparent, non-dismissable progress dialog covers the lookup. It
                            // is built only when the fragment has an activity, so alertDialog can
                            // stay null, and ResultObserver receives it either way.
                            var builder: AlertDialog.Builder? = null
                            var alertDialog: AlertDialog? = null
                            if (thisActivity != null) {
                                builder = AlertDialog.Builder(thisActivity)
                                val dialogView = LayoutInflater.from(thisActivity)
                                    .inflate(R.layout.progressbar, null)
                                builder.setView(dialogView)
                                alertDialog = builder.create()
                                alertDialog.setCanceledOnTouchOutside(false)
                                // If showing the dialog throws, the error is printed and logged
                                // and then swallowed. The URL fetch below still runs.
                                try {
                                    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    alertDialog.show()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    Logger.logError(e)
                                }
                            }
                            // The fetch result is observed with the bookmarked-videos fragment as
                            // lifecycle owner. ResultObserver gets the dialog and the serialized
                            // content so it can continue from the resolved URLs.
                            VideoPlayerHelper.fetchVideoUrls(
                                fragment.bookmarkedVideosFragment.sessionCallback,
                                videoUrl,
                                vimeoID
                            ).observe(
                                fragment.bookmarkedVideosFragment,
                                ResultObserver(
                                    alertDialog,
                                    fragment.bookmarkedVideosFragment,
                                    jsonContent
                                )
                            )
                        } else {
                            // thisActivity must be non-null on this path, because the !! throws
                            // otherwise. The last argument tells the player whether more than one
                            // item is queued: two bookmarks gives true, one gives false.
                            fragment.bookmarkedVideosFragment.startActivity(
                                thisActivity!!.let {
                                    VideoPlayerHelper.createPlayerIntent(
                                        videoUrl, jsonContent, it, VideoPlayerHelper.getContentCount() > 1
                                    )
                                }
                            )
                        }
                    }
                }
            }
            5 -> {
                val fragment = target as BookTopicFragment
                // This uses the same subscription gate as the bookmarks handler. An invalid
                // subscription goes to the expired screen before anything about practice is built.
                if (LocaleHelper.isSubscriptionInvalid(fragment.persistenceManager)) {
                    fragment.navigateToScreen("monetisation_subscription_expired", BundleUtils.emptyBundle())
                    return
                }
                // PracticeActivity opens with the chapter serialized by the fragment as
                // summary_page_data. With no view model or no chapter, that extra is null. The
                // result comes back to the fragment under request code 111.
                val intent = Intent(fragment.activity, PracticeActivity::class.java)
                val contentJson = fragment.viewModel?.chapter?.let { fragment.buildContentJson(it) }
                intent.putExtra("summary_page_data", contentJson)
                intent.putExtra("source", "book_chapter_practice")
                fragment.startActivityForResult(intent, 111)
                // Tracking runs after the launch and only when a chapter exists. Null chapter
                // fields are sent as empty strings, and the current inAppPaused flag is passed
                // along.
                fragment.viewModel?.chapter?.let { chapterModel ->
                    BookSummarySegment().trackChapterPracticeClick(
                        chapterModel.bookId
                            ?: "", chapterModel.code ?: "", chapterModel.name ?: "",
                        chapterModel.learnpath_name ?: "", Utils.helper.inAppPaused
                    )
                }
            }
            6 -> {
                val fragment = target as BookVideoSummaryFragment
                // Back pops one destination off this fragment's navigation graph.
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            7 -> {
                val fragment = target as VideoSummaryFragment
                // The topic type sent is the first non-empty value among subType, category and
                // contentkeyAttributeType, or an empty string when all of them are null or empty.
                // For example, an empty subType with a set category sends that category. Other
                // null fields are sent as empty strings.
                fragment.viewModel?.content?.run {
                    LearnVideoSummarySegment().trackLearnTopicClick(
                        learnpathName ?: "",
                        id ?: "",
                        title ?: "",
                        if (!subType.isNullOrEmpty()) {
                            subType ?: ""
                        } else if (!category.isNullOrEmpty()) {
                            category ?: ""
                        } else if (!contentkeyAttributeType.isNullOrEmpty()) {
                            contentkeyAttributeType ?: ""
                        } else {
                            ""
                        }
                    )
                }
                // The video opens only when videoUrl, ownerKey and the serialized content are
                // all non-null. Otherwise the click is only tracked.
                if (fragment.videoUrl != null) {
                    val contentId = fragment.ownerKey
                    if (contentId != null) {
                        // The view model's content is serialized with the shared helper. openVideo
                        // is called only when that gives a non-null string, together with the
                        // owner key as content id and the flag true.
                        val jsonContent = fragment.viewModel?.content?.let {
                            Utils.helper.toJson(
                                it
                            )
                        }
                        if (jsonContent != null) {
                            fragment.openVideo(fragment.videoUrl ?: "", contentId, true, jsonContent)
                        }
                    }
                }
            }
            8 -> {
                val fragment = target as AchieveSelectChaptersFragment
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            9 -> {
                val fragment = target as AchieveSelectChaptersTabletFragment
                // A visible back button on this tablet screen sends the click to onBackToSubjects,
                // so the fragment stays open. Otherwise the nav graph pops. A null binding counts
                // as not visible, so back then leaves the screen.
                val chaptersContainerVisible = fragment.binding?.btnBack?.visibility == View.VISIBLE
                if (chaptersContainerVisible) {
                    fragment.onBackToSubjects()
                } else {
                    NavHostFragment.findNavController(fragment).navigateUp()
                }
            }
            10 -> {
                val fragment = target as GenerateDiagnosticFragment
                // The loading flag is switched off before navigating up. The take-test-later event
                // is sent after navigation, and only when the fragment holds a session id.
                fragment.viewModel?.loadingLiveData?.postValue(false)
                NavHostFragment.findNavController(fragment).navigateUp()

                val achieveSessionId = fragment.sessionId
                if(achieveSessionId != null){
                    GenerateDiagnosticSegmentUtils.trackTakeTestLaterButtonClick(achieveSessionId)
                }
            }
            11 -> {
                val fragment = target as ELCDetailFragment
                // When offline, a custom toast is shown and nothing else happens. When online, a
                // deep-link request is built unless one is already in progress, so taps while
                // deepLinkInProgress is true are ignored.
                val connected = isConnected(AppGlobals.context)
                if (connected) {
                    if (!fragment.deepLinkInProgress) {
                        val title = fragment.viewModel?.title
                        val classTitle = fragment?.classTitle
                        val teacherName = fragment?.teacherName
                        val teacherImage = fragment?.teacherImage
                        val classDesc = fragment?.classDescription
                        // The link puts the view model title and the summary type in the path. The
                        // session exam code, primary goal code and current locale go in as query
                        // parameters, in that order.
                        var deepLink =
                            "https://www.learnhub.example/live-class/" + title + "/" + "${fragment.summaryType}" + "?exam_code=" + UserSession.instance.examCode + "&goal_code=" + UserSession.instance.primaryGoalCode + "&locale=" + LocaleHelper.currentLocale
                        var meta: Meta? = null

                        // Meta repeats the same codes and locale, adds the title and summary type,
                        // and carries the teacher image and class description for the shared
                        // preview.
                        meta = Meta(
                            "elc_details",
                            UserSession.instance.examCode,
                            UserSession.instance.primaryGoalCode,
                            LocaleHelper.currentLocale,
                            title,
                            fragment.summaryType,
                            teacherImage,
                            classDesc
                        )

                        // The account id comes from the persisted event_account_id. An empty or
                        // non-numeric value becomes null instead of failing. For example, "123"
                        // gives 123, and "" or "abc" give null. The selected user id and the link
                        // built above are passed alongside it.
                        val liveClassDeepLink = LiveClassDeepLink(
                            "pre_live_class",
                            "STUDENT-APP",
                            meta,
                            "STUDENT",
                            fragment.persistenceManager.getString2("event_account_id").takeIf { it.isNotEmpty() }?.toIntOrNull(),
                            UserSession.selectedUserId,
                            "elc_details",
                            false,
                            deepLink,
                            LocaleHelper.currentLocale,
                        )

                        // The fetch result is observed on the view lifecycle owner, so it is tied
                        // to the fragment's view and not to the fragment itself. The observer
                        // chain receives the fragment along with the class title, teacher name and
                        // teacher image read above.
                        fragment.stateViewModel.fetchDeeplink(liveClassDeepLink)
                            .observe(fragment.viewLifecycleOwner,
                                ELCDetailFragment_Observer(
                                    ELCDetailFragment_generateDeepLink(
                                        fragment,
                                        classTitle,
                                        teacherName,
                                        teacherImage
                                    )
                                )
                            )
                    }

                } else {
                    // The toast uses an IconTextBinding view carrying the connect-to-internet
                    // string instead of the default toast layout, and it stays for the short
                    // duration.
                    var toastBinding: IconTextBinding =
                        IconTextBinding.inflate(fragment.layoutInflater)
                    toastBinding.labelText.setText(fragment.requireContext().resources.getString(R.string.please_connect_to_internet))
                    val toast = Toast(AppGlobals.context)
                    toast.duration = Toast.LENGTH_SHORT
                    toast.view = toastBinding.root
                    toast.show()
                }
            }
            12 -> {
                val fragment = target as AchievementJourneyExploreMasteryInitialFragment
                // The subtitle background is cleared, the title gets the rounded fill background,
                // and then rootLayout is hidden. Each step is skipped when the binding is null.
                val binding = fragment.binding as AbstractHomeBinding?
                binding?.subtitleText?.setBackgroundResource(0)
                binding?.titleText?.setBackgroundResource(R.drawable.bg_fill_rounded_base_bg_center_color)
                binding?.rootLayout?.visibility = View.GONE
            }
            13 -> {
                val fragment = target as GuidedTourFragment
                // The step is decremented first, and every later line uses the new index. The
                // event names the destination of the step being returned to, and landing on step 0
                // hides the tour title. For example, going from step 2 to 1 logs destinations[1].
                // currentStep must be above 0 before the click, or the array read throws.
                fragment.currentStep--
                EventTracker.trackGuidedTourEvent("Guided Tour Previous Clicked", "GT_Previous_Step_Click", fragment.destinations[fragment.currentStep], SegmentEvents.currentScreen)
                if (fragment.currentStep == 0) {
                    fragment.binding?.guidedTour?.tvGuideTourTitle?.visibility = View.GONE
                }
                fragment.updateDots(fragment.currentStep)
                fragment.showStep(fragment.currentStep)
            }
            14 -> {
                val fragment = target as QuestionDetailDialogFragment
                // The completion callback runs before the dialog is dismissed, and only when one
                // is set.
                fragment.onCompleteCallback?.invoke()
                fragment.dismiss()
            }
            15 -> {
                val fragment = target as ProfileDetailFragmentMore
                val bundle = Bundle()
                bundle.putString("from_screen", "profile")

                val navController = NavHostFragment.findNavController(fragment)
                // The app navigates only when the current destination defines this action. A
                // repeated tap after the profile screen has been left therefore does nothing,
                // instead of the Navigation component throwing. The bundle marks the source as
                // "profile".
                if (navController.currentDestination?.getAction(R.id.action_nav_profile_detail_to_selectAvatarFragment) != null) {
                    navController.navigate(
                        R.id.action_nav_profile_detail_to_selectAvatarFragment,
                        bundle,
                        null
                    )
                }
            }
            16 -> {
                val fragment = target as MySchoolFragment
                // This hands the click to the activity's back handling rather than to the nav
                // controller directly.
                fragment.activity?.onBackPressed()
            }
            17 -> {
                val viewHolder = target as DropDownViewHolder
                // The shared voice-input flag, which the voice handler sets to true, is reset to
                // null. Then the row at this holder's current adapter position is selected.
                WL_GoalsExamFragment.inputSourceVoice = null
                viewHolder.select(viewHolder.adapterPosition)
            }
            18 -> {
                val fragment = target as AccountInfoUpdateFragment
                // As for the school screen, back is delegated to the host activity when one is
                // attached.
                fragment.activity?.onBackPressed()
            }
            19 -> {
                val fragment = target as AccountSettingsFragment
                val navController = NavHostFragment.findNavController(fragment)
                // Terms and conditions open only when the current destination still has this
                // action. Otherwise the tap is ignored.
                if (navController.currentDestination?.getAction(R.id.action_accountSettingsFragment_to_TermsAndConditions) != null) {
                    navController.navigate(R.id.action_accountSettingsFragment_to_TermsAndConditions, null, null)
                }
            }
            20 -> {
                val fragment = target as FntGoalsExamFragment
                // Focus and the soft keyboard are dismissed from the input field before voice
                // capture starts, so typing and listening do not overlap.
                fragment.binding?.ctaButton?.inputField?.clearFocus()
                fragment.hideKeyboard(fragment.binding?.ctaButton?.inputField)
                // With RECORD_AUDIO granted, capture starts. The shared voice flag is set, the
                // loader resumes and begins listening, elapsed time resets to 0, and a new
                // countdown with the fragment's timeout and tick interval starts before the
                // loading state shows. Without the permission, it is requested under code 101 and
                // nothing else starts.
                val hasPermission = SegmentUtils.hasPermission(fragment.requireContext(), Manifest.permission.RECORD_AUDIO)
                if (hasPermission) {
                    WL_GoalsExamFragment.inputSourceVoice = true
                    fragment?.loader?.resumeListening()
                    fragment.loader?.beginListening()
                    fragment.timerElapsed = 0L
                    fragment.countDownTimer = GoalsCountdownTimer(fragment,fragment.timeoutMillis, fragment.tickIntervalMillis)
                    fragment.countDownTimer?.start()
                    fragment.showLoadingState()
                } else {
                    fragment.activity?.let {
                        ActivityCompat.requestPermissions(
                            it,
                            arrayOf(Manifest.permission.RECORD_AUDIO),
                            101
                        )
                    }
                }

            }
            21 -> {
                val fragment = target as LauncherFragment
                // The goodbye animation runs in a main-dispatcher coroutine scoped to the
                // fragment's lifecycle. The view animations below are started in the same click
                // and do not wait for it.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.applyEmbiGoningAnimation()
                }
                // The container flies left by 400 px with the feature flag on, or 800 px with it
                // off. It also rises 105 px and turns 35 degrees, accelerating over 1.5 seconds.
                val translationValue: Float = if (FeatureFlags2.enabled) {
                    -400f
                } else {
                    -800f
                }
                val animator = fragment.binding?.flEmbiContainer?.animate()
                animator?.translationX(translationValue)?.translationY(-105f)?.rotationBy(35f)
                    ?.setInterpolator(AccelerateInterpolator())
                // The end action runs only after the container's 1.5 second flight. animateOnStart
                // is set to true there whether or not the login action was available.
                animator?.setDuration(1500L)?.withEndAction(
                    Runnable {
                        // Once the launcher has animated away, the login screen opens (when this destination still leads there).
                        SignSignUpSegmentUtils.trackLoginButtonClick()
                        val navController = NavHostFragment.findNavController(fragment)
                        if (navController.currentDestination?.getAction(R.id.action_launcher_to_login_fragment) != null) {
                            navController.navigate(R.id.action_launcher_to_login_fragment, null, null)
                        }
                        fragment.animateOnStart = true
                    }
                )
                // alphaBy adds to the current alpha. With the flag on, the content gains 1.0 over
                // one second. The root and glow each lose 1.0, over one second and 0.2 seconds.
                // For example, a root at alpha 1 ends at 0.
                if(FeatureFlags2.enabled){
                    fragment.binding?.constraintContent?.animate()?.alphaBy(1.0f)?.setDuration(1000L)
                }
                fragment.binding?.constraintRoot?.animate()?.alphaBy(-1.0f)
                    ?.setDuration(1000L)
                fragment.binding?.viewGlow?.animate()?.alphaBy(-1.0f)
                    ?.setDuration(200L)
            }
            22 -> {
                val fragment = target as ManageProfileFragment
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            23 -> {
                val fragment = target as OtpFragment
                // The resend action is hidden and the attempt counter goes up before anything is
                // sent. The source is "Mobile" when the identifier validates as a mobile number,
                // and "Email" otherwise.
                fragment.binding?.actionText?.visibility = View.GONE
                fragment.attemptCount++
                val source = if (InputValidator.isMobileNumber(fragment.identifier)) {
                    "Mobile"
                } else {
                    "Email"
                }

                // When at most one of isSignUp and isForgotPassword is true, exactly one event
                // fires: sign-up with the account id, plain sign-in, or forgot-password.
                if (fragment.isSignUp) {
                    val accountIdParam: String = fragment.accountId
                    SignSignUpSegmentUtils.trackSignUpMobileReSendOtpClick(source, accountIdParam)
                }

                if (!fragment.isForgotPassword && !fragment.isSignUp) {
                    SignSignUpSegmentUtils.trackSignInMobileReSendOtpClick(source)
                }

                if (fragment.isForgotPassword) {
                    SignSignUpSegmentUtils.trackForgetPasswordScreenEvent(
                        source,
                        "FP_Resend_OTP_Click",
                        "Forgot Password - Account Verification"
                    )
                }
                // The entered OTP is cleared before the resend request. ResendOtpObserver handles
                // the response for as long as the fragment's view lives.
                fragment.binding?.otpView?.setOTP("")
                fragment.viewModel?.resendOtp()?.observe(fragment.viewLifecycleOwner,
                    ResendOtpObserver(fragment)
                )
            }
            24 -> {
                val fragment = target as RestoreFragment
                // When online, the loading state shows and a progress timer starts for the view
                // model's OTP timeout, ticking every 100 ms. With no view model or no timeout, the
                // timer is null and nothing starts. Restored data only needs startRestore;
                // otherwise the full restore flow runs.
                if (isConnected(AppGlobals.context)) {
                    fragment.setLoadingVisible(true)
                    fragment.progressTimer = fragment.viewModel?.otpTimeoutMillis?.let {
                        fragment.ProgressTimer(
                            it,
                            100L
                        )
                    }
                    fragment.progressTimer?.start()
                    if (!fragment.dataRestored) {
                        fragment.restoreAccountFlow(true)
                    } else {
                        fragment.startRestore()
                    }
                } else {
                    // When offline, a plain short toast asks the user to connect, and no restore
                    // work begins.
                    Toast.makeText(
                        fragment.activity,
                        fragment.getString(R.string.please_connect_to_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            25 -> {
                val fragment = target as SignupFragment
                // The flag and the checkbox icon are toggled together. False becomes true with the
                // ticked icon, and true becomes false with the unchecked icon. Nothing else on the
                // form changes here.
                if (!fragment.passwordVisible) {
                    fragment.binding?.ivClear?.setImageDrawable(fragment.context?.getDrawable(R.drawable.ic_tick_selected))
                    fragment.passwordVisible = true
                } else {
                    fragment.binding?.ivClear?.setImageDrawable(fragment.context?.getDrawable(R.drawable.bg_checkbox_unchecked))
                    fragment.passwordVisible = false
                }
            }
            26 -> {
                val fragment = target as TaxInVoiceFragment
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            27 -> {
                val fragment = target as WhoLearningFragment
                // The current selection is saved and the flow moves on with an empty bundle.
                fragment.saveAndNavigate(BundleUtils.emptyBundle())
            }
            28 -> {
                val fragment = target as WL_GoalsExamFragment
                // On the goal step, a screen opened from the hero banner skips the normal back
                // handling and calls navigateAfterGoals(false) instead. Every other case goes
                // through handleBackPress.
                if (fragment.isGoalStep && fragment.isFromHeroBanner) {
                    fragment.navigateAfterGoals(false)
                    return
                }
                fragment.handleBackPress()
            }
            else -> {
                // Tag 29 lands in this else case. The login click is tracked before navigation.
                // The nav controller lookup and navigate run inside a try, so a failure there is
                // printed and logged instead of propagating from the click.
                val fragment = target as WL_LauncherFragment
                SignSignUpSegmentUtils.trackLoginButtonClick()
                try {
                    val navController = NavHostFragment.findNavController(fragment)
                    val id = R.id.action_launcher_to_login_fragment
                    if (navController.currentDestination?.getAction(id) != null) {
                        navController.navigate(id, null, null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger.logError(e)
                }
            }
        }
    }

    // True when the active network has cellular, Wi-Fi or Ethernet transport.
    private fun isConnected(context: Context): Boolean {
        // From API 23, the capabilities of the active network are read. A missing network or
        // missing capabilities gives false, and any exception is logged and also treated as
        // offline. Older APIs use activeNetworkInfo, where a connection still being set up also
        // counts as connected.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } catch (e: Exception) {
                Logger.logError(e)
                false
            }
        } else {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
    }
}
