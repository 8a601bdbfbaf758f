/*
 * Routes values for twenty-two screens and cards through one Observer class. Each constructor
 * accepts exactly one target type and records a fixed number in kind. onChanged switches on that
 * number, casts target back to the type the constructor took, and runs the matching branch against
 * the target's own fields and methods. The branches for DataWrapper streams read its status and
 * data. The others expect a raw value (an Int, a Section, a Carousel, a MySchoolDataModel, a
 * String, a Pair, a TestQuestion or a Boolean), and most of them return early when the cast fails.
 */
package app.cardholder

import app.click.QuestionRevisionParentAdapter
import com.zalnonia.jioembibe.home.model.QuestionRevisionParentModel
import com.zalnonia.jioembibe.home.view.ChapterClickHandler
import com.zalnonia.jioembibe.home.view.PracticeClickHandler
import com.zalnonia.jioembibe.home.view.QuestionAccordionClickHandler
import com.zalnonia.jioembibe.home.view.QuestionChaptersHandler
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonia.jioembibe.stylekit.adapter.video.VideoAdapter
import app.cards.SectionCardViewHolder
import app.dialog.LoaderDialog
import app.observers.TestQuestionHelper
import app.observers2.BookmarkVideosFragment
import app.observers2.RevisionQuestionsFragment
import app.test2.ZalnoniaGuideFragment
import app.testresult.adapters.SubjectAdapter2
import appcontext.AppContextHolder
import com.google.gson.Gson
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.domain.Step3Response
import app.achieve.listeners.ActionRunnable
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.MySchoolDataModel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question
import com.zalnonia.jioembibe.home.model.AllChapters
import com.zalnonia.jioembibe.home.model.AllUnits
import com.zalnonia.jioembibe.home.model.Subject
import com.zalnonia.jioembibe.home.view.AssignmentDetailsFragment
import com.zalnonia.jioembibe.home.view.FilterFragment
import com.zalnonia.jioembibe.home.view.RevisionListFragment
import com.zalnonia.jioembibe.mobile.LandingActivity
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveStep3Fragment
import com.zalnonia.jioembibe.mobile.view.AchievementJourneyExploreMasteryInitialFragment
import com.zalnonia.jioembibe.mobile.view.QuestionDetailDialogFragment
import com.zalnonia.jioembibe.more.view.ProfileDetailFragmentMore
import com.zalnonia.jioembibe.myschool.view.MySchoolLessonsFragment
import com.zalnonia.jioembibe.mobile.domain.AchieveHomeResponse
import com.zalnonia.jioembibe.test.domain.subject.SubjectData
import com.zalnonia.jioembibe.test.view.SelectConfigurationsFragment
import com.zalnonia.jioembibe.test.view.SelectSubjectsFragment
import com.zalnonia.jioembibe.test.view.TestFragment
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.test_migrated.view.fragment.LightTestQuestionFragment
import com.zalnonia.jioembibe.test_migrated.view.fragment.TestQuestionFragment
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.LightViewInstructionFragment
import com.zalnonia.jioembibe.track.domain.TimelineItem
import com.zalnonia.jioembibe.track.domain.TimelineType
import com.zalnonia.jioembibe.track.domain.TodayResponse
import com.zalnonia.jioembibe.track.view.TrackFragment
import home.adapter.MySchoolSectionsAdapter
import home.cards.MySchoolContentViewHolder
import com.zalnonia.jioembibe.home.stylekit.adapter.watchlist.HomeWatchListAdapter
import app.liveclass.adapter.LiveVideoListAdapter
import adapters2.SectionContentAdapter
import okhttp3.ResponseBody

/**
 * One observer for the second value that each of these screens and cards watches. The constructor
 * fixes `kind` from the type of its target, and onChanged casts the target and the value back.
 */
