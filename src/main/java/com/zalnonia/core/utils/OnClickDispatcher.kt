/*
 * Routes a click on a View to one of thirty screen-specific handlers, chosen by an integer code.
 * Each public constructor takes one screen, view holder, dialog or lambda and stores it with a
 * fixed code from 0 to 29. onClick then switches on that code, casts target back to the matching
 * type and runs that screen's logic. That logic reads and writes the target's fields, logs
 * analytics events and starts navigation or network calls. Codes 25 and 26 go through the two
 * private handlers, and the online check and the custom toast are shared helpers used by several
 * branches.
 */
package com.zalnonia.core.utils

import analytics2.EventTracker
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.clicks.HeroBannerViewHolder
import app.databinding6.IconTextBinding as LayoutCustomToastBinding
import bundles.BundleUtils
import achieve.callbacks.ResultObserver
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.LanguageModel
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.LearningMap
import com.zalnonia.jioembibe.common.domain.segment.Meta
import com.zalnonia.jioembibe.common.domain.segment.SegmentEvents
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeBookmarkSegment
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeSegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.BookSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveJourneyOnboardSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveSelectChaptersSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.EditProfileEventsUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.GenerateDiagnosticSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.PlanYourTargetSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.home.view.FilterDropDownFragment
import com.zalnonia.jioembibe.home.view.ManageBooksFragment
import com.zalnonia.jioembibe.home.view.TopicsDetailFragment
import com.zalnonia.jioembibe.home.view.UserBookmarkFragment
import com.zalnonia.jioembibe.learn.view.BookTopicFragment
import com.zalnonia.jioembibe.learn.view.BookVideoSummaryFragment
import com.zalnonia.jioembibe.learn.view.LearnSummaryFragment
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveJourneySummaryFragment
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveSelectChaptersFragment
import com.zalnonia.jioembibe.mobile.achieve.view.DiagnosticStepTwoFragment
import com.zalnonia.jioembibe.mobile.achieve.view.GenerateDiagnosticFragment
import com.zalnonia.jioembibe.mobile.achieve.view.MbFragment
import com.zalnonia.jioembibe.mobile.view.FutureLifeSuccessFragment
import com.zalnonia.jioembibe.mobile.view.SuccessStoriesSocialFragment
import com.zalnonia.jioembibe.more.view.ManageProfileFragmentMore
import com.zalnonia.jioembibe.onboarding.adapters.PrimaryGoalsExamAdapter
import com.zalnonia.jioembibe.onboarding.domain.MetaSignup
import com.zalnonia.jioembibe.onboarding.domain.NewAddProfileRequest
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest
import com.zalnonia.jioembibe.onboarding.domain.NewSignUpBodyRequest
import com.zalnonia.jioembibe.onboarding.domain.UpdateAccountInfoRequest
import com.zalnonia.jioembibe.onboarding.domain.UpdatePasswordRequest
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountInfoUpdateFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.AddProfileFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.FntIntentListFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.LauncherFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.LoginFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.NewLanguageFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.ProfileDetailFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.RestoreFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.SignupFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.gson.Gson
import app.util2.ConfigHolder
import app.util2.FeatureFlags2
import app.home.ui2.ContentItemHolder
import kotlin.jvm.internal.Ref
import logging.Logger
import androidx.navigation.fragment.NavHostFragment
import app.elrazo.ElraZoDialog
import app.listeners.EditProfileObserver
import app.listeners.LoginResultObserver2
import app.listeners.NewLanguageLoginObserver
import app.listeners.NewLanguageProfileObserver
import app.listeners.SignupResponseObserver
import app.viewmodel.PlayerViewModel
import app.notifications.UserSession
import app.achieve.ui.GuidedTourFragment
import validation.InputValidator
import app.download2.VideoLaunchObserver

/**
 * A single instance can be set as a view's click listener. The pairing of code and target is fixed
 * at construction and cannot change afterwards, because both fields are vals.
 */
class OnClickDispatcher : View.OnClickListener {
    // Selects which target's click handling runs.
    @JvmField
    val clickId: Int
    /**
     * This is the object the handler acts on. Its runtime type must agree with clickId, because
     * onClick casts it without checking first. Every public constructor passes its own parameter
     * type together with the code that onClick expects for that type, so those casts hold.
     */
    @JvmField
    val target: Any
    /**
     * Only the typed constructors call this one. Code outside the class therefore cannot pair a
     * target with an arbitrary code.
     */
    private constructor(clickId: Int, target: Any) {
        this.clickId = clickId
        this.target = target
    }

    /**
     * Code 0 wraps a plain lambda. onClick invokes it with no arguments and ignores its result.
     */
    constructor(target: () -> Unit) : this(0, target)

    /**
     * Each remaining constructor binds one type to the next code in sequence, 1 through 29.
     * Supporting a new target type needs a new constructor with an unused code and a matching
     * branch in onClick.
     */
    constructor(target: ElraZoDialog) : this(1, target)

    constructor(target: ContentItemHolder) : this(2, target)

    constructor(target: HeroBannerViewHolder) : this(3, target)

    constructor(target: FilterDropDownFragment) : this(4, target)

    constructor(target: ManageBooksFragment) : this(5, target)

    constructor(target: TopicsDetailFragment) : this(6, target)

    constructor(target: UserBookmarkFragment) : this(7, target)

    constructor(target: BookTopicFragment) : this(8, target)

    constructor(target: BookVideoSummaryFragment) : this(9, target)

    constructor(target: LearnSummaryFragment) : this(10, target)

