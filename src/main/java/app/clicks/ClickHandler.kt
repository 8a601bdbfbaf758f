/*
 * Routes click events from about thirty screens, adapters and sheets through one
 * View.OnClickListener, choosing the action by an integer type fixed at construction. Each
 * secondary constructor pairs one target class with one type value, and onClick casts target back
 * to that class before acting, so the pair must stay in step or the cast throws. Most branches
 * read and change state on the target itself: view models, adapters, bindings and navigation
 * controllers. Some branches first check connectivity, and several send analytics events. Larger
 * actions live in private helpers that onClick calls for their types.
 */
package app.clicks

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.utils.LanguageRepository
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.segment.Meta
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.BookSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveSelectChaptersSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.Utils
import com.zalnonia.jioembibe.home.view.DownloadVideoFragment
import com.zalnonia.jioembibe.home.view.FilterFragment
import com.zalnonia.jioembibe.home.view.InviteParentFragment
import com.zalnonia.jioembibe.home.view.MoreUserHomeFragment
import com.zalnonia.jioembibe.home.view.RevisionListFragment
import com.zalnonia.jioembibe.home.view.RevisionQuestionDetailFragment
import com.zalnonia.jioembibe.home.view.UserBookmarkFragment
import com.zalnonia.jioembibe.learn.view.BookChapterFragment
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.learn.view.BookTopicFragment
import com.zalnonia.jioembibe.learn.view.BookUnitFragment
import com.zalnonia.jioembibe.learn.view.LearnSummaryFragment
import com.zalnonia.jioembibe.mobile.achieve.model.ChapterData
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveSelectChaptersTabletFragment
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveStep3Fragment
import com.zalnonia.jioembibe.mobile.achieve.view.DiagnosticStepTwoFragment
import com.zalnonia.jioembibe.mobile.domain.GeneratePajRequest
import com.zalnonia.jioembibe.mobile.domain.QuestionResponse
import com.zalnonia.jioembibe.mobile.embibeliveclasses.view.ELCDetailFragment
import com.zalnonia.jioembibe.mobile.view.NotificationFragment
import com.zalnonia.jioembibe.mobile.view.SearchFragment
import com.zalnonia.jioembibe.more.view.ProfileDetailFragmentMore
import com.zalnonia.jioembibe.onboarding.UserFeedbackActivity
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountSettingsFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.FntGoalsExamFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.FntSelectExamFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.OtpFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.ProfileDetailFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.SelectLanguageFragment
import com.zalnonia.jioembibe.stylekit.model.CheatSheet
import com.zalnonia.jioembibe.stylekit.model.share.learnsummary.LearnSummaryDeepLink
import com.zalnonia.jioembibe.stylekit.model.share.learnsummary.Meta as LearnSummaryMeta
import com.zalnonia.jioembibe.stylekit.util.Utils as StyleKitUtils
import app.achieve.ui.AddAccountDetailsBottomSheet
import app.achieve.ui.SearchCountDownTimer
import app.cardholder.ChapterSelectedListenerHolder
import app.analytics.EventTracker
import app.adapter.MyProgressCard
import androidx.navigation.navOptions
import androidx.navigation.fragment.NavHostFragment
import app.listeners.TelnoLioObserver
import app.listeners.NoopDataObserver
import app.learn.summary.RetryActionHandler
import reporting.ErrorReporter
import learn.book.ChapterDetailsViewModel
import app.achieve.adapter.AchievementAdapter
import app.achieve.listeners.DiagnosticDataObserver
import app.notifications.UserSession
import bundles.BundleUtils
import app.api.model.NotificationContent
import app.databinding6.IconTextBinding as LayoutCustomToastBinding
import analytics2.EventParamsFactory
import app.databinding8.LottieSearchBindingBase as ActivityUserFeedbackBinding

