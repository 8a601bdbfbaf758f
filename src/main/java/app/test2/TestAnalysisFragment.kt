/*
 * Shows a test analysis screen. On view creation it observes the view model's test analysis
 * result, shows a loading dialog and sets analysisRequest, after which ObserverDispatcher fills
 * the container with a metric chart card and a chapter accuracy list. The fragment holds state
 * that the observer and the spinner listener write and read: trends, the chapter list, the shared
 * adapter, the root view and the chosen metric. renderPerformanceChart draws that metric across
 * all tests as a dashed line chart, with test names on the x axis.
 */
package app.test2

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import analytics.ChapterWiseAccuracyAdapter
import app.base.BaseFragment
import app.databinding7.ChartSpinnerBinding
import app.databinding7.LinearContainerBinding2
import app.observers.ChartPercentageMarker
import app.observers.WrappedXAxisRenderer
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.ChapterWiseAnalysi
import com.zalnonia.jioembibe.test_migrated.model.Trend
import com.zalnonia.jioembibe.test_migrated.viewmodel.FeedbackViewModel
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class TestAnalysisFragment : BaseFragment<LinearContainerBinding2, FeedbackViewModel>() {
    /**
     * Set from the analysis response on success and handed to the spinner listener for redraws.
     */
    var trends: List<Trend>? = null
    /**
     * Set in onViewCreated. The observer reads it with !! for an inflater context.
     */
    var rootView: View? = null
    lateinit var chapterAccuracyAdapter: ChapterWiseAccuracyAdapter

    /**
     * Written by the spinner listener before every chart draw. Reading it before any selection
     * throws, since it is lateinit.
     */
    lateinit var performanceTestValue: String

    /**
     * Replaced by the response's chapter list, which may be null. The adapter then receives an
     * empty list.
     */
    var chapterWiseAnalysis: List<ChapterWiseAnalysi>? = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        // The observer is bound to the view lifecycle, so it stops with the view and receives the
        // latest value again when a new view starts observing.
        viewModel.testAnalysis.observe(viewLifecycleOwner, ObserverDispatcher(this))
        // The observer dismisses this dialog on success or error.
        lifecycleHelper.showDialog()
        viewModel.analysisRequest.value = ""
        // The observer reads this adapter on success, so it must be assigned before a success
        // result is delivered.
        chapterAccuracyAdapter = ChapterWiseAccuracyAdapter()
    }

    override fun getScreenName(): String {
        return "Test Analysis"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_test_analysis
    }

    override fun getViewModelClass(): Class<FeedbackViewModel> {
        return FeedbackViewModel::class.java
    }


    companion object {
        const val initialIndex = 0


        /**
         * Builds one line series from trends. Each point's x is its index, its y is the field
         * named by performanceTestValue, and each testName is collected as an x-axis label. A null
         * trends list yields no points and no labels.
         */
        @JvmStatic
        fun renderPerformanceChart(fragment: TestAnalysisFragment, trends: List<Trend>?, performanceTestValue: String?, binding: ChartSpinnerBinding) {
            var value = 0f
            // minY and maxY start at 0, so the y range always includes 0. Values 40, 55 and 70
            // give minY 0 and maxY 70.
            var minY = 0f
            var maxY = 0f
            val values = ArrayList<String>()
            val entries = ArrayList<Entry>()
            var i = 0
            var y = 0f
            trends?.size?.let {
                while (i < it) {
                    trends?.get(i)?.testName?.let {
                        values.add(it)
                    }
                    // Each known label reads one numeric field, and the !! throws if that field is
                    // null for any trend. An unknown or null label leaves value at 0.
                    when (performanceTestValue) {
                        "Accuracy" -> {
                            value = trends?.get(i)?.accuracy?.toFloat()!!
                        }
                        "Wasted Attempt" -> {
                            value = trends?.get(i)?.wastedCount?.toFloat()!!
                        }
                        "Overtime Attempt" -> {
                            value = trends?.get(i)?.overtimeCount?.toFloat()!!
                        }
                        "Incorrect Attempt" -> {
                            value = trends?.get(i)?.incorrectCount?.toFloat()!!
                        }
                        "Time Spent(min)" -> {
                            value = trends?.get(i)?.minutesUsed?.toFloat()!!
                        }
                        "Marks" -> {
                            value = trends?.get(i)?.marks?.toFloat()!!
                        }
                        "Perfect Attempt" -> {
                            value = trends?.get(i)?.perfectCount?.toFloat()!!
                        }
                        "FirstLookAccuracy" -> {
                            value = trends?.get(i)?.firstLookAccuracy?.toFloat()!!
                        }
                        "TooFastCorrect" -> {
                            value = trends?.get(i)?.tooFastCorrectCount?.toFloat()!!
                        }
                        "Effort" -> {
                            value = trends?.get(i)?.effortRating?.toFloat()!!
                        }
                    }
                    y = value
                    entries.add(Entry(i.toFloat(), y))
                    // Running minimum and maximum over all plotted values, used later for the left
                    // axis range.
                    if (minY > y) {
                        minY = y
                    }
                    if (maxY < y) {
                        maxY = y
                    }
                    i++
                }
            }
            // The left axis maximum is the largest plotted value, and at least 2.
            val topY = maxOf(2f, maxY)


            // Empty label, because the legend is disabled below.
            val set1 = LineDataSet(entries, "")
            set1.mode = LineDataSet.Mode.LINEAR
            set1.circleRadius = 2f
            set1.lineWidth = 3f
            set1.setDrawValues(false)
            // The circle colour list is emptied and refilled with the single graph line colour, so
            // every point uses that colour.
            if (set1.circleColors == null) set1.circleColors = ArrayList()
            set1.circleColors.clear()
            set1.circleColors.add(fragment.resources.getColor(R.color.graph_line_color))
            set1.setCircleColor(fragment.resources.getColor(R.color.graph_line_color))
            set1.setDrawCircles(true)
            set1.setDrawFilled(false)
            set1.color = fragment.resources.getColor(R.color.graph_line_color)
            // Dashes 10 long with gaps of 5, starting at phase 0.
            set1.enableDashedLine(10f, 5f, 0f)
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1)
            val data = LineData(dataSets)
            binding.chart.data = data
            binding.chart.description.isEnabled = false
            binding.chart.legend.isEnabled = false
            binding.chart.setPinchZoom(false)
            binding.chart.setTouchEnabled(true)
            binding.chart.isScrollContainer = true
            binding.chart.fitScreen()
            // At most 2.5 x units are visible at once, so with several tests the chart must be
            // scrolled. For 5 tests the axis spans -0.5 to 5.5, which is 6 units.
            binding.chart.setVisibleXRangeMaximum(2.5f)
            binding.chart.extraBottomOffset = 20f
            binding.chart.setXAxisRenderer(
                    WrappedXAxisRenderer(
                            binding.chart.viewPortHandler, binding.chart.xAxis, binding.chart.getTransformer(
                            YAxis.AxisDependency.LEFT))
            )
            binding.chart.marker = ChartPercentageMarker(fragment.context, R.layout.custom_chart_marker)
            binding.chart.invalidate()
            val xAxis = binding.chart.xAxis
            // Half a unit of padding before the first point at x 0. The maximum then becomes
            // values.size plus 0.5, so 4 tests give -0.5 to 4.5.
            xAxis.axisMinimum = -0.5f
            xAxis.axisMaximum = 1f
            xAxis.axisMaximum = values.size - xAxis.axisMinimum
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.typeface = ResourcesCompat.getFont(fragment.context!!, R.font.gilroy_regular)
            xAxis.textSize = 12f
            xAxis.textColor = fragment.resources.getColor(R.color.colorMagenta)
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)
            // Maps x index n to values[n], the nth collected test name.
            xAxis.valueFormatter = IndexAxisValueFormatter(values)
            binding.chart.axisRight.isEnabled = false
            val leftAxis = binding.chart.axisLeft
            // minY is 0 unless some plotted value is negative, in which case the axis starts at
            // the lowest one.
            leftAxis.axisMinimum = minY
            leftAxis.axisMaximum = topY
            leftAxis.typeface =
                    ResourcesCompat.getFont(fragment.context!!, R.font.gilroy_regular)
            leftAxis.textSize = 12f
            leftAxis.textColor = fragment.resources.getColor(R.color.colorMagenta)
            leftAxis.setDrawGridLines(true)
            // Points rise into place over 1000 ms.
            binding.chart.animateY(1000)
        }
    }


}