class DispatchingObserver<T> private constructor(private val kind: Int, private val target: Any) : androidx.lifecycle.Observer<T> {
    /**
     * The private primary constructor means kind and target only come in the pairs set here, so
     * the cast in each branch matches; for example a TrackFragment always gets kind 15 and reaches
     * only the timeline branch.
     */
    constructor(f: RevisionQuestionsFragment) : this(0, f)
    constructor(f: BookmarkVideosFragment) : this(1, f)
    constructor(f: ZalnoniaGuideFragment) : this(2, f)
    constructor(f: SectionCardViewHolder) : this(3, f)
    constructor(f: AchieveStep3Fragment) : this(4, f)
    constructor(f: MySchoolContentViewHolder) : this(5, f)
    /**
     * Internal, unlike the others, so only code in the same module can build an observer for this
     * fragment.
     */
    internal constructor(f: MySchoolLessonsFragment) : this(6, f)
    constructor(f: SelectConfigurationsFragment) : this(7, f)
    constructor(f: SelectSubjectsFragment) : this(8, f)
    constructor(f: TestFragment) : this(9, f)
    constructor(f: ProfileDetailFragmentMore) : this(10, f)
    constructor(f: AssignmentDetailsFragment) : this(11, f)
    constructor(f: RevisionListFragment) : this(12, f)
    constructor(f: FilterFragment) : this(13, f)
    constructor(f: ElcPlainCardHolder) : this(14, f)
    constructor(f: TrackFragment) : this(15, f)
    constructor(f: LandingActivity) : this(16, f)
    constructor(f: AchievementJourneyExploreMasteryInitialFragment) : this(17, f)
    constructor(f: QuestionDetailDialogFragment) : this(18, f)
    constructor(f: TestQuestionFragment) : this(19, f)
    constructor(f: LightTestQuestionFragment) : this(20, f)
    constructor(f: LightViewInstructionFragment) : this(21, f)

