/*
 * One LiveData observer class serves three consumers, and an integer kind fixed by the public
 * constructor chooses its behaviour. For the test analysis fragment it drives the loading dialog
 * and, on success, turns the feedback response into a chart card with a metric spinner and a
 * chapter accuracy list. For the video player fragment it swaps the bookmark label's icon from a
 * Boolean. For the video player view model it forwards a watched duration from a DataWrapper to
 * the progress listener.
 */
package app.test2

import com.zalnonia.jioembibe.test_migrated.utils.Status
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.PerformanceSpinnerAdapter
import app.databinding7.ChartSpinnerBinding
import app.databinding7.RecyclerCardBinding
import app.di3.VideoPlayerViewModel
import app.observers.Resource
import recycler.RecyclerViewUtils
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.application.App
import com.zalnonia.jioembibe.test_migrated.model.FeedbackTestAnalysisResponse
import com.zalnonia.jioembibe.videoplayer.domain.ContentStatusDataResponse
import videoplayer.listeners.VideoPlayerFragment

/**
 * kind selects the branch in onChanged: 0 is the analysis fragment, 1 is the video player
 * fragment, and anything else is the view model. Only the public constructors call this one, so
 * kind always matches the runtime type of target that the branch casts back to.
 */
class ObserverDispatcher private constructor(val kind: Int, val target: Any) :

    Observer<Any> {

    constructor(target: VideoPlayerFragment) : this(1, target)

    constructor(target: VideoPlayerViewModel) : this(2, target)

    constructor(target: TestAnalysisFragment) : this(0, target)

    /**
     * value must have the type its branch expects: a Resource, a Boolean, or a DataWrapper. Any
     * other type throws a ClassCastException.
     */
    override fun onChanged(value: Any) {
        when (kind) {
            0 ->{
                val fragment = target as TestAnalysisFragment
                val resource = value as Resource<*>

                when (resource.status) {
                    Status.SUCCESS -> {
                        fragment.lifecycleHelper.dismissDialog()
                        // Casting to a non-null type throws if the success Resource carries no
                        // data.
                        val response = resource.data as FeedbackTestAnalysisResponse
                        fragment.chapterWiseAnalysis = response.chapterWiseAnalysis
                        val adapter = fragment.chapterAccuracyAdapter
                        // A null chapter list becomes an empty one, so the adapter is cleared
                        // rather than keeping rows from an earlier result.
                        adapter.chapters = fragment.chapterWiseAnalysis.orEmpty()
                        adapter.notifyDataSetChanged()
                        // The !! throws when the response has no trend list, so the chart card
                        // below always sees trends set.
                        fragment.trends = response.trend!!

                        // rootView is assigned in the fragment's onViewCreated. Only its context
                        // is used, to get an inflater.
                        val root = fragment.rootView!!

                        val inflater = LayoutInflater.from(root.context)

                        // Clearing the container first stops a repeated success result from
                        // stacking duplicate cards.
                        fragment.binding?.linearLayout?.removeAllViews()


                        // Cards are added in list order, so the chart card sits above the chapter
                        // accuracy card.
                        for (component in arrayListOf(
                                "analysis_chart",
                                "chapter_accuracy"

                        )) {
                            when (component) {
                                "chapter_accuracy" -> {
                                    val accuracyBinding = RecyclerCardBinding.inflate(inflater)

                                    fragment.binding?.linearLayout?.addView(accuracyBinding.root)
                                    accuracyBinding.recyclerView.layoutManager =
                                            LinearLayoutManager(fragment.context, RecyclerView.VERTICAL, false)
                                    val divider =
                                            DividerItemDecoration(
                                                    accuracyBinding.recyclerView.context,
                                                    DividerItemDecoration.VERTICAL
                                            )
                                    accuracyBinding.recyclerView.addItemDecoration(divider)

                                    // This is the fragment's shared adapter, already filled with
                                    // this response's chapters above.
                                    accuracyBinding.recyclerView.adapter =
                                            fragment.chapterAccuracyAdapter
                                }
                                "analysis_chart" -> {
                                    val chartBinding = ChartSpinnerBinding.inflate(inflater)
                                    fragment.binding?.linearLayout?.addView(chartBinding.root)


                                    val trends = fragment.trends
                                    // Copying to a local val allows the smart cast from the
                                    // nullable property.
                                    if (trends != null) {
                                        // These labels must equal the strings
                                        // renderPerformanceChart matches on. A label it does not
                                        // know plots every point at 0.
                                        val list = listOf(
                                            "Accuracy",
                                            "FirstLookAccuracy",
                                            "Incorrect Attempt",
                                            "Effort",
                                            "Overtime Attempt",
                                            "Perfect Attempt",
                                            "Marks",
                                            "TooFastCorrect",
                                            "Wasted Attempt",
                                            "Time Spent(min)"
                                        )
                                        val spinnerAdapter = PerformanceSpinnerAdapter(
                                            App.context,
                                            R.layout.performance_spinner_item,
                                            list
                                        )
                                        chartBinding.languageSpinner.adapter = spinnerAdapter
                                        // Each selection stores the label in performanceTestValue
                                        // and draws the chart for that metric.
                                        chartBinding.languageSpinner.onItemSelectedListener =
                                                ChartSpinnerSelectionListener(
                                                    fragment,
                                                    chartBinding,
                                                    trends
                                                )
                                    }
                                }
                            }
                        }

                        // The loading dialog is dismissed both at the start and at the end of the
                        // success path.
                        fragment.lifecycleHelper.dismissDialog()
                    }
                    Status.ERROR -> {
                        fragment.lifecycleHelper.dismissDialog()
                        Toast.makeText(fragment.context, "Error", Toast.LENGTH_SHORT).show()
                    }
                    // Only LOADING opens the dialog. SUCCESS and ERROR both close it.
                    Status.LOADING -> {
                        fragment.lifecycleHelper.showDialog()
                    }
                }

            }
            1 ->{
                // true shows the filled bookmark icon and false the outline one. Nothing happens
                // while the fragment's binding or label is null.
                val fragment = target as VideoPlayerFragment
                val bookmarked = value as Boolean
                when (bookmarked) {
                    true -> {
                        fragment.binding?.bookmarkLabel?.let {
                            RecyclerViewUtils.setTextDrawable(
                                it,
                                R.drawable.ic_bookmarked
                            )
                        }
                    }
                    false -> {
                        fragment.binding?.bookmarkLabel?.let {
                            RecyclerViewUtils.setTextDrawable(
                                it,
                                R.drawable.ic_bookmark
                            )
                        }
                    }
                }
            }
            else ->{
                val viewModel = target as VideoPlayerViewModel
                val wrapper = value as DataWrapper<*>
                when (wrapper.status) {
                    DataWrapper.Status.SUCCESS -> {

                        // A missing response, data or watchedDuration reports 0. A negative
                        // duration reports nothing, because the let block returns Unit and run is
                        // skipped. For example, 120 reports 120 and -5 makes no call.
                        val response = wrapper.data as ContentStatusDataResponse?

                            response?.data?.watchedDuration?.let { watchedDurationTemp ->
                                if (watchedDurationTemp >= 0) {
                                    viewModel.progressListener.onProgress(watchedDurationTemp)
                                }
                            } ?: run {
                            viewModel.progressListener.onProgress(0)
                        }
                    }
                    // An error resets progress to 0, while LOADING leaves progress untouched.
                    DataWrapper.Status.ERROR -> {
                        viewModel.progressListener.onProgress(0)
                    }
                    DataWrapper.Status.LOADING -> {
                    }
                }
            }
        }
    }
}