    constructor(target: AchieveJourneySummaryFragment) : this(11, target)

    constructor(target: AchieveSelectChaptersFragment) : this(12, target)

    constructor(target: DiagnosticStepTwoFragment) : this(13, target)

    constructor(target: GenerateDiagnosticFragment) : this(14, target)

    constructor(target: MbFragment) : this(15, target)

    constructor(target: FutureLifeSuccessFragment) : this(16, target)

    constructor(target: GuidedTourFragment) : this(17, target)

    constructor(target: SuccessStoriesSocialFragment) : this(18, target)

    constructor(target: ManageProfileFragmentMore) : this(19, target)

    constructor(target: PrimaryGoalsExamAdapter.ExamViewHolder) : this(20, target)

    constructor(target: AccountInfoUpdateFragment) : this(21, target)

    constructor(target: AddProfileFragment) : this(22, target)

    constructor(target: FntIntentListFragment) : this(23, target)

    constructor(target: LauncherFragment) : this(24, target)

    constructor(target: LoginFragment) : this(25, target)

    constructor(target: NewLanguageFragment) : this(26, target)

    constructor(target: ProfileDetailFragment) : this(27, target)

    constructor(target: RestoreFragment) : this(28, target)

    constructor(target: SignupFragment) : this(29, target)

    /**
     * Any code without a branch would do nothing, but every code the constructors can assign has
     * one. The clicked view is forwarded only for codes 25 and 26.
     */
    override fun onClick(v: View) {
        when (clickId) {
            0 -> {
                (target as Function0<*>).invoke()
            }

            // The dialog is dismissed before the read status is posted. The status call gets an
            // empty first argument and the id from the dialog data item's payload.
            1 -> {
                target as ElraZoDialog
                target.dismiss()

                target.elraZoFactory.postReadMessageStatus(
                    "",
                    target.elraZoDataItem.payload.id
                )
            }

            2 -> {
                target as ContentItemHolder
                // The invite-parent event is logged before navigating. When listener is null, only
                // the event is logged and no screen opens.
                UserHomeSegment().trackInviteParentClickEvent()
                target.listener?.navigateTo("invite_parent", Bundle())
            }

            3 -> {
                target as HeroBannerViewHolder
                // This toggles between 0 and 50. For example, a volume of 0.3 becomes 0, and 0
                // becomes 50. With a null player the comparison sees null, which is not 0, so the
                // setter is skipped through the safe call.
                if (target.player?.volume != 0f) {
                    target.player?.volume = 0f
                } else {
                    target.player?.volume = 50f
                }
                // The icon follows the volume read back after the toggle, not the branch taken
                // above. A muted player shows mute_icon. Anything else, including a null player,
                // shows play_icon_banner.
                if (target.player?.volume == 0f) {
                    target.binding.lottieAnimationView.setImageDrawable(
                        target.binding.root.context.resources.getDrawable(
                            R.drawable.mute_icon
                        )
                    )
                } else {
                    target.binding.lottieAnimationView.setImageDrawable(
                        target.binding.root.context.resources.getDrawable(
                            R.drawable.play_icon_banner
                        )
                    )
                }
                // The result is kept in a static on PlayerViewModel, so it outlives this holder. A
                // null player stores 0.
                PlayerViewModel.adBannerVolume = target.player?.volume ?: 0f
            }

            4 -> {
                target as FilterDropDownFragment
                target.navigateToFilter("filter_all_chapters")
            }

            5 -> {
                target as ManageBooksFragment
                // This pops one destination off the navigation back stack that owns this fragment.
                // The same call closes the other fragments that only navigate up.
                NavHostFragment.findNavController(target).navigateUp()
            }

            6 -> {
                target as TopicsDetailFragment
                NavHostFragment.findNavController(target).navigateUp()
            }

            7 -> {
                target as UserBookmarkFragment
                // When offline, the tap does nothing, not even logging. When online, an invalid
                // subscription goes to the expired-subscription screen instead of opening
                // practice. The Practice All event is logged in both online cases.
                if (target.isNetworkAvailable()) {
                    if (LocaleHelper.isSubscriptionInvalid(target.persistenceManager)) {
                        target.navigateTo(
                            "monetisation_subscription_expired",
                            BundleUtils.emptyBundle()
                        )
                    } else {
                        target.bookmarkedQuestionsFragment.openPracticeFromBookmarks()
                    }
                    UserHomeBookmarkSegment().trackPracticeAllClickEvent()
                }
            }

            8 -> {
                target as BookTopicFragment
                // The topics LiveData is set to an empty list before leaving, so its active
                // observers receive that empty list. Setting value directly relies on onClick
                // running on the main thread.
                target.viewModel?.topicsLiveData?.value =
                    emptyList()
                NavHostFragment.findNavController(target).navigateUp()
            }

            9 -> {
                target as BookVideoSummaryFragment
                // An invalid subscription redirects to the expired screen. Otherwise a Content
                // describing the topic is serialised to JSON and PracticeActivity is started for a
                // result.
                if (LocaleHelper.isSubscriptionInvalid(target.persistenceManager)) {
                    target.navigateTo(
                        "monetisation_subscription_expired",
                        BundleUtils.emptyBundle()
                    )
                } else {
                    PageSessionIdData.setSubtype("Book TOC")
                    val intent = Intent(target.activity, PracticeActivity::class.java)
                    // This stays null when the view model or its topic is null. PracticeActivity
                    // still starts, but its summary_page_data extra is then null.
                    var topicPractice: String? = null
                    target.viewModel?.topic?.let {
                        val topic = it.lpcode
                        val learningObjects = Content()
                        val learningMap = LearningMap()
                        learningObjects.learningMap = learningMap
                        // Two static flags in Utils choose the payload shape. When neither is set,
                        // the Content gets BookPractice mode with the topic's code and _id. When
                        // either is set, it gets Normal mode with the topic's lpcode, and
                        // Utils.lastSearchQuery becomes formatId.
                        if (!Utils.inAppPaused && !Utils.subscriptionChecked) {
                            learningObjects.title = it.display_name
                            learningObjects.learnpathName = it.learnpath_name
                            learningObjects.learnpathFormatName = it.learnpath_format_name
                            learningObjects.thumb = it.practice_tile_image
                            learningMap.mode = "BookPractice"
                            learningMap.code = it.code
                            learningObjects.id = it._id
                            learningObjects.learnmapId = it.learnpath_name
                        } else {
                            learningMap.mode = AppConstants.Companion.PracticeModes.Normal.name
                            target.viewModel?.topic?.let { topicDetails ->
                                learningMap.lpcode = topicDetails.lpcode
                                learningObjects.learnmapId =
                                    Utils.lastSearchQuery + "/" + topicDetails.learnpath_name
                                learningMap.formatId = Utils.lastSearchQuery
                                learningObjects.learnpathName = topicDetails.learnpath_name
                                learningObjects.learnpathFormatName =
                                    topicDetails.learnpath_format_name
                                learningObjects.title = topicDetails.display_name
                                learningObjects.thumb = it.practice_tile_image
                                learningObjects.learnmapId = topicDetails.learnpath_name
                            }
                        }
                        // Gson serialises the whole object, including the nested LearningMap, so
                        // the extra holds one JSON string.
                        topicPractice = Gson().toJson(learningObjects)
                    }
                    intent.putExtra("summary_page_data", topicPractice)
                    intent.putExtra("source", "book_topic_practice")
                    // Request code 111 identifies this launch when the result comes back to the
                    // fragment's activity-result callback.
                    target.startActivityForResult(intent, 111)
                    // The topic-practice event is logged after the launch, and only when a topic
                    // exists. A missing content id, code, name or learnpath is sent as an empty
                    // string.
                    target.viewModel?.topic?.let {
                        BookSummarySegment().trackTopicPracticeClick(
                            target.summaryContentId ?: "",
                            it.code ?: "",
                            it.name ?: "",
                            it.learnpath_name ?: "",
                            Utils.inAppPaused
                        )
                    }
                }
            }

            10 -> {
                target as LearnSummaryFragment
                // The attempt-quality event is logged only when the content LiveData holds a
                // value. The video page still opens in every case, with attemptVideoUrl and the
                // fixed from_attempt_score and Learn arguments.
                target.viewModel?.contentLiveData?.value?.let { content ->
                    LearnSummarySegment().trackAttemptQualityClick(
                        target.summaryContentId,
                        content.learnpathName ?: ""
                    )
                }
                target.openVideoPage(
                    target.attemptVideoUrl,
                    "from_attempt_score", "Learn"
                )
            }

            11 -> {
                target as AchieveJourneySummaryFragment
                // A missing step type or step index is sent as an empty string. The session id and
                // the two ConfigHolder values are sent as they are. Navigating back happens only
                // after logging.
                AchieveJourneyOnboardSegmentUtils.trackAchieveSummaryBackClick(
                    target.stepType ?: "",
                    target.stepIndex ?: "",
                    target.sessionId,
                    ConfigHolder.version,
                    ConfigHolder.region
                )
                target.navigateBack()
            }

            12 -> {
                target as AchieveSelectChaptersFragment
                // result becomes true as soon as one subject in subjectChapters has at least one
                // selected chapter of that name. It also becomes true when the adapter or its
                // selection is null. For example, with subjects Physics and Chemistry and only
                // Chemistry chapters selected, Physics gives an empty list and Chemistry ends the
                // loop with true. A null or empty subjectChapters leaves result false.
                var result = false
                target.subjectChapters?.let { previous ->
                    for (each in previous) {
                        val selectedList = target.adapter?.selectedChapters?.filter { chapter ->
                            chapter.subjectName == each.name
                        }
                        if (selectedList == null || selectedList.isNotEmpty()) {
                            result = true
                            break
                        }
                    }
                }

                if (result) {
                    // This collects the code of every selected chapter in adapter order. A missing
                    // or empty selection leaves the list empty.
                    val list = mutableListOf<String>()
                    target.adapter?.selectedChapters?.let {
                        if (it.isNotEmpty()) {
                            it.forEach { item ->
                                list.add(item.code)
                            }
                        }
                    }
                    // This reshapes the counts' string form for the event. If subjectChapterCounts
                    // is a Map printing as {Physics=3, Chemistry=2}, the steps give "Physics - 3|
                    // Chemistry - 2". A null adapter gives the string "null".
                    val count =
                        target.adapter?.subjectChapterCounts.toString().replace("=", " - ")
                            .replace("{", "").replace("}", "").replace(",", "|")
                    AchieveSelectChaptersSegmentUtils.trackAchieveSubjectChapterSelectedClickEvent(
                        "AD_Create_Test_Click", count
                    )

                    // When offline, the event is still logged but no test is requested and nothing
                    // is shown. The LiveData is observed with the activity as lifecycle owner, so
                    // the observer stays registered for the activity's lifetime rather than the
                    // fragment view's.
                    if (isInternetConnected(AppGlobals.context)) {
                        target.viewModel?.generateAchieveTest(
                            list
                        )
                            ?.observe(target.requireActivity(), ResultObserver(target))
                    }
                } else {
                    // This runs only when result is false, which means subjects exist but none has
                    // a selected chapter.
                    Utils.showToast(
                        target.requireActivity().resources.getString(R.string.select_atleast_one_chapter),
                        target.requireActivity()
                    )
                }
            }

            13 -> {
                target as DiagnosticStepTwoFragment
                // Each tap lowers the limit by defaultGradeMinutes, but never below
                // minimumMinutes. With a limit of 60, a step of 15 and a minimum of 30, taps give
                // 45 and then 30. The next tap computes 15, fails the check and changes nothing,
                // including logging.
                val intVal = target.dailyMinutesLimit - target.defaultGradeMinutes
                if (intVal >= target.minimumMinutes) {
                    target.dailyMinutesLimit = intVal
                    // The label and the date hint are refreshed only after the new limit is
                    // stored, so both read the updated value. The event is sent only when
                    // journeyName is present.
                    target.binding?.counterBinding?.durationText?.text =
                        target.resources.getString(R.string.time_in_min, target.dailyMinutesLimit)
                    target.journeyName?.let { section ->
                        PlanYourTargetSegmentUtils.trackEventTargetTimeMinusOrPlusButtonClicked(
                            true,
                            section
                        )
                    }
                    target.updateDateHint()
                }
            }

            14 -> {
                target as GenerateDiagnosticFragment
                // Ignore taps that come within a second of the previous accepted one.
                if (SystemClock.elapsedRealtime() - Utils.validityCheckTime >= 1000L) {
                    Utils.validityCheckTime = SystemClock.elapsedRealtime()
                    // When diagnosticTests is non-null, it needs an entry at index 0 with both
                    // testCode and name. Index 1, when present, goes to the launch as the second
                    // test; a list of one passes none. get throws on an empty list.
                    target.diagnosticTests?.get(0)?.testCode?.let { code ->
                        target.diagnosticTests?.get(0)?.name?.let { name ->
                            val jsonString = Gson().toJson(Content())
                            // The flag is set before launchTest is called, so it is already true
                            // by the time the launch code runs.
                            target.pendingRefresh = true
                            // The empty string and the JSON of a fresh empty Content are fixed
                            // arguments. The callback lets the test helper drive this fragment's
                            // navigateToScreen with whatever destination and bundle it supplies.
                            target.testHandlerHelperClass.launchTest(
                                target.requireContext(),
                                "",
                                code,
                                name,
                                jsonString,
                                target.diagnosticTests?.getOrNull(1),
                                true,
                                true,
                                target.sessionId,
                                target.diagnosticTests?.get(0)?.achieveHomeWorkBundleId,
                                false,
                                test_type = target.diagnosticTests?.get(0)?.type,
                                viewModel = target.testActivityViewModel,
                                owner = target,
                                callBack = { destination, bundle -> target.navigateToScreen(destination, bundle) }
                            )

                            // The button's label picks the event. Text containing the start_test
                            // string logs a start click. Any other text, or a missing binding,
                            // logs a view-feedback click. Neither event is sent without a
                            // sessionId.
                            val buttonText =
                                target.binding?.tvUserName?.text?.contains(target.getString(R.string.start_test))
                                    ?: false
                            if (buttonText) {
                                target.sessionId?.let {
                                    GenerateDiagnosticSegmentUtils.trackPrerequisiteTestStartButtonClick(
                                        it,
                                        name,
                                        code,
                                        target.diagnosticTests?.get(0)?.type
                                    )
                                }
                            } else {
                                target.sessionId?.let {
                                    GenerateDiagnosticSegmentUtils.trackPrerequisiteTestViewFeedbackButtonClick(
                                        it,
                                        testName = name,
                                        testCode = code,
                                        testType = target.diagnosticTests?.get(0)?.type
                                    )
                                }
                            }
                        }
                    }
                }
            }

            15 -> {
                target as MbFragment
                // The tap only has an effect while the continue button is GONE: it cancels the
                // timer and then advances a step. With the button visible or invisible, or with no
                // binding, nothing happens.
                if (target.binding?.tvContinueButton?.visibility == View.GONE) {
                    target.timer?.cancel()
                    target.advanceStep()
                }
            }

            16 -> {
                target as FutureLifeSuccessFragment
                NavHostFragment.findNavController(target).navigateUp()
            }

            17 -> {
                target as GuidedTourFragment
                // currentStep must be a valid index into destinations, or this access throws
                // before anything is logged. After logging, onLabelChanged is called with null
                // when it is set.
                EventTracker.trackGuidedTourEvent(
                    "Guided Tour Closed",
                    "GT_Close_Onboarding_Tour",
                    target.destinations[target.currentStep],
                    SegmentEvents.currentScreen
                )
                target.onLabelChanged?.invoke(null)
            }

            18 -> {
                target as SuccessStoriesSocialFragment
                // An invalid subscription redirects to the expired screen. Otherwise one of four
                // fixed stream addresses is chosen, by screen orientation and by whether the
                // current locale is hi.
                if (LocaleHelper.isSubscriptionInvalid(target.persistenceManager)) {
                    target.navigateTo(
                        "monetisation_subscription_expired",
                        BundleUtils.emptyBundle()
                    )
                } else {
                    // The quality header starts as medium and becomes auto when
                    // FeatureFlags2.useMediumQuality is false. Both branches pass 3600 unchanged
                    // to getCDNUrl.
                    var videoQualityHeader = "medium"
                    if (target.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        val landScapeUrl =
                            if (LocaleHelper.getCurrentLocale() == "hi") "https://media.example/hlsmedia/110/207078_0112231339_mobile.m3u8"
                            else "https://media.example/hlsmedia/25/92029_0103222307_mobile.m3u8"
                        // An empty reference holder is handed to VideoLaunchObserver. The
                        // landscape and portrait branches differ only in the address and the
                        // observer's last argument, which is true here and false below.
                        val dialogRef = Ref.ObjectRef<android.app.AlertDialog?>()
                        if (!FeatureFlags2.useMediumQuality) {
                            videoQualityHeader = "auto"
                        }
                        target.navigationHelper.getCDNUrl(
                            landScapeUrl,
                            "3600",
                            videoQualityHeader
                        ).observe(
                            target,
                            VideoLaunchObserver(null, dialogRef, target, true, "", true)
                        )
                    } else {
                        val videoUrl =
                            if (LocaleHelper.getCurrentLocale() == "hi") "https://media.example/hlsmedia/100/196291_2007231649_mobile.m3u8"
                            else "https://media.example/hlsmedia/95/191434_0303231331_mobile.m3u8"
                        val dialogRef = Ref.ObjectRef<android.app.AlertDialog?>()
                        if (!FeatureFlags2.useMediumQuality) {
                            videoQualityHeader = "auto"
                        }
                        target.navigationHelper.getCDNUrl(
                            videoUrl,
                            "3600",
                            videoQualityHeader
                        ).observe(
                            target,
                            VideoLaunchObserver(null, dialogRef, target, true, "", false)
                        )
                    }
                }
            }

            19 -> {
                target as ManageProfileFragmentMore
                NavHostFragment.findNavController(target).navigateUp()
            }

            20 -> {
                target as PrimaryGoalsExamAdapter.ExamViewHolder
                // The static isExamChanged is reset to null before the new selection is made.
                WL_GoalsExamFragment.isExamChanged = null
                // adapterPosition can be RecyclerView.NO_POSITION, which is -1, while the adapter
                // is changing, and it is passed to select unchanged.
                target.select(target.adapterPosition)
            }

            21 -> {
                target as AccountInfoUpdateFragment

                when {
                    isInternetConnected(target.requireContext()) -> {
                        when {
                            // Flags are tried in order and the first true one wins; when none is
                            // true, the tap does nothing. Email and mobile updates read the same
                            // input field and both ask for the new login to be verified.
                            target.viewModel?.isEmail == true -> {
                                val updateJson = UpdateAccountInfoRequest(
                                    email = target.binding?.emailInput?.text.toString(),
                                    new_login_verify_required = true
                                )
                                target.callUpdateAccountInfoApi(updateJson)
                            }
                            target.viewModel?.isMobile == true -> {
                                val updateJson = UpdateAccountInfoRequest(
                                    mobile = target.binding?.emailInput?.text.toString(),
                                    new_login_verify_required = true
                                )
                                target.callUpdateAccountInfoApi(updateJson)
                            }
                            target.viewModel?.isPassword == true -> {
                                // The first argument comes from passwordInput and the second from
                                // newPasswordInput. The field order must match the request's
                                // parameter order.
                                val updateJson = UpdatePasswordRequest(
                                    target.binding?.passwordInput?.text.toString(),
                                    target.binding?.newPasswordInput?.text.toString()
                                )
                                target.updatePassword(updateJson)
                            }
                        }

                    }
                    else -> {
                        inflateToast(
                            target.layoutInflater,
                            target.requireContext(),
                            target.getString(R.string.please_connect_to_internet),
                            false
                        )
                    }
                }
            }

            22 -> {
                target as AddProfileFragment
                // The avatar-edit event carries examGrade. The select_avatar screen then receives
                // from_screen set to add_profile in its bundle.
                EditProfileEventsUtils.sendPAEditAvatarClick(target.examGrade)
                val bundle = Bundle()
                bundle.putString("from_screen", "add_profile")
                target.navigateTo("select_avatar", bundle)
            }

            23 -> {
                target as FntIntentListFragment
                // hasExamList is used as the key for the avatarAdapter lookup. When the lookup
                // yields null, or the item's intentType is null or empty, the tap does nothing.
                val selectedItem = target.hasExamList
                val parameterBundle: Bundle = Bundle()

                target.avatarAdapter?.get(selectedItem)?.let {
                    val intentName = it.intentType
                    if (intentName != null && it.intentType.isNotEmpty()) {
                        SignSignUpSegmentUtils.trackSUSelectIntentClick(it.intentNameForEvents)
                        // The sign-up step marker is saved before navigating home, with the intent
                        // name and is_navigate_using_intent true in the bundle.
                        target.persistenceManager.putString2(
                            "is_sign_up_flow_completed",
                            "signup_flow_step_three_finished"
                        )
                        parameterBundle.apply {
                            putString("fantasy_intent_screen_selected_name", intentName)
                            putBoolean("is_navigate_using_intent", true)
                        }
                        target.navigateTo("home", parameterBundle)
                    }
                }
            }

            24 -> {
                target as LauncherFragment
                // The scale and alpha change relative to their current values over 500 ms. From
                // scale 1 and alpha 1, the logo ends at scale 0.3 and alpha 0. The animator starts
                // by itself, and withEndAction calls onLauncherAnimationEnd only if the animation
                // ends without being cancelled. A null binding skips both the animation and the
                // callback.
                target.binding?.ivEmbiLauncher?.animate()
                    ?.scaleXBy(-0.7F)
                    ?.scaleYBy(-0.7F)
                    ?.alphaBy(-1F)
                    ?.setDuration(500)
                    ?.withEndAction { target.onLauncherAnimationEnd() }
            }

            25 -> handleLoginClick(v)

            26 -> handleLanguageClick(v)

            27 -> {
                target as ProfileDetailFragment
                // The keyboard is hidden and the shared UserSession.profilePic is cleared to an
                // empty string before leaving. Anything else reading profilePic afterwards sees
                // the empty value.
                target.hideKeyboard2()
                UserSession.profilePic = ""
                NavHostFragment.findNavController(target).navigateUp()
            }

            28 -> {
                target as RestoreFragment
                // This repeats the logic of isInternetConnected, using the application context
                // from AppGlobals instead of the fragment's. A failed check leaves isConnected
                // false.
                val connectivityManager =
                    AppGlobals.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                var isConnected = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        val activeNetwork = connectivityManager.activeNetwork
                        val capabilities =
                            connectivityManager.getNetworkCapabilities(activeNetwork)
                        isConnected = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
                    } catch (e: Exception) {
                        Logger.logError(e)
                    }
                } else {
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    isConnected = activeNetwork?.isConnectedOrConnecting ?: false
                }
                if (isConnected) {
                    // When connected, the restore flow starts with false. Otherwise a standard
                    // short toast is shown on target.activity.
                    target.restoreAccountFlow(false)
                } else {
                    Toast.makeText(target.activity, target.getString(R.string.please_connect_to_internet), Toast.LENGTH_SHORT).show()
                }
            }