    /**
     * wrapper is null for every value that is not a DataWrapper, which sends the status-driven
     * branches to their else case or skips them; the raw-value branches ignore it and cast value
     * themselves.
     */
    override fun onChanged(value: T) {
        val wrapper = value as? DataWrapper<*>
        when (kind) {
            0 -> with(target as RevisionQuestionsFragment) {
                // The units of the chosen subject with their chapters: a unit's accordion, its practice
                // (all its chapters' questions), a chapter's questions and a chapter's practice.
                when (wrapper?.status) {
                    // Loading and error only toggle the progress; the list is replaced only on
                    // success.
                    DataWrapper.Status.LOADING -> showProgress(true)
                    DataWrapper.Status.ERROR -> showProgress(false)
                    DataWrapper.Status.SUCCESS -> {
                        showProgress(false)
                        adapter = QuestionRevisionParentAdapter().apply {
                            // Elements of other types are dropped and null data gives an empty
                            // list, so the adapter never receives null; each success builds a new
                            // adapter that replaces the earlier one.
                            list = ArrayList((wrapper.data as? List<*>)?.filterIsInstance<QuestionRevisionParentModel>().orEmpty())
                            onParentExpand = QuestionAccordionClickHandler(this@with)
                            onParentClick = QuestionChaptersHandler(this@with)
                            onChildClick = ChapterClickHandler(this@with)
                            onChildSelected = PracticeClickHandler(this@with)
                        }
                        // A fresh LinearLayoutManager is attached each time; with binding null the
                        // adapter is still stored on the fragment but shown nowhere.
                        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
                        binding?.recyclerView?.adapter = adapter
                    }
                    else -> {}
                }
            }
            1 -> with(target as BookmarkVideosFragment) {
                // The bookmarked videos, listed (each opens its summary); Play All shows only when there is
                // one and the page is visible.
                if (wrapper?.status == DataWrapper.Status.SUCCESS) {
                    // Null data or entries that are not Content leave an empty list rather than
                    // null.
                    bookmarkedVideos = (wrapper.data as? List<*>)?.filterIsInstance<Content>().orEmpty()
                    val shownList = binding?.videoList?.adapter as? VideoAdapter
                    // An adapter already on the list is reused: its data is swapped for a copy and
                    // fully redrawn, so the navigationListener set when it was created stays in
                    // place.
                    if (shownList != null) shownList.apply { dataList = bookmarkedVideos.orEmpty().toMutableList() }.notifyDataSetChanged()
                    else {
                        binding?.videoList?.layoutManager = LinearLayoutManager(context)
                        binding?.videoList?.adapter = VideoAdapter(bookmarkedVideos.orEmpty().toMutableList(), null, getScreenName())
                            .also { it.navigationListener = this }
                    }
                    // The Play All state changes only while userVisible is set; an empty list
                    // passes false.
                    if (userVisible) playAllCallbackListener.setVideoSelected(!bookmarkedVideos.isNullOrEmpty())
                }
            }
            2 -> with(target as ZalnoniaGuideFragment) {
                // The count of chat messages: the list scrolls to the newest one.
                val count = value as? Int ?: return
                // A count of 5 scrolls to position 4, the last index; a count of 0 or less leaves
                // the list where it is rather than asking for position -1.
                if (count > 0) binding?.listView?.scrollToPosition(count - 1)
            }
            3 -> with(target as SectionCardViewHolder) {
                // The related or prerequisite topics that TocAdapter hands the card: its content's tiles, which open each topic.
                val section = value as? Section
                // A null section or null content sets the adapter to null, so tiles from an
                // earlier section do not stay on screen.
                recyclerView.adapter = section?.content?.let { SectionContentAdapter(it.toMutableList(), null).apply { setContentListener(cardData) } }
            }
            4 -> with(target as AchieveStep3Fragment) {
                // The report of the generated journey: the loader closes and its overview card shows it.
                when (wrapper?.status) {
                    // This branch only closes the loader, on either outcome, and never opens it.
                    DataWrapper.Status.SUCCESS -> {
                        LoaderDialog.dismiss()
                        // A missing or mistyped payload leaves step3ResponseData null and skips
                        // ActionRunnable, with the loader already closed.
                        step3ResponseData = (wrapper.data as? Step3Response)?.step3ResponseData
                        step3ResponseData?.let { ActionRunnable(this, it).run() }
                    }
                    DataWrapper.Status.ERROR -> {
                        LoaderDialog.dismiss()
                        // Falls back to the generic string when the wrapper carries no message.
                        Toast.makeText(requireContext(), wrapper.message ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
            5 -> with(target as MySchoolContentViewHolder) {
                // A carousel of the school's content: its title heads the card and its items scroll across.
                val carousel = value as? com.zalnonia.jioembibe.common.domain.model.home.Carousel ?: return
                // A null title shows as empty text and the subheader is always blanked, so text
                // from an earlier carousel does not linger.
                view.findViewById<TextView>(R.id.header).text = carousel.title ?: ""
                view.findViewById<TextView>(R.id.subheader).text = ""
                // Null carousel data sets a null adapter, leaving the list empty.
                recyclerView().adapter = carousel.data?.let { HomeWatchListAdapter(it) }
                // Uses the application context from AppContextHolder and lays the items out
                // horizontally.
                recyclerView().layoutManager = LinearLayoutManager(AppContextHolder.getInstance().context, LinearLayoutManager.HORIZONTAL, false)
            }
            6 -> with(target as MySchoolLessonsFragment) {
                // The school's lessons fill the list.
                val data = value as? MySchoolDataModel ?: return
                // The second callback takes six arguments and ignores them all, so that event does
                // nothing on this screen; the first forwards each action and bundle to navigateTo.
                listAdapter = MySchoolSectionsAdapter("lessons", requireContext(), data, { action, bundle -> navigateTo(action, bundle) }, { _, _, _, _, _, _ -> })
                binding?.recyclerView?.adapter = listAdapter
            }
            7 -> with(target as SelectConfigurationsFragment) {
                // The test configuration: the progress closes either way, an error is told.
                when (wrapper?.status) {
                    DataWrapper.Status.LOADING -> showProgress(true)
                    // Success only closes the progress; the configuration data itself is not read
                    // here.
                    DataWrapper.Status.SUCCESS -> showProgress(false)
                    DataWrapper.Status.ERROR -> {
                        showProgress(false)
                        Toast.makeText(requireContext(), wrapper.message ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
            8 -> with(target as SelectSubjectsFragment) {
                // The subjects to pick from; the submit button shows with them.
                if (wrapper?.status == DataWrapper.Status.SUCCESS) {
                    // Only null data returns early; a list with no SubjectData still installs an
                    // empty adapter and shows the button.
                    val subjects = (wrapper.data as? List<*>)?.filterIsInstance<SubjectData>() ?: return
                    subjectsAdapter = SubjectAdapter2(requireContext(), ArrayList(subjects), this)
                    binding?.itemsList?.adapter = subjectsAdapter
                    binding?.actionButton?.visibility = View.VISIBLE
                    updateSubmitButtonColor()
                }
            }
            9 -> with(target as TestFragment) {
                // The learner's own (custom) tests join the sections; an error merges without them.
                when (wrapper?.status) {
                    DataWrapper.Status.SUCCESS -> {
                        // A section whose content is null or empty counts as absent, the same as
                        // after an error.
                        feedbackTestSection = (wrapper.data as? Section)?.takeIf { !it.content.isNullOrEmpty() }
                        // isTestsLoaded is set before mergeTestSections on both paths, so the
                        // merge sees this source as finished either way.
                        isTestsLoaded = true
                        mergeTestSections()
                    }
                    DataWrapper.Status.ERROR -> {
                        feedbackTestSection = null
                        isTestsLoaded = true
                        mergeTestSections()
                    }
                    else -> {}
                }
            }
            10 -> with(target as ProfileDetailFragmentMore) {
                // The avatar picked in the avatar screen.
                val avatar = value as? String ?: return
                // The picked value goes to fallbackText and, when a profile is linked, to its
                // profilePic; invalidateAll then has every bound expression evaluated again.
                fallbackText = avatar
                linkedProfile?.profilePic = avatar
                binding?.invalidateAll()
            }
            11 -> with(target as AssignmentDetailsFragment) {
                // The submitted assignment: home refreshes and the screen closes.
                when (wrapper?.status) {
                    // Without a context no loader is shown, though success and error still call
                    // dismiss.
                    DataWrapper.Status.LOADING -> context?.let { LoaderDialog.show(it) }
                    DataWrapper.Status.SUCCESS -> {
                        LoaderDialog.dismiss()
                        // The broadcast is sent before activity?.onBackPressed closes the screen,
                        // and the close is skipped when the activity is already gone.
                        sendHomeRefreshBroadcast()
                        activity?.onBackPressed()
                    }
                    DataWrapper.Status.ERROR -> {
                        LoaderDialog.dismiss()
                        Toast.makeText(requireContext(), wrapper.message ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
            12 -> with(target as RevisionListFragment) {
                // The units of the subject: an "all units" entry first, then the fetched ones.
                if (wrapper?.status == DataWrapper.Status.SUCCESS) {
                    val units = (wrapper.data as? AllUnits)?.subjects
                    // Clearing first stops repeated successes from stacking entries; with three
                    // fetched units the list ends with four items and "all units" at index 0, and
                    // null units leave only that entry.
                    thirdItems.clear()
                    thirdItems.add(Subject(getString(R.string.all_units), "", "", "", getString(R.string.all_param)))
                    units?.let { thirdItems.addAll(it) }
                    thirdAdapter?.notifyDataSetChanged()
                }
            }
            13 -> with(target as FilterFragment) {
                // The chapters to filter by; only a success shows the list.
                when (wrapper?.status) {
                    // Loading, error and any value that is not a DataWrapper all take the else
                    // branch and hide the list.
                    DataWrapper.Status.SUCCESS -> {
                        // Null chapters reach setupAdapter as null; a success shows the list
                        // whatever its payload.
                        setupAdapter((wrapper.data as? AllChapters)?.subjects?.let { ArrayList(it) })
                        binding?.filtersRecyclerView?.visibility = View.VISIBLE
                    }
                    else -> binding?.filtersRecyclerView?.visibility = View.GONE
                }
            }
            14 -> with(target as ElcPlainCardHolder) {
                // A carousel of past live classes, to watch again.
                val carousel = value as? Carousel ?: return
                // The title is kept on the holder and also written to the header when the content
                // view has one.
                title = carousel.title
                contentView.findViewById<TextView>(R.id.header)?.text = title
                // Each carousel gets a new adapter, which shares the holder's navigator for
                // clicks.
                recyclerView.adapter = LiveVideoListAdapter(carousel.data).apply { listener = navigator }
            }
            15 -> with(target as TrackFragment) {
                // Today's hours of the timeline, then the past days, weeks, months and years back to
                // the sign-up: the list is filled and refreshes, an error shows when stale.
                when (wrapper?.status) {
                    DataWrapper.Status.SUCCESS -> {
                        showProgress(false)
                        (wrapper.data as? TodayResponse)?.data?.let { data ->
                            viewModel?.timelineItems?.apply {
                                // The list is cleared first so it holds only this response; with
                                // two hours today, one day and nothing else it reads TODAY, HOUR,
                                // HOUR, DAY, SIGNUP.
                                clear()
                                // The TODAY header takes the first hour's timestamp and appears
                                // only when there is at least one hour.
                                if (!data.today.isNullOrEmpty()) add(TimelineItem(TimelineType.TODAY, data.today[0].timestamp))
                                data.today?.forEach { add(TimelineItem(TimelineType.HOUR, it.timestamp, it)) }
                                data.days?.forEach { add(TimelineItem(TimelineType.DAY, it.timestamp, it)) }
                                data.weeks?.forEach { add(TimelineItem(TimelineType.WEEK, it.timestamp, it)) }
                                data.months?.forEach { add(TimelineItem(TimelineType.MONTH, it.timestamp, it)) }
                                data.years?.forEach { add(TimelineItem(TimelineType.YEAR, it.timestamp, it)) }
                                // SIGNUP is the last item whenever data is present.
                                add(TimelineItem(TimelineType.SIGNUP, data.signUpTimeStamp))
                            }
                        }
                        // needsReload is cleared on any success, even when the payload is missing
                        // and the list was left untouched.
                        TrackFragment.needsReload = false
                        timelineAdapter?.notifyDataSetChanged()
                    }
                    DataWrapper.Status.ERROR -> {
                        showProgress(false)
                        showErrorIfStale()
                    }
                    else -> {}
                }
            }
            16 -> with(target as LandingActivity) {
                // A screen another part asked for, with its arguments.
                @Suppress("UNCHECKED_CAST")
                val event = value as? Pair<String, Bundle> ?: return
                // The shell that holds the screen (onboarding or main) is brought up first, then
                // opens the screen by its name.
                val shell = getFragmentIdForScreen(event.first)
                // When the shell is already current it is not opened again, so only the inner
                // screen changes.
                if (navController?.currentDestination?.id != shell) {
                    navController = navigateToDestination(shell, event.second)
                    // Runs the main host's pending fragment transactions now, so the shell's
                    // fragment is in place before navigateToScreen runs.
                    supportFragmentManager.findFragmentById(R.id.navMainFragment)?.childFragmentManager?.executePendingTransactions()
                }
                navigateToScreen(event.first, event.second)
            }
            17 -> with(target as AchievementJourneyExploreMasteryInitialFragment) {
                // The Achieve home: its cards fill the carousel.
                when (wrapper?.status) {
                    DataWrapper.Status.SUCCESS -> {
                        showProgress(false)
                        (wrapper.data as? AchieveHomeResponse)?.data?.carousels?.let { updateCarouselItems(it) }
                    }
                    DataWrapper.Status.ERROR -> {
                        showProgress(false)
                        // Passes the wrapper's status code to showInfoDialog and leaves the
                        // carousel as it was.
                        showInfoDialog(wrapper.statusCode)
                    }
                    else -> {}
                }
            }
            18 -> with(target as QuestionDetailDialogFragment) {
                // The concepts of the question go to the page.
                if (wrapper?.status == DataWrapper.Status.SUCCESS) {
                    // A ResponseBody is read as text, which uses up the body, so this value can
                    // only be read once; any other payload is serialised with Gson. Either way the
                    // JSON is spliced into the call as a JavaScript literal, so data ["a"] runs
                    // CommonWebviewAPI.setConcepts(["a"]).
                    val concepts = (wrapper.data as? ResponseBody)?.string() ?: Gson().toJson(wrapper.data)
                    binding.webView.evaluateJavascript("CommonWebviewAPI.setConcepts($concepts)", null)
                }
            }
            19 -> with(target as TestQuestionFragment) {
                // Another question became current: the page shows it.
                val question = value as? TestQuestion ?: return
                // No language is passed, and the test counts as not started.
                val details = Gson().toJson(TestQuestionHelper.toTestQuestionWE(question, null, false))
                binding?.testWebView?.evaluateJavascript("CommonWebviewAPI.setQuestionDetails($details)", null)
            }
            // Works like the branch above, but the payload carries the viewModel's selected
            // language and hasStarted flag.
            20 -> with(target as LightTestQuestionFragment) {
                val question = value as? TestQuestion ?: return
                val details = Gson().toJson(
                    TestQuestionHelper.toTestQuestionWE(question, viewModel.selectedLanguage, viewModel.hasStarted)
                )
                binding?.webView?.evaluateJavascript("CommonWebviewAPI.setQuestionDetails($details)", null)
            }
            // A value of true disables the button; false, null or any other value enables it.
            21 -> with(target as LightViewInstructionFragment) {
                // With the network lost the test can't start.
                binding?.actionButton?.isEnabled = value != true
            }
        }
    }
}
