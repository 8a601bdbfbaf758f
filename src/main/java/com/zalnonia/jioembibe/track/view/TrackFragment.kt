/*
 * Shows a student's activity timeline in a RecyclerView and drives drill-down from summary cards
 * to finer-grained data. setupViews binds the TimelineViewModel, registers observers on its
 * LiveData streams and builds the adapter through refreshAdapter, which starts a fetch of today's
 * data when the list is empty. The card click callbacks either ask the view model for summary or
 * hourly data at the tapped position, or collapse the rows under it through collapseSubItems. The
 * adapter, the view model's timelineItems list and the companion flags are shared state that these
 * methods read and rebuild in turn. Network checks gate every fetch, and a snackbar appears when
 * offline.
 */
package com.zalnonia.jioembibe.track.view

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.practice.ui.TimelineAdapter
import app.binding2.TimelineBinding
import app.cardholder.DispatchingObserver
import app.cardholder.FragmentDataObserver
import clock.ServerClock
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeTimelineSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.track.domain.PracticeActivityItem
import com.zalnonia.jioembibe.track.domain.TimelineItem
import com.zalnonia.jioembibe.track.domain.TimelineSummaryData
import com.zalnonia.jioembibe.track.domain.TimelineType
import com.newrelic.agent.android.instrumentation.Instrumented
import app.dialog.LoaderDialog
import app.dialog.showErrorSnackbar
import app.dialog.showNoInternetSnackbar
import app.fragment.ChapterSelectionListener
import app.gesture.ObserverDispatcher
import app.home.ui2.DataWrapperObserver
import listener.TimelineListener
import logging.Logger
import androidx.navigation.fragment.NavHostFragment
import app.timeline.TimelineObserver
import app.timeline.TimelineViewModel
import app.webbridge.NavigationListener
import java.util.Calendar
import javax.inject.Inject

/**
 * Fragment that hosts the timeline; it is its own listener for card clicks, chapter selection and
 * page navigation.
 */