class ClickHandler private constructor(
    @JvmField val type: Int,
    @JvmField val target: Any
) : View.OnClickListener {

    /**
     * Every branch runs on the main thread, since Android delivers clicks there. That is why the
     * branches can call setValue on LiveData and change views directly.
     */
    override fun onClick(view: View) {
        when (type) {
            // Asks the holder's listener to go to goal and exam selection with an empty bundle.
            // When the listener is null, the tap does nothing.
            0 -> {
                val viewHolder = target as PlayerViewHolder
                viewHolder.listener?.navigateTo("to_goal_exam_selection", Bundle())
            }
            // Turns the progress card to its speed-and-accuracy tab: it marks the clicked view
            // selected and clears the other two tabs. It shows only that panel and logs the tab
            // click with index 0. The other panels are set INVISIBLE rather than GONE, so they
            // keep their layout space.
            1 -> (target as MyProgressCard).apply {
                view.isSelected = true
                syllabusCoverageTab.isSelected = false
                qOATab.isSelected = false
                syllabusCoverageParent.visibility = View.INVISIBLE
                qOAParentView.visibility = View.INVISIBLE
                speedAndAccuracyParentView.visibility = View.VISIBLE
                SegmentUtils.MyProgress.tabClick("Speed & Accuracy", 0)
            }
            // Leaves edit mode on the downloads screen: it turns off the adapter's edit flag,
            // hides the title, and shows the back button and the action button again.
            2 -> {
                val fragment = target as DownloadVideoFragment
                fragment.adapter?.editMode = false
                fragment.binding?.appBarBinding?.titleView?.visibility = View.GONE
                fragment.hideActionButton = false
                fragment.binding?.appBarBinding?.buttonBack?.visibility = View.VISIBLE
            }
            3 -> {
                NavHostFragment.findNavController(target as FilterFragment).navigateUp()
            }
            4 -> {
                // The progress bar is made visible before goHomeAndHideProgress runs, so it shows
                // while that call works.
                val fragment = target as InviteParentFragment
                fragment.binding?.progressBar?.visibility = View.VISIBLE
                fragment.goHomeAndHideProgress()
            }
            5 -> {
                NavHostFragment.findNavController(target as MoreUserHomeFragment).navigateUp()
            }
            // Rebuilds the tabs of the revision list.
            6 -> (target as RevisionListFragment).setupTabs()
            7 -> {
                // With exactly one question the tap does nothing. Any other count advances
                // position by one and redraws. A null view model or list also gives a size other
                // than 1, so showCurrentQuestion still runs even though the increment is skipped.
                val fragment = target as RevisionQuestionDetailFragment
                if (fragment.viewModel?.questions?.size != 1) {
                    fragment.viewModel?.let { it.position++ }
                    fragment.showCurrentQuestion()
                }
            }
            8 -> {
                val fragment = target as UserBookmarkFragment
                // The title is compared with the localized "videos" string, so a repeat tap while
                // videos already show does not reload them.
                if (fragment.screenTitle != fragment.getString(R.string.videos)) {
                    fragment.showVideos()
                    fragment.screenTitle = fragment.getString(R.string.videos)
                }
            }
            9 -> {
                // The chapter list is emptied before navigating up, so observers of
                // chaptersLiveData see an empty list rather than the old chapters.
                val fragment = target as BookChapterFragment
                val viewModel = fragment.viewModel as ChapterDetailsViewModel?
                viewModel?.chaptersLiveData?.setValue(listOf())
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            // Clears the book data held by the summary fragment.
            10 -> {
                (target as BookSummaryFragment).clearBookData()
            }
            11 -> {
                // Builds the cheat sheet for the current topic and stores it in the shared
                // StyleKitUtils field. Because that happens before the connectivity check, the
                // field is set even when the offline dialog is shown instead.
                val fragment = target as BookTopicFragment
                val cheatsheet = CheatSheet()
                cheatsheet.title = fragment.viewModel?.chapter?.display_name
                // When the content has no front page image, or an empty one, a background is
                // picked by subject name. "Maths" and "Mathematics" share one image, and any other
                // subject, or a null one, falls back to the Science image.
                cheatsheet.imgUrl = if (fragment.viewModel?.content?.frontPageImageUrl.isNullOrEmpty()) when (fragment.viewModel?.content?.subject ?: "") {
                    "Chemistry" -> "https://assets.studyapp.example/subject/bg/Chemistry_DP.png"
                    "Science" -> "https://assets.studyapp.example/subject/bg/Science_DP.png"
                    "Maths" -> "https://assets.studyapp.example/subject/bg/Mathematics_DP.png"
                    "Physics" -> "https://assets.studyapp.example/subject/bg/Physics_DP.png"
                    "Mathematics" -> "https://assets.studyapp.example/subject/bg/Mathematics_DP.png"
                    "Biology" -> "https://assets.studyapp.example/subject/bg/Biology_DP.png"
                    else -> "https://assets.studyapp.example/subject/bg/Science_DP.png"
                } else fragment.viewModel?.content?.frontPageImageUrl
                cheatsheet.type = "Book_Topic"
                cheatsheet.cheatSheetId = fragment.viewModel?.chapter?.cheat_sheet
                cheatsheet.content = fragment.viewModel?.content
                StyleKitUtils.cheatSheet = cheatsheet

                // The connectivity check has two paths. On API 23 and above, the active network
                // must report a cellular, Wi-Fi or Ethernet transport. A null capabilities result
                // counts as offline, and any exception is reported and also counts as offline.
                // Below API 23, the deprecated NetworkInfo is used and isConnectedOrConnecting
                // decides.
                val context = fragment.requireContext()
                var isConnected = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                    try {
                        val activeNetwork =
                            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        if (activeNetwork != null && (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        ) {
                            isConnected = true
                        }
                    } catch (e: Exception) {
                        ErrorReporter.report(e)
                    }
                } else {
                    val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                    @Suppress("DEPRECATION") val activeNetwork = connectivityManager.activeNetworkInfo
                    if (activeNetwork != null) {
                        isConnected = activeNetwork.isConnectedOrConnecting
                    }
                }

                // Online, it opens the cheat sheet screen. Offline, it shows the no-network dialog
                // with a retry handler bound to this fragment, but only while an activity is
                // attached.
                if (isConnected) {
                    NavHostFragment.findNavController(fragment)
                        .navigate(R.id.cheatSheetFragment, Bundle(), null)
                } else {
                    fragment.activity?.let {
                        StyleKitUtils.showDialog("no_network_dialog",
                            it.supportFragmentManager, RetryActionHandler(fragment))
                    }
                }

                // The tracking call runs whatever the connection state, as long as a chapter is
                // loaded. A null bookId or learnpath_name is sent as an empty string.
                fragment.viewModel?.chapter?.let {
                    val segment = BookSummarySegment()
                    segment.trackPointsToRememberClick(
                        it.bookId ?: "",
                        it.learnpath_name ?: "",
                        false,
                        it.type,
                        it.name,
                        it._id
                    )
                }
            }
            12 -> {
                val fragment = target as BookUnitFragment
                val viewModel = fragment.viewModel as ChapterDetailsViewModel?
                viewModel?.chaptersLiveData?.setValue(listOf())
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            13 -> {
                // Builds a shareable link for the learn summary and asks the shared view model for
                // a deep link. This is the same connectivity check as the book topic branch,
                // written as a single expression. It uses the application context rather than the
                // fragment's.
                val fragment = target as LearnSummaryFragment
                val context = AppGlobals.context
                val isConnected: Boolean
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                    isConnected = try {
                        val activeNetwork =
                            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        activeNetwork != null && (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    } catch (e: Exception) {
                        ErrorReporter.report(e)
                        false
                    }
                } else {
                    val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                    @Suppress("DEPRECATION") val activeNetwork = connectivityManager.activeNetworkInfo
                    isConnected = activeNetwork?.isConnectedOrConnecting ?: false
                }

                if (isConnected) {
                    // On the first load the tap does nothing even when online. Only later taps
                    // build and request a share link.
                    if (!fragment.isFirstLoad) {
                        val contentId = fragment.summaryContentId

                        val learnMapId = fragment.learnmapId

                        val examCode = UserSession.examCode
                        val goal = UserSession.primaryGoalCode
                        val locale = LocaleHelper.currentLocale
                        val baseUrl = "https://www.studyapp.example/learn/summary/"
                        // The query parameters are interpolated as they are. For example, content
                        // "c1", learnmap "m1", exam "e", goal "g" and locale "en" give the base
                        // URL followed by "c1?learnmap_id=m1&exam_code=e&goal_code=g&locale=en".
                        val shareableUrl =
                            "$baseUrl$contentId?learnmap_id=$learnMapId&exam_code=$examCode&goal_code=$goal&locale=$locale"

                        // prefer the nested content's thumbnail when it is set
                        val thumbnail = fragment.learnContent?.content?.thumb?.takeIf { it.isNotEmpty() }
                            ?: fragment.learnContent?.thumb
                        // The learnmap id fills both learnmapId and learnmapSessionId, and the
                        // content id fills both id and learnmapItemSessionId.
                        val meta = LearnSummaryMeta(
                            examCode = examCode,
                            goalCode = goal,
                            learnmapId = learnMapId,
                            learnmapSessionId = learnMapId,
                            id = contentId,
                            learnmapItemSessionId = contentId,
                            locale = locale,
                            chapterName = fragment.learnContent?.title,
                            chapterThumbnail = thumbnail,
                            chapterDescription = fragment.learnContent?.description
                        )
                        // The stored account id becomes an Int only when it is non-empty and
                        // numeric. For example, "42" gives 42, while "" or "abc" give null, and
                        // null is what goes into accountId.
                        val eventAccount = fragment.persistenceManager.getString2("event_account_id")
                            .takeIf { it.isNotEmpty() }?.toIntOrNull()

                        val shareRequest = LearnSummaryDeepLink(
                            accountId = eventAccount,
                            userId = UserSession.selectedUserId,
                            locale = locale,
                            desktopUrl = shareableUrl,
                            meta = meta
                        )

                        // sharedViewModel is asserted non-null, so a null value throws here. The
                        // result is observed under the view lifecycle, so DeepLinkHandler stops
                        // receiving results once the fragment's view is destroyed.
                        fragment.sharedViewModel!!.fetchDeeplink(shareRequest)
                            .observe(fragment.viewLifecycleOwner) { com.zalnonia.jioembibe.learn.view.DeepLinkHandler(fragment)(it) }
                    }
                } else {
                    // Offline, it shows a short custom toast with the "please connect" text
                    // instead of requesting a link.
                    val inflater = fragment.layoutInflater
                    val text = fragment.requireContext().resources.getString(R.string.please_connect_to_internet)

                    val mToastBinding = LayoutCustomToastBinding.inflate(inflater)
                    mToastBinding.labelText.text = text

                    val mToast = Toast(AppGlobals.context)
                    mToast.duration = Toast.LENGTH_SHORT
                    mToast.view = mToastBinding.root

                    mToast.show()
                }
            }
            // Hands the tap to the achievement click listener's onItemClick.
            14 -> {
                (target as AchievementAdapter.AchievementClickListener).onItemClick()
            }
            15 -> {
                val fragment = target as AchieveSelectChaptersTabletFragment
                // There are two stages. When the chapter list is already visible and some chapter
                // codes are selected, the tap creates the test. Otherwise, when subjects have
                // selected chapters, it opens the chapter list.
                if (fragment.isChapterListVisible && !fragment.chapterAdapter?.selectedCodes.isNullOrEmpty()) {
                    fragment.chapterAdapter?.selectedCodes?.let { codes ->
                        val subjectChapters = arrayListOf<String>()
                        fragment.subjectAdapter?.subjectChapters?.forEach {
                            if (it.totalChapterSelected != 0) {
                                // Only subjects with a non-zero count are logged. For example,
                                // Physics with 3 and Chemistry with 0 give the label
                                // "[Physics-3]", taken from ArrayList.toString.
                                subjectChapters.add("${it.name}-${it.totalChapterSelected}")
                            }
                        }
                        AchieveSelectChaptersSegmentUtils.trackAchieveSubjectChapterSelectedClickEvent("AD_Create_Test_Click", subjectChapters.toString())
                        // It keeps the codes in the order the subject adapter lists its chapters,
                        // filtered to those the chapter adapter has selected. A code found under
                        // two subjects is added twice.
                        val selectedCode = arrayListOf<String>()
                        fragment.subjectAdapter?.selectedChapters?.forEach {
                            it.chapterData.forEach { data ->
                                if (codes.contains(data.code)) {
                                    selectedCode.add(data.code)
                                }
                            }
                        }

                        val context = AppGlobals.context
                        var isConnected = false
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                            try {
                                val activeNetwork =
                                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                                if (activeNetwork != null && (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                            || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                            || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                                ) {
                                    isConnected = true
                                }
                            } catch (e: Exception) {
                                ErrorReporter.report(e)
                            }
                        } else {
                            val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                            @Suppress("DEPRECATION") val activeNetwork =
                                connectivityManager.activeNetworkInfo
                            if (activeNetwork != null) {
                                isConnected = activeNetwork.isConnectedOrConnecting
                            }
                        }
                        // The test request is sent only when online. Offline, nothing is shown and
                        // the branch still returns.
                        if (isConnected) {
                            fragment.viewModel?.generateAchieveTest(selectedCode)
                                ?.observe(
                                    fragment.viewLifecycleOwner,
                                    ChapterSelectedListenerHolder(fragment)
                                )
                        }
                    }
                    // This return ends the click after the create-test stage, so the list-opening
                    // stage below never runs in the same tap.
                    return
                }
                if (!fragment.subjectAdapter?.selectedChapters.isNullOrEmpty()) {
                    fragment.subjectAdapter?.let {
                        // With no subject chosen yet, the first subject becomes the selected one.
                        if (it.selectedPosition == null) {
                            it.selectedPosition = 0
                        }
                    }
                    fragment.setChapterListVisible(true)
                    if (!fragment.subjectAdapter?.selectedChapters.isNullOrEmpty()) {
                        if (!fragment.subjectAdapter?.subjectChapters.isNullOrEmpty()) {
                            // The first selected subject's chapter list is changed in place: an
                            // "All Chapters" entry goes to index 0. Since contains uses equals,
                            // the entry is added again only if no equal one is already there.
                            fragment.subjectAdapter?.selectedChapters?.get(0)?.chapterData?.let { lists ->
                                val allChapters = ChapterData(false, "", "", "All Chapters", "All Chapters", false)
                                if (!lists.contains(allChapters)) {
                                    lists.add(0, allChapters)
                                }
                                // The expanded set is rebuilt from scratch, so it holds exactly
                                // the listed chapters whose codes are selected.
                                fragment.chapterAdapter?.expandedCodes?.clear()
                                lists.forEach {
                                    if (fragment.chapterAdapter?.selectedCodes?.contains(it.code) == true && fragment.chapterAdapter?.expandedCodes?.contains(it.code) == false) {
                                        fragment.chapterAdapter?.expandedCodes?.add(it.code)
                                    }
                                }
                                var totalChapterSelected = -1
                                fragment.chapterAdapter?.let {
                                    totalChapterSelected = fragment.subjectAdapter?.subjectChapters?.get(0)?.totalChapterSelected ?: -1
                                }
                                // The chapter adapter's list is replaced by the first subject's
                                // chapters. A full notifyDataSetChanged follows because the whole
                                // list changed.
                                fragment.chapterAdapter?.let {
                                    it.chapterDataList.clear()
                                    it.chapterDataList.addAll(lists)
                                    it.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    // The header shows the selected count of the subject at selectedPosition. That
                    // index reads subjectChapters, not selectedChapters.
                    fragment.subjectAdapter?.selectedPosition?.let {
                        val selectedCount = fragment.subjectAdapter?.subjectChapters?.get(it)?.totalChapterSelected
                        fragment.binding?.tvActionHeader?.text =
                            fragment.getString(R.string.choose_one_or_more_chapters_selected, selectedCount)
                    }
                    fragment.subjectAdapter?.selectedChapters?.forEach { subjectChapter ->
                        subjectChapter.name
                    }
                    AchieveSelectChaptersSegmentUtils.trackAchieveSubjectChapterSelectedClickEvent("AD_Continue_to_Chapter_Click", "")
                }
            }
            16 -> {
                // The navOptions lambda builds the pop rule that the navigate call applies.
                val fragment = target as AchieveStep3Fragment
                // Popping up to nav_achieve_home inclusively before navigating to its tab's graph
                // (which starts at it) replaces any existing copy, so the back stack never holds two.
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.navigation_achieve, Bundle(), navOptions {
                        popUpTo(R.id.nav_achieve_home) { inclusive = true }
                    })
            }
            17 -> {
                val fragment = target as DiagnosticStepTwoFragment
                // Each selected option adds a response with first argument 1 and the option's
                // choiceId, or 0 when the option item is missing.
                val questionResponses = ArrayList<QuestionResponse>()
                for (state in fragment.optionStates) {
                    if (state.isSelected) {
                        questionResponses.add(
                            QuestionResponse(
                                1,
                                if (fragment.singleSelectMode) "single_select" else "multiple_select",
                                state.optionItem?.choiceId ?: 0
                            )
                        )
                    }
                }
                // The checks run in a fixed order: options, date, minutes, then journey name. The
                // first one that fails shows its toast, and nothing is sent.
                if (questionResponses.isEmpty()) {
                    Toast.makeText(fragment.requireActivity(), "Please select a target grade", Toast.LENGTH_SHORT).show()
                } else if (fragment.selectedDate.isNullOrEmpty()) {
                    Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.pop_up_please_select_date), Toast.LENGTH_SHORT).show()
                } else if (fragment.selectedMinutes == 0.0) {
                    Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.pop_up_please_select_time_duration), Toast.LENGTH_SHORT).show()
                } else if (fragment.binding?.journeyNameInput?.text?.trim().isNullOrEmpty()) {
                    Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.pop_up_please_enter_journey_name), Toast.LENGTH_SHORT).show()
                } else {
                    // After validation, responses 3, 2 and 4 are appended after the option
                    // responses. For example, two selected options give a list of five entries.
                    questionResponses.add(
                        QuestionResponse(
                            3,
                            "dd-mm-yyyy",
                            fragment.selectedDate.toString()
                        )
                    )
                    questionResponses.add(
                        QuestionResponse(
                            2,
                            "spinner",
                            fragment.selectedMinutes
                        )
                    )
                    questionResponses.add(
                        QuestionResponse(
                            4,
                            "text",
                            "${fragment.binding?.journeyNameInput?.text}"
                        )
                    )
                    // With a null projId the request is skipped and no message is shown. The
                    // result goes to DiagnosticDataObserver with 1 as its second argument.
                    fragment.projId?.let {
                        val generatePajRequest = GeneratePajRequest(
                            UserSession.examCode,
                            UserSession.primaryGoalCode,
                            questionResponses,
                            it
                        )

                        fragment.viewModel?.generatePajId(generatePajRequest)
                            ?.observe(fragment.viewLifecycleOwner, DiagnosticDataObserver(fragment, 1))
                    }
                }
            }
            18 -> {
                // Switches the live class detail to its pre-class view: it logs the screen-open
                // event, renames the screen and shows the pre-class summary.
                val fragment = target as ELCDetailFragment
                SegmentIO.getInstance().pushOpenScreenEvent("StudyApp Live Class Summary - Pre Class Activities")
                fragment.screenName = "Pre Class Activities"
                // preSummaryFetching is cleared only when count holds 311. Count is then set to
                // 211 before showPreSummary runs, whatever its earlier value.
                if (fragment.viewModel?.count == 311) {
                    fragment.preSummaryFetching = false
                }
                fragment.viewModel?.count = 211
                fragment.showPreSummary()
            }
            19 -> {
                // skip button
                val sheet = target as AddAccountDetailsBottomSheet
                // The skip listener is notified before the sheet closes. The event sends
                // showSkipPassword as "true" or "false" and the step counted from 1, so step 0 is
                // reported as "1".
                sheet.skipListener?.onSkip()
                sheet.dismiss()
                SignSignUpSegmentUtils.trackSignUpCompleteAccountDetails("skip", "SU_Account_Details_Completion_Skip", sheet.showSkipPassword.toString(), "${sheet.step + 1}")
            }
            20 -> {
                // Undoes the most recent pending notification deletion. When nothing is pending,
                // the tap does nothing.
                val fragment = target as NotificationFragment
                if (fragment.pendingDeletions.size > 0) {
                    val pair = fragment.pendingDeletions.pop()
                    // The restored id is taken out of the set to delete.
                    fragment.idsToDelete?.remove(pair.first.id)
                    val adapter = fragment.adapter
                    val contentNotification = pair.first
                    val position = pair.second
                    // There are three cases. If the list is empty and the saved position lies past
                    // its end, the item is regrouped by date into the empty list. If its date
                    // group has no item left, a header is rebuilt. Otherwise the item goes
                    // straight back at its old position.
                    if (position > adapter.list.size && adapter.list.size == 0) {
                        adapter.list.addAll(adapter.groupByDate(arrayListOf(contentNotification)))
                        adapter.onRefreshListener?.invoke()
                        adapter.notifyItemRangeInserted(0, adapter.list.size)
                    } else if (!adapter.hasNotificationOf(contentNotification.categoryLabel)) {
                        // the date header is missing, so restore it together with the item
                        val header = NotificationContent("", "header", "", "", null, 0L,
                            contentNotification.categoryLabel, 0L, contentNotification.categoryLabel)
                        // The header goes in first at position - 1, then the item at position. For
                        // example, position 5 leaves the header at 4 and the item at 5.
                        adapter.list.add(position - 1, header)
                        adapter.list.add(position, contentNotification)
                        adapter.notifyDataSetChanged()
                    } else {
                        adapter.list.add(position, contentNotification)
                        adapter.notifyItemInserted(position)
                    }
                    fragment.hideUndoBar()

                    //------------segment click event------------
                    val notificationId = pair.first.id
                    // The notification id fills both the notification and the content id of the
                    // event. The tags are joined into one string before sending.
                    val contentId = pair.first.id
                    val contentSubtype = pair.first.messageDetails?.type.toString()
                    val tags = StyleKitUtils.joinStrings(pair.first.messageDetails?.tags)
                    val eventParams = EventParamsFactory.createEventParams(
                        "Notifications", "notification", contentSubtype, "Notifications",
                        "Notifications", notificationId, contentId, "", tags, "Notifications",
                        "", "Notification"
                    )
                    eventParams.commonClickEventSendApi(eventParams, "NT_Notification_Restore")
                    //-------------------------------------------
                }
            }
            // Types 21 to 29 delegate to the private helpers below. Any type above 28 reaches the
            // else branch, and only the SelectLanguageFragment constructor produces one.
            21 -> onVoiceSearchClick()
            22 -> {
                NavHostFragment.findNavController(target as ProfileDetailFragmentMore).navigateUp()
            }
            23 -> submitFeedback()
            24 -> openAccountInfoUpdate()
            25 -> openSelectExam()
            26 -> {
                NavHostFragment.findNavController(target as FntSelectExamFragment).navigateUp()
            }
            27 -> {
                NavHostFragment.findNavController(target as OtpFragment).navigateUp()
            }
            28 -> dismissSnackbar()
            else -> saveLanguageSelection()
        }
    }

    /**
     * Applies the chosen language. If the language changed, it flags a sync and logs the change.
     * It then saves the locale, updates the profile, and either waits for goals or applies the
     * language at once. Without a selection it shows a toast.
     */
    private fun saveLanguageSelection() {
        val fragment = target as SelectLanguageFragment
        val languageModel = fragment.languageAdapter?.selectedModel

        if (languageModel != null) {
            // The event label pairs the old and new language subtitles with "|". For example,
            // switching from "English" to "Hindi" gives "English|Hindi".
            if (LocaleHelper.currentLocale != languageModel.languageCode) {
                AppConstants.isSyncPending = true
                //---segment click event-----------------
                val oldName = LanguageRepository.findLanguage(LocaleHelper.currentLocale).subTitle
                val newName = languageModel.subTitle
                EventTracker.sendClickEvent(
                    screenName = "Who's Learning - Language Selection",
                    featureName = "Select_Language",
                    eventCategory = "Select_Language", eventAction = "Select_Language",
                    eventName = "WL_Update_Language",
                    eventLabel = "$oldName|$newName"
                )
            }
            // The locale is saved even when the language did not change.
            LocaleHelper.saveUserLocale(languageModel, null)
            val regModel =
                NewEditProfileRequest(
                    UserSession.firstName,
                    null,
                    UserSession.primaryGoalCode,
                    UserSession.examCode,
                    null,
                    null,
                    UserSession.preference,
                    Meta()
                )
            // The profile update is sent with the stored token. Its result goes to a
            // NoopDataObserver, so any reply is ignored here.
            fragment.goalsExamViewModel.editProfile(regModel, fragment.persistenceManager.getString2("KEY_ZALNONIA_TOKEN")
            ).observe(fragment.viewLifecycleOwner, NoopDataObserver())
            val dataRepo = DataRepo()
            val subscribedPacks = dataRepo.getData("Data")
            // With no cached "Data" value, or an empty one, the screen waits for the goals in the
            // saved language before moving on; otherwise it applies the language at once.
            if (subscribedPacks == null || subscribedPacks.length == 0) {
                fragment.whoLearningViewModel.getGoals().observe(
                    fragment.viewLifecycleOwner,
                    TelnoLioObserver(fragment)
                )
            } else {
                fragment.applyLanguageAndNavigate()
            }
        } else {
            // The toast is shown only while the fragment has a context. Its icon is hidden, so
            // only the text appears.
            fragment.context?.let {
                val layoutInflater = fragment.layoutInflater
                val message = fragment.getString(R.string.select_language)
                val toast: Toast
                val binding = LayoutCustomToastBinding.inflate(layoutInflater)

                binding.labelText.text = message
                binding.iconImage.visibility = View.GONE
                toast = Toast(AppGlobals.context)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = binding.root
                toast.show()
            }
        }
    }

    /**
     * Dismisses the profile fragment's snackbar, if one is shown.
     */
    private fun dismissSnackbar() {
        (target as ProfileDetailFragment).snackbar?.dismiss()
    }

    /**
     * Opens exam selection only when an exam is selected and the current destination owns that
     * action. NavController throws for an action it does not know, which can happen after a fast
     * second tap has already navigated away.
     */
    private fun openSelectExam() {
        val fragment = target as FntGoalsExamFragment
        if (fragment.viewModel?.selectedExam != null) {
            NavHostFragment.findNavController(fragment).let { navController ->
                if (navController.currentDestination?.getAction(R.id.action_nav_fnt_goals_to_nav_fnt_select_exam) != null) {
                    navController.navigate(
                        R.id.action_nav_fnt_goals_to_nav_fnt_select_exam, null, null)
                }
            }
        }
    }

    /**
     * Opens account info update with the "update_account_info" key set to "mobile". The current
     * destination is checked first, for the same reason as in openSelectExam.
     */
    private fun openAccountInfoUpdate() {
        val fragment = target as AccountSettingsFragment
        val navController = NavHostFragment.findNavController(fragment)
        val bundle = BundleUtils.bundleOf("update_account_info" to "mobile")
        if (navController.currentDestination?.getAction(R.id.actionAccountSettingToAccountInfoUpdateFragment) != null) {
            navController.navigate(R.id.actionAccountSettingToAccountInfoUpdateFragment, bundle, null)
        }
    }

    /**
     * Sends the typed feedback by posting a map of user, app and build details to the view model.
     */
    private fun submitFeedback() {
        val feedbackActivity = target as UserFeedbackActivity
        val binding = feedbackActivity.binding as ActivityUserFeedbackBinding
        // The button is disabled on the first click so that repeated taps cannot submit twice.
        // With empty input nothing is sent, and the button stays enabled.
        if (binding.titleText.isEnabled && binding.searchEdit.text.toString().length > 0) {
            val submitButton = binding.titleText
            submitButton.text = feedbackActivity.getString(R.string.submitting)
            submitButton.isEnabled = false
            // If the view model is null, the button stays disabled and shows the submitting text,
            // but nothing is posted.
            if (binding.searchEdit.text.toString().length > 0) {
                feedbackActivity.viewModel?.let { model ->
                    val userFeedbackMap: HashMap<String, String> = HashMap()
                    userFeedbackMap["api_version"] = "1.0.0"
                    // getAppInfo(1) fills build_version and getAppInfo(0) fills app_version. The
                    // other fields come from the current session.
                    userFeedbackMap["build_version"] = feedbackActivity.getAppInfo(1)

                    userFeedbackMap["email"] = UserSession.email
                    userFeedbackMap["error_subject"] = "User Feedback"
                    userFeedbackMap["mobile"] = UserSession.mobile
                    userFeedbackMap["error_details"] =
                        binding.searchEdit.text.toString()
                    userFeedbackMap["app_version"] = feedbackActivity.getAppInfo(0)
                    userFeedbackMap["exam"] = UserSession.exam
                    userFeedbackMap["app_id"] = "YOUR_APP_ID"
                    userFeedbackMap["goal"] = UserSession.goal
                    userFeedbackMap["user_id"] = UserSession.selectedUserId.toString()
                    // postValue lets the view model receive the map whatever thread its observers
                    // run on.
                    model.feedbackFields.postValue(userFeedbackMap)
                }
            }
        }
    }

    /**
     * Starts voice search when audio recording is allowed; otherwise it asks for the permission.
     * In both cases the search query is set to null.
     */
    private fun onVoiceSearchClick() {
        val fragment = target as SearchFragment
        if (Utils.hasPermission(
                fragment.requireContext(),
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            fragment.connectionWatcher?.resumeListening()
            fragment.connectionWatcher?.beginListening()
            fragment.elapsedTime = 0L
            // Any running countdown is cancelled before a new one is made, so two timers never run
            // together. Elapsed time restarts at 0.
            fragment.countDownTimer?.cancel()
            fragment.countDownTimer =
                SearchCountDownTimer(fragment, fragment.timerDuration, fragment.retryDelay)
            fragment.countDownTimer?.start()
            fragment.showLoading()
        } else {
            fragment.activity?.let {
                // The request code 101 comes back to the activity's permission result callback,
                // and listening does not start on this tap.
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO
                    ),
                    101
                )
            }
        }
        fragment.viewModel?.searchQuery?.setValue(null)
    }

    /**
     * Each constructor ties one target class to the type its onClick branch casts to. Changing a
     * number here without changing the matching branch breaks the cast.
     */
    constructor(fragment: SelectLanguageFragment) : this(29, fragment)
    constructor(fragment: ProfileDetailFragment) : this(28, fragment)
    constructor(fragment: OtpFragment) : this(27, fragment)
    constructor(fragment: FntSelectExamFragment) : this(26, fragment)
    constructor(fragment: FntGoalsExamFragment) : this(25, fragment)
    constructor(fragment: AccountSettingsFragment) : this(24, fragment)
    constructor(activity: UserFeedbackActivity) : this(23, activity)
    constructor(fragment: ProfileDetailFragmentMore) : this(22, fragment)
    constructor(fragment: SearchFragment) : this(21, fragment)
    constructor(fragment: NotificationFragment) : this(20, fragment)
    constructor(sheet: AddAccountDetailsBottomSheet) : this(19, sheet)
    constructor(fragment: ELCDetailFragment) : this(18, fragment)
    constructor(fragment: DiagnosticStepTwoFragment) : this(17, fragment)
    constructor(fragment: AchieveStep3Fragment) : this(16, fragment)
    constructor(fragment: AchieveSelectChaptersTabletFragment) : this(15, fragment)
    constructor(listener: AchievementAdapter.AchievementClickListener) : this(14, listener)
    constructor(fragment: LearnSummaryFragment) : this(13, fragment)
    constructor(fragment: BookUnitFragment) : this(12, fragment)
    constructor(fragment: BookTopicFragment) : this(11, fragment)
    constructor(fragment: BookSummaryFragment) : this(10, fragment)
    constructor(fragment: BookChapterFragment) : this(9, fragment)
    constructor(fragment: UserBookmarkFragment) : this(8, fragment)
    constructor(fragment: RevisionQuestionDetailFragment) : this(7, fragment)
    constructor(fragment: RevisionListFragment) : this(6, fragment)
    constructor(fragment: MoreUserHomeFragment) : this(5, fragment)
    constructor(fragment: InviteParentFragment) : this(4, fragment)
    constructor(fragment: FilterFragment) : this(3, fragment)
    constructor(fragment: DownloadVideoFragment) : this(2, fragment)
    constructor(card: MyProgressCard) : this(1, card)
    /**
     * The parameter is named factory, but it holds the PlayerViewHolder that type 0 casts back to.
     */
    constructor(factory: PlayerViewHolder) : this(0, factory)
}