            29 -> {
                target as SignupFragment
                // The number is read from etOtp with spaces removed. When it is valid, the error
                // label is moved up and etPhone is checked next. When it is invalid, the
                // invalid-mobile text is shown and the label is moved down.
                if (InputValidator.isValidMobile(
                        (target.binding?.etOtp as EditText).text.toString().replace(" ", "")
                    )
                ) {
                    target.animateLabelUp(target.binding?.tvError)
                    val length = target.binding?.etPhone?.text?.length ?: 0
                    // Fewer than 8 characters in etPhone sets the tilPhone error and sends
                    // nothing. A null binding counts as length 0, so it also stops here.
                    if (length < 8) {
                        target.binding?.tilPhone?.error = target.getString(
                            R.string.password_should_be_minimum_of_8_characters
                        )
                    } else {
                        SignSignUpSegmentUtils.trackSignUpMobileProceedToSignUp()
                        target.viewModel?.apply {
                            // The request sends etOtp with spaces stripped and etPhone as typed.
                            // The answer is observed against viewLifecycleOwner, so the observer
                            // is removed when the fragment view is destroyed.
                            signUp(
                                NewSignUpBodyRequest(
                                    "Student",
                                    true,
                                    signUpUseCase?.defaultToken,
                                    target.deviceId,
                                    "",
                                    target.binding?.etOtp?.text?.toString()
                                        ?.replace(" ", ""),
                                    target.binding?.etPhone?.text.toString(),
                                    MetaSignup(
                                        target.passwordVisible,
                                        false
                                    )
                                )
                            ).observe(
                                target.viewLifecycleOwner, SignupResponseObserver(target)
                            )
                        }
                    }
                } else {
                    target.binding?.tvError?.text = target.getString(R.string.invalid_mobile_error)
                    target.animateLabelDown(target.binding?.tvError)
                }
            }
        }
    }

    /**
     * This validates the entry as a mobile number or an email and logs the event for the form
     * being shown. When the entry is valid and the device is online, it asks the view model
     * whether the user exists and observes the answer with LoginResultObserver2. Invalid entries
     * put an error message in titleText instead.
     */
    private fun handleLoginClick(behaviorView: View) {
        target as LoginFragment
        target.hideKeyboard2()
        // Spaces are stripped before any check, so "98 76" is validated and sent as "9876". The
        // emailLayout error is cleared on every tap, before validation runs.
        val num = (target.binding?.emailEdit as EditText).text.toString().replace(" ", "")
        target.binding?.emailLayout?.error = null

        // A visible container marks the password form. There the proceed event is logged only when
        // both fields are filled, as Email when the entry is a valid email and as Mobile
        // otherwise. Without the container, a Get OTP event is logged for a valid mobile or email,
        // and nothing for other input.
        if (target.binding?.container?.visibility == View.VISIBLE) {
            if (num.isNotEmpty() && (target.binding?.passwordEdit?.text?.isNotEmpty() == true)) {
                if (InputValidator.isValidEmail(num)) {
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
            // isPending is set before focus is cleared. A focus-change listener on the password
            // field, which clearFocus triggers, therefore already sees it as true.
            if (target.binding?.passwordEdit?.hasFocus() == true) {
                target.isPending = true
                target.binding?.passwordEdit?.clearFocus()
            }
        } else {
            if (InputValidator.isValidMobile(num)) {
                SignSignUpSegmentUtils.trackSignInMobileEmailMobile(
                    "Mobile", "SI_Get_OTP_Click"
                )
            } else if (InputValidator.isValidEmail(num)) {
                SignSignUpSegmentUtils.trackSignInMobileEmailMobile(
                    "Email",
                    "SI_Get_OTP_Click"
                )
            }
        }

        // The check ignores case. A null fragment context makes it false. It only chooses which
        // invalid-input message is shown below.
        val isPassword = target.binding?.errorText?.text.toString()
            .equals(target.context?.getString(R.string.sign_in_using_password), true)

        // moveViewUp and trackSignInLoadEnd run for every valid entry, whether online or not.
        if (InputValidator.isValidMobile(num) || InputValidator.isValidEmail(num)) {
            target.moveViewUp(target.binding?.titleText)
            val connectivityManager =
                target.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var isConnected = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    val activeNetwork = connectivityManager.activeNetwork
                    val capabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork)
                    isConnected =capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
                } catch (e: Exception) {
                    Logger.logError(e)
                }
            } else {
                val activeNetwork = connectivityManager.activeNetworkInfo
                isConnected = activeNetwork?.isConnectedOrConnecting ?: false
            }
            if (isConnected) {
                // The mobile check runs first. An entry that passes both the mobile and email
                // checks is therefore sent as mobile.
                val isMobile = InputValidator.isValidMobile(num)
                val type = target.binding?.ctaLayout?.textView?.text.toString()
                target.viewModel?.checkUserExists(num)
                    ?.observe(
                        target.viewLifecycleOwner,
                        LoginResultObserver2(
                            target,
                            isMobile,
                            false,
                            type,
                            num
                        )
                    )
            } else {
                // When offline, the no_network_dialog is shown through the activity's fragment
                // manager with this fragment passed along, and no request is made.
                Utils.showDialog(
                    "no_network_dialog",
                    target.requireActivity().supportFragmentManager,
                    target
                )
            }
            SegmentUtils.trackSignInLoadEnd()
        } else {
            // A password-mode label gets the invalid-mobile text. Any other label gets the text
            // asking for a valid mobile or email. titleText is made visible in both cases.
            if (isPassword) target.binding?.titleText?.text =
                target.getString(R.string.invalid_mobile_error) else target.binding?.titleText?.text =
                target.getString(R.string.txt_fnt_enter_a_valid_mobile_or_email)
            target.showView(target.binding?.titleText)
        }
    }

    /**
     * This saves the chosen language for the linked profile. The from_screen argument then decides
     * whether a profile is added (otp or add_profile) or edited (profile). Any other from_screen
     * value saves the locale but sends nothing. The analytics event at the end is logged every
     * time, even offline or with no language chosen.
     */
    private fun handleLanguageClick(behaviorView: View) {
        target as NewLanguageFragment
        target.let { fragment ->
            if (isInternetConnected(fragment.requireContext())) {
                // isEditing is set while online and reset to false on the no-language and offline
                // paths. The request branches leave it true.
                fragment.isEditing = true
                val languageModel: LanguageModel? = fragment.languageAdapter?.selectedLanguage
                if (languageModel != null) {
                    val languageCode = languageModel.languageCode
                    val lang = LocaleHelper.getCurrentLocale()
                    // isOfflineReady is set only when the language changes and the linked profile
                    // belongs to the signed-in user. Nothing in this method clears it.
                    if (lang != languageCode) {
                        if (fragment.linkedProfile?.userId == UserSession.userId) {
                            AppConstants.isOfflineReady = true
                        }
                    }
                    // The locale is saved before any request is built. The profile branch later
                    // reads the locale for the same userId through PersistenceManager and falls
                    // back to en when none is stored.
                    LocaleHelper.saveUserLocale(languageModel, fragment.linkedProfile?.userId)
                    // A missing argument or a missing from_screen gives null. Kotlin's null-safe
                    // equals then returns false, so none of the branches runs.
                    val isFromOtp = fragment.arguments?.getString(
                        "from_screen"
                    ).equals("otp")
                    if (isFromOtp) {
                        // The code is read again from the adapter and falls back to en only when
                        // it is null. When the device locale differs, the device language settings
                        // are shown before the request is sent.
                        val code =
                            fragment.languageAdapter?.selectedLanguage?.languageCode?.also {
                                if (LocaleHelper.getCurrentLocale() != it) {
                                    fragment.showDeviceLanguageSettings()
                                }
                            } ?: "en"
                        // An empty userName falls back to Student. This branch uses avatarUrl for
                        // the picture and NewLanguageLoginObserver for the reply.
                        val userName = fragment.let {
                            when (it.userName.isNotEmpty()) {
                                true -> it.userName
                                else -> "Student"
                            }
                        }
                        fragment.persistenceManager.let {
                            val request = NewAddProfileRequest(
                                firstName = userName,
                                secondaryExam = it.getString2(
                                    "secondary_exam"
                                ),
                                secondaryGoal = it.getString2(
                                    "secondary_goal"
                                ),
                                primaryExam = fragment.examCode,
                                primaryGoal = fragment.goalCode,
                                profilePic = fragment.avatarUrl,
                                meta = Meta(
                                    onboarded = false,
                                    locale = code,
                                    schoolId = null
                                )
                            )
                            fragment.viewModel?.addProfile(request)?.observe(
                                fragment.viewLifecycleOwner,
                                NewLanguageLoginObserver(fragment)
                            )
                        }
                    } else if (fragment.arguments?.getString(
                            "from_screen"
                        ).equals("profile")
                    ) {

                        // first_name prefers the linked profile's name, then the fragment's
                        // firstName. The secondary goal and exam are read from persistence, and
                        // the onboarded flag is copied from the linked profile, defaulting to
                        // false.
                        val request = NewEditProfileRequest(
                            first_name = fragment.linkedProfile?.firstName
                                ?: (fragment.firstName) ?: "",
                            last_name = null,
                            primary_goal = fragment.goalCode,
                            primary_exam = fragment.examCode,
                            secondary_goal = fragment.persistenceManager
                                .getString2("secondary_goal"),
                            secondary_exam = fragment.persistenceManager
                                .getString2("secondary_exam"),
                            profile_pic = fragment.getProfilePicOrRandom(),
                            meta = Meta(
                                onboarded = fragment.linkedProfile?.isOnBoarded ?: false,
                                locale = PersistenceManager(fragment.context).getUserLocale(
                                    fragment.linkedProfile?.userId
                                ) ?: "en"
                            )
                        )
                        // The linked profile's token is sent only when it is non-empty. An empty
                        // or missing token becomes null.
                        fragment.viewModel?.editProfile(
                            request, if (!fragment.linkedProfile?.zalnoniaToken.isNullOrEmpty()) {
                                fragment.linkedProfile?.zalnoniaToken
                            } else {
                                null
                            }
                        )?.observe(fragment.viewLifecycleOwner, EditProfileObserver(fragment))
                    } else if (fragment.arguments?.getString(
                            "from_screen"
                        ).equals("add_profile")
                    ) {
                        // Nothing is sent when the selected language has no code. Unlike the otp
                        // branch, the avatar comes from
                        // profilePicOrRandom.
                        fragment.languageAdapter?.selectedLanguage?.languageCode?.let { code ->
                            if (LocaleHelper.getCurrentLocale() != code) {
                                fragment.showDeviceLanguageSettings()
                            }
                            // An empty firstName falls back to Student. The request carries the
                            // selected code as its locale, with onboarded false.
                            val userName = when (fragment.firstName.isNotEmpty()) {
                                true -> fragment.firstName
                                else -> "Student"
                            }

                            val request = NewAddProfileRequest(
                                secondaryExam = fragment.persistenceManager.getString2(
                                    "secondary_exam"
                                ),
                                secondaryGoal = fragment.persistenceManager.getString2(
                                    "secondary_goal"
                                ),
                                firstName = userName,
                                primaryExam = fragment.examCode,
                                primaryGoal = fragment.goalCode,
                                profilePic = fragment.getProfilePicOrRandom(),
                                meta = Meta(
                                    onboarded = false,
                                    locale = code
                                )
                            )
                            fragment.viewModel?.addProfile(request)?.observe(
                                fragment.viewLifecycleOwner,
                                NewLanguageProfileObserver(fragment)
                            )
                        }
                    }
                } else {
                    // This path runs when no language is selected. With a null context, neither
                    // the flag reset nor the toast happens. Otherwise the toast hides its icon.
                    fragment.context?.let {
                        fragment.isEditing = false
                        inflateToast(
                            fragment.layoutInflater,
                            it,
                            fragment.getString(R.string.select_language),
                            true
                        )
                    }
                }
            } else {
                // When offline, the custom toast is shown with its icon visible on the fragment's
                // activity, and no language is saved.
                fragment.isEditing = false
                inflateToast(
                    fragment.layoutInflater,
                    fragment.requireActivity(),
                    fragment.getString(R.string.please_connect_to_internet),
                    false
                )
            }
            // The event is chosen by screenName, not by the from_screen argument. The logged event
            // and the request branch are therefore picked independently, and a missing subtitle is
            // sent as an empty string.
            when (fragment.screenName) {
                "profile" -> {
                    EditProfileEventsUtils.sendPELanguageNext(
                        fragment.languageAdapter?.selectedLanguage?.subTitle ?: "",
                        fragment.gradeName,
                        fragment.linkedProfile?.userId ?: "",
                        true,
                        fragment.goalName,
                        fragment.examName,
                        fragment.linkedProfile?.primaryGoalCode
                    )
                }
                "add_profile" -> {
                    EditProfileEventsUtils.sendPALanguageNext(
                        fragment.languageAdapter?.selectedLanguage?.subTitle ?: "",
                        fragment.type
                    )
                }
                else -> {
                    SignSignUpSegmentUtils.trackSignUpGSLanguageSelectNextClick(
                        fragment.languageAdapter?.selectedLanguage?.subTitle ?: ""
                    )
                }
            }
        }
    }

    /**
     * On API 23 and later, this reports online only when the active network has cellular, Wi-Fi or
     * Ethernet transport. Other transports, such as Bluetooth, count as offline. No active network
     * gives null capabilities and so false. Any exception is logged and leaves false. Below API
     * 23, it uses the legacy network info, counting connecting as connected.
     */
    private fun isInternetConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val activeNetwork = connectivityManager.activeNetwork
                val capabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                isConnected = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            } catch (e: Exception) {
                Logger.logError(e)
            }
        } else {
            val activeNetwork = connectivityManager.activeNetworkInfo
            isConnected = activeNetwork?.isConnectedOrConnecting ?: false
        }
        return isConnected
    }

    // Shows the app's custom toast layout with the given message.
    private fun inflateToast(
        layoutInflater: LayoutInflater,
        context: Context,
        toastMsg: String,
        hideIcon: Boolean
    ) {
        // hideIcon true sets the icon to GONE. false leaves the icon as the layout defines it. The
        // message goes into labelText.
        val toastBinding = LayoutCustomToastBinding.inflate(layoutInflater).apply {
            labelText.text = toastMsg
            if (hideIcon) {
                iconImage.visibility = View.GONE
            }
        }
        // The layout is inflated through the caller's inflater, but the Toast object is built on
        // the application context from AppGlobals. It always shows for the short duration.
        val toast = Toast(AppGlobals.context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = toastBinding.root
        toast.show()
    }

}