@Instrumented
class TrackFragment : BaseViewModelFragment<TimelineBinding, TimelineViewModel>(), ChapterSelectionListener ,
    TimelineListener , NavigationListener {

    /**
     * Rebuilt on every refreshAdapter call; collapseSubItems sends row change notifications to
     * whichever instance is current.
     */
    var timelineAdapter: TimelineAdapter? = null

    /** Whether the device has a connected network now. */
    private val isNetConnected: Boolean
        get() = (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager?)?.activeNetworkInfo?.isConnected == true
    /**
     * Seconds, not milliseconds. setupViews and onResume set it, and showErrorIfStale compares
     * against it.
     */
    var lastActiveTime = 0L

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var goalsExamDataManager: GoalsExamDataManager
    private var timelineItems: MutableList<TimelineItem> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.track_fragment
    }

    /**
     * Only two page names lead to navigation: "home" goes back up the stack, and
     * "timeline_to_question_detail" opens the question detail screen with the given bundle.
     */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        if (pageName == "home") {
            NavHostFragment.findNavController(this).navigateUp()
        } else if (pageName == "timeline_to_question_detail") {
            NavHostFragment.findNavController(this).navigate(R.id.revisionQuestionDetailFragment, bundle, null)
        } else if (pageName == "subject_filter" && !bundle.getString("subject_name").equals(
                "Timeline",
                ignoreCase = false
            )
        ) {
            bundle.getString("subject_name").equals(
                "revision lists",
                ignoreCase = true
            )
        }
    }

    /**
     * Only PracticeActivityItem clicks do anything; items of any other type are ignored. The
     * analytics event fires before the navigation bundle is built.
     */
    override fun onPracticeItemClick(item: Any?) {
        context?.let {
            if (isNetConnected)
                when (item) {
                    is PracticeActivityItem -> {
                        UserHomeTimelineSegment().trackPracticeQuestionCardClick(
                            item.question_id,
                            item.category,
                            item.question_name,
                            ""
                        )
                        try {
                            // The question detail screen reads these keys: the source screen,
                            // question and session ids, and the type "practice".
                            val bundle = Bundle()
                            bundle.putString(
                                "from_screen",
                                "timeline_to_question_detail"
                            )
                            bundle.putString("question_id", item.question_id)
                            bundle.putString("session_id", item.session_id)
                            bundle.putString("type", "practice")
                            navigateTo(
                                "timeline_to_question_detail",
                                bundle
                            )

                        } catch (e: Exception) {
                        }
                    }
                }
            else binding?.root?.let { root -> showNoInternetSnackbar(root, it) }
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {}
    /**
     * Order matters here: the view model must exist before the binding and observers use it.
     * refreshAdapter then runs on an emptied list, so it always triggers fetchTodaysData.
     */
    override fun setupViews() {
        PageSessionIdData.setMainScreenType("User Home - Student Timeline")
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            TimelineViewModel::class.java
        )
        binding?.lifecycleOwner = this

        binding?.bindTrackItem(viewModel)
        context?.let { LoaderDialog.show(it, false, null) }
        SegmentUtils.trackEvent("Track", "Track screen load start", "load")
        viewModel?.timelineItems?.clear()
        refreshAdapter()
        viewModel?.hourlyLoading?.observe(
            viewLifecycleOwner,
            ObserverDispatcher(
                this
            )
        )
        viewModel?.summaryUpdate?.observe(
            viewLifecycleOwner,
            FragmentDataObserver(
                this
            )
        )
        viewModel?.summaryLoading?.observe(
            viewLifecycleOwner,
            androidx.lifecycle.ObserverDispatcher(
                this
            )
        )
        // Marks the screen as active now, so a showErrorIfStale call in the next two seconds shows
        // no error.
        lastActiveTime = ServerClock.now() / 1000
        viewModel?.timelineUpdate?.observe(
            viewLifecycleOwner,
            DataWrapperObserver(
                this
            )
        )
        // A true FETCH_TIMELINE argument wins; the persisted "refresh_timeline" flag is read only
        // when it is absent or false. Reading the flag also resets it, so each saved request is
        // used once. When the argument is true, the stored flag is left as it is.
        var needRefresh = arguments?.getBoolean("FETCH_TIMELINE", false) ?: false
        if (!needRefresh) {
            needRefresh = persistenceManager.getBoolean2("refresh_timeline")
            persistenceManager.putBoolean2("refresh_timeline", false)
        }
        // Runs only while the companion needsReload is false. The refreshAdapter call above sets
        // needsReload to true whenever the list is empty.
        if (needRefresh && !needsReload) {
            viewModel?.timelineItems?.clear()
            refreshAdapter()
        }

        SegmentUtils.trackTimelineEnd()
    }

    /**
     * Dismisses and drops the shared loader dialog so it does not outlive the visible screen. An
     * IllegalArgumentException during dismiss is only logged.
     */
    override fun onPause() {
        super.onPause()
        try {
            context?.let {
                try {
                    if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing)
                        LoaderDialog.dialog!!.dismiss()
                    LoaderDialog.dialog = null
                } catch (ex: java.lang.IllegalArgumentException) {
                    Log.e("Exception", ex.localizedMessage)
                }
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
        // Clearing the arguments means a later setupViews on this fragment reads FETCH_TIMELINE as
        // false.
        arguments?.clear()
    }

    override fun onResume() {
        super.onResume()
        PageSessionIdData.setMainScreenType("User Home - Student Timeline")
        // Uses LocaleHelper.trueTime here, while setupViews uses ServerClock.now(); both are
        // divided down to seconds.
        lastActiveTime = LocaleHelper.trueTime / 1000
    }

    /**
     * An expand value of true fetches "month" summary data for the card's timestamp. Both false
     * and null collapse its rows. The position goes to the view model so the results can be placed
     * under this card.
     */
    override fun onMonthCardClick(position: Int, item: TimelineItem, expand: Boolean?) {
        if (expand == true) {
            UserHomeTimelineSegment().trackMonthlyCardClick()
            context?.let {
                if (isNetConnected) {
                    viewModel?.fetchSummaryData(
                        viewLifecycleOwner,
                        "month",
                        item.timestamp.toString(),
                        position
                    )
                } else binding?.root?.let { root -> showNoInternetSnackbar(root, it) }
            }
        } else {
            collapseSubItems(TimelineType.MONTH, position)
        }

    }

    /**
     * Same flow as the month card with the "year" granularity.
     */
    override fun onYearCardClick(position: Int, item: TimelineItem, expand: Boolean?) {
        if (expand == true) {
            UserHomeTimelineSegment().trackYearlyCardClick()
            context?.let {
                if (isNetConnected) {
                    viewModel?.fetchSummaryData(
                        viewLifecycleOwner,
                        "year",
                        item.timestamp.toString(),
                        position
                    )
                } else binding?.root?.let { root -> showNoInternetSnackbar(root, it) }
            }
        } else {
            collapseSubItems(TimelineType.YEAR, position)
        }
    }

    /**
     * Analytics are tracked even when offline. Practice data is requested only when both the view
     * model and the activity's content_id are non-null. The TimelineObserver receives the position
     * and content id so it can place the results.
     */
    override fun onPracticeCardClick(position: Int, item: TimelineItem) {
        context?.let {
            val segment = UserHomeTimelineSegment()
            segment.trackPracticeCardClick(
                item.activity?.content_id,
                item.activity?.sub_type,
                item.activity?.chapterName,
                item.activity?.learnpathName
            )
            if (isNetConnected) {
                viewModel?.let {
                    val viewModel = it
                    val owner = viewLifecycleOwner
                    item.activity?.content_id?.let { contentId ->
                        viewModel.trackUsecase.getPracticeDataV2(contentId)
                            .observe(owner, TimelineObserver(viewModel, position, contentId))
                    }
                }
            } else binding?.root?.let { root -> showNoInternetSnackbar(root, it) }
        }

    }

    /**
     * Same flow as the month card with the "day" granularity.
     */
    override fun onDayCardClick(position: Int, item: TimelineItem, expand: Boolean?) {

        if (expand == true) {
            UserHomeTimelineSegment().trackDailyCardClick()
            context?.let {
                if (isNetConnected) {
                    viewModel?.fetchSummaryData(
                        viewLifecycleOwner,
                        "day",
                        item.timestamp.toString(),
                        position
                    )
                } else binding?.root?.let { root -> showNoInternetSnackbar(root, it) }
            }
        } else {
            collapseSubItems(TimelineType.DAY, position)
        }
    }

    /**
     * Unlike the other cards, the hourly fetch passes the summary timestamp first and a false flag
     * to fetchHourlyData.
     */
    override fun onHourCardClick(position: Int, data: TimelineSummaryData?, expand: Boolean?) {

        if (expand == true) {
            UserHomeTimelineSegment().trackHourlyCardClick()
            context?.let {
                if (isNetConnected) {
                    viewModel?.fetchHourlyData(
                        data?.timestamp.toString(),
                        viewLifecycleOwner,
                        false,
                        position
                    )
                } else binding?.root?.let { root -> showNoInternetSnackbar(root, it) }
            }

        } else {
            collapseSubItems(TimelineType.HOUR, position)
        }
    }

    /**
     * Same flow as the month card with the "week" granularity.
     */
    override fun onWeekCardClick(position: Int, item: TimelineItem, expand: Boolean?) {

        if (expand == true) {
            UserHomeTimelineSegment().trackWeeklyCardClick()
            context?.let {
                if (isNetConnected) {
                    viewModel?.fetchSummaryData(
                        viewLifecycleOwner,
                        "week",
                        item.timestamp.toString(),
                        position
                    )
                } else binding?.root?.let { root -> showNoInternetSnackbar(root, it) }
            }
        } else {
            collapseSubItems(TimelineType.WEEK, position)
        }
    }

    // Removes the expanded sub items below the given position and returns how many there were
    fun collapseSubItems(type: TimelineType, position: Int?): Int? {
        var count: Int? = null
        if (position != null) {
            try {
                // Throws for an out-of-range position; the catch below then logs it and returns
                // whatever count holds at that point.
                val timelineItem: TimelineItem? = viewModel?.timelineItems?.get(position)
                if (timelineItem != null) {
                    count = viewModel?.collapseTimeline(type, position)
                    // Marks the item as collapsed and zeroes its recorded sub-item span. A later
                    // expand starts from a clean range.
                    timelineItem.isSubDataAdded = false
                    val subDataTo = timelineItem.subdataTo
                    val subDataFrom = timelineItem.subdataFrom
                    timelineItem.subdataTo = 0
                    timelineItem.subdataFrom = 0
                    val timelineItems1 = viewModel?.timelineItems
                    if (timelineItems1 != null) {
                        // This size is read after collapseTimeline, so it is the list length after
                        // the collapse.
                        val itemCount = timelineItems1.size
                        if (count != null) {
                            // The value returned by collapseTimeline is used as the number of rows
                            // removed just below the card. For example, with position 4 and a
                            // count of 3, rows 5–7 are reported as removed.
                            timelineAdapter?.notifyItemRangeRemoved(
                                position.plus(1),
                                count
                            )
                        }
                        timelineAdapter?.notifyItemRangeChanged(
                            position.plus(1),
                            itemCount
                        )
                    }
                    // The returned value is replaced by the span stored on the item before it was
                    // reset. For example, subdataFrom 3 and subdataTo 7 return 4.
                    count = subDataTo - subDataFrom
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
        return count
    }

    /**
     * Synchronized on the fragment instance, so two refreshes on different threads cannot
     * interleave.
     */
    @Synchronized
    fun refreshAdapter() {
        // An empty list (or a null view model) sets the shared needsReload flag and starts a fetch
        // of today's data before the adapter is built.
        if (viewModel?.timelineItems.isNullOrEmpty()) {
            viewModel?.timelineItems?.clear()
            needsReload = true
            fetchTodaysData()
        }
        val mLayoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL, false
        )
        binding?.timeline?.layoutManager = mLayoutManager
        val timelineItems1 = viewModel?.timelineItems
        // The adapter gets the view model's own list reference and this fragment as its listener.
        // It stays null if the fragment has no context.
        timelineAdapter = context?.let {
            TimelineAdapter(
                it,
                timelineItems1,
                this,
                goalsExamDataManager,
                persistenceManager
            )
        }

        val timeline: RecyclerView? = binding?.timeline
        timeline?.adapter = timelineAdapter


    }

    @Synchronized
    fun fetchTodaysData() {
        context?.let {
            if (isNetConnected) {
                // The fetch runs only when a non-empty KEY_ZALNONIA_TOKEN is stored. Without one,
                // nothing happens and no snackbar is shown.
                if (persistenceManager.getString2("KEY_ZALNONIA_TOKEN").isNotEmpty()) {
                    viewModel?.let {
                        val viewModel1 = it
                        val instance = Calendar.getInstance()
                        // Moves back by the current minute plus one. For example, at 10:25 it
                        // subtracts 26 minutes, giving 09:59 with seconds unchanged. The timestamp
                        // therefore falls in the last minute of the previous hour.
                        instance.add(Calendar.MINUTE, -(instance.get(Calendar.MINUTE) + 1))
                        val timeStamp = instance.timeInMillis.toString()
                        viewModel1.trackUsecase.getTodaysData(timeStamp)
                            .observe(viewLifecycleOwner, DispatchingObserver(this))
                    }
                }
            } else binding?.root?.let { root -> showNoInternetSnackbar(root, it) }
        }
    }

    override fun getScreenName(): String {
        return "User Home - Student Timeline"
    }

    /**
     * Shows the generic error snackbar only when more than two seconds have passed since
     * lastActiveTime. With lastActiveTime 1000 and a current time of 1003, it shows; at 1002, it
     * does not.
     */
    fun showErrorIfStale() {
        val currentTime = ServerClock.now() / 1000
        if (currentTime - lastActiveTime > 2) {
            context?.let { activity ->
                binding?.let {
                    showErrorSnackbar(
                        it.container,
                        getString(R.string.something_went_wrong),
                        activity
                    )
                }
            }
        }
    }

    /**
     * These flags belong to the class, so every TrackFragment instance shares them.
     */
    companion object {
        @JvmField
        var isFetchingData = false
        /**
         * Set to true by refreshAdapter when the list is empty; setupViews reads it to decide
         * whether to clear and refresh again.
         */
        var needsReload = false
    }
}
