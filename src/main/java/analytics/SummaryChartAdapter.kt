/*
 * Turns each ChartDataModel in a list into one RecyclerView row holding a grouped bar chart, a
 * horizontal key list and a tap pop-up. onCreateViewHolder inflates the row; onBindViewHolder
 * builds one BarDataSet per inner list of chartData, colours it from listColor, lays the sets out
 * side by side, and sets up the axes and renderer. It then wires the chart's selection listener to
 * an EntryCallback that gets the pop-up views and this adapter. updatePopUp fills the pop-up's
 * text and icon for a chosen bar and moves it horizontally.
 */
package analytics

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicks.HeroBannerClickListener
import app.databinding7.BaseFooterBinding
import app.databinding7.ChartBindingBase
import app.observers.ChartBarRenderer
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.application.App
import com.zalnonia.jioembibe.test_migrated.model.ChartDataModel
import com.zalnonia.jioembibe.test_migrated.model.ColorValues
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.utils.Utils
import java.util.Random
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Each row gets its own pop-up binding, legend adapter and listener on every bind, so nothing
 * built in one bind carries over to a recycled row.
 */
class SummaryChartAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val tag = "SummaryChartAdapter"

    /**
     * Backs getItemCount; after replacing or editing it, callers must use a RecyclerView notify
     * call before rows reflect the change.
     */
    var list = ArrayList<ChartDataModel>()
    /**
     * Reassigned on every bind, so it holds the key adapter of the row bound most recently, not of
     * any fixed row.
     */
    lateinit var keysAdapter: ChartLegendAdapter

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as ChartViewHolder)).binding.also { binding ->
            val cdm: ChartDataModel = list[position]

            binding.setChartData(cdm)
            binding.executePendingBindings()
            val chartModel = cdm

            // The pop-up container that is already in the row; it is handed to EntryCallback
            // together with the newly inflated pop-up view below.
            val clPopUp = holder.itemView.findViewById<View>(R.id.cl_pop_up)

            // Inflated without a parent from the application context, once per bind, so each bound
            // row gets a fresh pop-up binding.
            val layoutInflater = LayoutInflater.from(App.context)
            val chartPopUpBinding = BaseFooterBinding.inflate(layoutInflater)
            val popUpView = chartPopUpBinding.root

            // Each inner list from getChartData() gives one data set; the bar heights are its
            // values.
            val dataSetList = ArrayList<ArrayList<BarEntry>>()
            for (j in 0 until chartModel.chartData.size) {
                val tempArray = ArrayList<BarEntry>()
                for (i in 0 until chartModel.chartData[j].size) {
                    // Each value must be a Number or this cast throws; the entry's x is its index
                    // for now and is moved during grouping.
                    tempArray.add(BarEntry(i.toFloat(), (chartModel.chartData[j][i] as Number).toFloat()))
                }
                dataSetList.add(tempArray)
            }

            binding.verticalText.text = chartModel.titleYAxis

            val barData = BarData()

            for (ds in dataSetList.indices) {
                // The chart's own legend is disabled below, so these names are not drawn; the keys
                // list shows listKeys instead.
                val set = BarDataSet(dataSetList[ds], "Data Set " + (ds + 1))

                // listColor needs an entry for every data set, or indexing by ds throws.
                set.setColor(
                    Color.argb(
                        255,
                        (chartModel.listColor[ds] as ColorValues).redVal,
                        (chartModel.listColor[ds] as ColorValues).greenVal,
                        (chartModel.listColor[ds] as ColorValues).blueVal
                    )
                )
                // Widens the data's stored y min and max to cover this set, because appending to
                // dataSets only adds the set to the list.
                barData.calcMinMax(set)
                barData.dataSets.add(set)

                for (data in barData.dataSets) {
                    // Hides the value text that would otherwise be drawn above each bar.
                    data.setDrawValues(false)
                }
            }

            binding.chart.also { binding ->
                binding.setData(barData)

                val xLabel = chartModel.xAxisLabels

                // Chosen so one group spans exactly one x unit: with 3 sets, (0.2 + 0.05) × 3 +
                // 0.25 = 1.0; with 2 sets, (0.2 + 0.05) × 2 + 0.5 = 1.0.
                val groupSpace = if (dataSetList.size == 3) {
                    0.25f
                } else {
                    0.5f
                }
                val barSpace = 0.05f
                val barWidth = 0.2f

                with(binding) {
                    description = null
                    setPinchZoom(false)
                    setScaleEnabled(false)
                    setDrawBarShadow(false)
                    setDrawGridBackground(false)
                    isDragEnabled = true
                    // Lets the parent list intercept touches again, so vertical scrolling of the
                    // list still works over a draggable chart.
                    parent?.requestDisallowInterceptTouchEvent(false)

                    // Must come before grouping, because the interval and bar positions below read
                    // barData.barWidth.
                    binding.barData.barWidth = barWidth

                    // Place the bars of all data sets side by side, one group per x index
                    if (null === binding.barData) {
                        // A row whose model has no chart data cannot be grouped, and binding it
                        // throws here.
                        throw RuntimeException("You need to set data for the chart before grouping bars.")
                    } else {
                        val barData = binding.barData
                        if (barData.dataSets.size <= 1) {
                            // Any model with fewer than two inner lists in chartData makes the
                            // bind throw here.
                            throw RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.")
                        } else {
                            val dataSets = barData.dataSets
                            // Finds the set with the most entries; its count is the number of
                            // groups laid out.
                            val maxSet = if (dataSets != null && !dataSets.isEmpty()) {
                                var largest = barData.dataSets[0]
                                for (candidate in barData.dataSets) {
                                    if (candidate.entryCount > largest.entryCount) {
                                        largest = candidate
                                    }
                                }
                                largest
                            } else {
                                null
                            }
                            val max = maxSet!!.entryCount

                            val groupSpaceHalf: Float = groupSpace / 2f
                            val barWidthHalf: Float = barData.barWidth / 2f
                            val barSpaceHalf: Float = barSpace / 2f
                            // Width of one group. With 3 sets the bar centres in the first group
                            // are 0.25, 0.5 and 0.75, and the group ends at 1.0.
                            val interval: Float =
                                (barData.barWidth + barSpace) * barData.dataSets.size.toFloat() + groupSpace
                            var startPoint = 0.0f

                            for (i in 0 until max) {
                                var x = startPoint + groupSpaceHalf

                                for (count in barData.dataSets) {
                                    val barX = x + barSpaceHalf + barWidthHalf
                                    // A shorter set has no bar at this index, but x still advances
                                    // past its slot, so later sets keep their place in the group.
                                    if (i < count.entryCount) {
                                        val barEntry = count.getEntryForIndex(i) as BarEntry?
                                        if (barEntry != null) {
                                            barEntry.x = barX
                                        }
                                    }

                                    x = barX + barWidthHalf + barSpaceHalf
                                }

                                var endPoint1 = x + groupSpaceHalf
                                // Forces each group to end exactly one interval after it began,
                                // absorbing float rounding so groups don't drift along the axis.
                                val gap: Float = interval - (endPoint1 - startPoint)
                                if (gap > 0.0f || gap < 0.0f) {
                                    endPoint1 += gap
                                }

                                startPoint = endPoint1
                            }

                            // Entry x values were changed in place, so the data and the chart are
                            // told to recompute their bounds.
                            barData.notifyDataChanged()
                            binding.notifyDataSetChanged()
                        }
                    }

                    val barData2 = (binding.data as BarData)
                    for (iSet in barData2.dataSets)
                        // Highlighting must be on for a tap to select a bar and reach the
                        // selection listener set at the end of the bind.
                        iSet.setHighlightEnabled(true)
                }

                with(binding) {
                    invalidate()
                    with(legend) {
                        verticalAlignment =
                            Legend.LegendVerticalAlignment.TOP
                        horizontalAlignment =
                            Legend.LegendHorizontalAlignment.RIGHT
                        orientation =
                            Legend.LegendOrientation.HORIZONTAL
                        setDrawInside(true)
                        isEnabled = false
                        yOffset = Utils.convertDpToPixel(20f)
                        xOffset = Utils.convertDpToPixel(0f)
                        yEntrySpace = 0f
                        textSize = 8f
                    }
                }

                val xAxis = binding.xAxis
                with(xAxis) {
                    xAxis.granularity = 1f
                    xAxis.isGranularityEnabled = true
                    // Labels are drawn in the middle of each one-unit interval instead of on its
                    // tick.
                    xAxis.setCenterAxisLabels(true)
                    xAxis.setDrawGridLines(false)
                    xAxis.position = XAxis.XAxisPosition.BOTTOM
                    val pos = xAxis.position
                    // The x range runs half a unit beyond the groups on each side. With 4 labels
                    // the maximum is 4 - (-0.5) = 4.5 and the range is 5.0.
                    xAxis.axisMinimum = -0.5f
                    val label = xLabel.size - binding.xAxis.mAxisMinimum
                    // Sets the axis's maximum and range fields directly, marking the maximum as
                    // custom so the chart doesn't replace it with a value derived from the data.
                    binding.xAxis.mCustomAxisMax = true
                    xAxis.mAxisMaximum = label
                    xAxis.mAxisRange =
                        Math.abs(label - binding.xAxis.mAxisMinimum)
                    xAxis.position = pos
                }

                // Maps each x value to the label at its index; an x with no matching label shows
                // nothing.
                binding.xAxis!!.setValueFormatter(
                    IndexAxisValueFormatter(xLabel)
                )

                binding.axisRight!!.isEnabled = false


                val yAxis = binding.axisLeft
                yAxis.setValueFormatter(
                    ValueFormatter()
                )
                yAxis.setDrawGridLines(false)
                // Leaves headroom above the tallest bar, given as a percentage of the axis range.
                yAxis.spaceTop = 35f
                // Bars grow from zero even when every value is positive.
                yAxis.axisMinimum = 0f

                // Built from the chart's own animator and viewport handler and installed last,
                // after the rest of the chart is set up.
                val bcr = ChartBarRenderer(
                    binding,
                    binding.animator, binding.viewPortHandler
                )

                bcr.radius = 10
                binding.renderer = bcr
            }

            keysAdapter = ChartLegendAdapter()
            binding.keysList.layoutManager =
                LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            with(binding.keysList) {
                // Horizontal list of the model's keys, filled by a new adapter on each bind.
                adapter = keysAdapter
            }
            (keysAdapter).keys = chartModel.listKeys
            keysAdapter.notifyDataSetChanged()

            // Selecting a bar hands the row's pop-up container, the new pop-up binding, this
            // adapter and the holder to EntryCallback.
            binding.chart.also { chart ->
                chart.setOnChartValueSelectedListener(
                    EntryCallback(
                        clPopUp,
                        popUpView,
                        this@SummaryChartAdapter,
                        holder,
                        chartPopUpBinding
                    )
                )
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The parent is passed only for layout params; RecyclerView attaches the row itself, hence
        // false.
        val viewBinding = ChartBindingBase.inflate(inflater, parent, false)

         return ChartViewHolder(viewBinding)
    }

    // The bar's value (a time or an accuracy from the model) rounded to the nearest whole number,
    // for example 12.5 gives 13 and 7.25 gives 7.
    fun fractionToInt(value: Float): Int {
        return Math.round(value)
    }

    /**
     * Called with a data-set index i, a chart kind in label, the bar's value and a weight that
     * picks where the pop-up sits.
     */
    @SuppressLint("SetTextI18n")
    fun updatePopUp(
        weigth: Float,
        binding: ChartBindingBase,
        i: Int,
        chartPopUpBinding: BaseFooterBinding,
        value: Float,
        label: Int
    ) {
        // rootLayout's parent must be a ConstraintLayout, or this cast throws.
        val param =
            (binding.rootLayout.layoutParams as ConstraintLayout.LayoutParams)
        // For label 0, i selects one of three time series with grey, green or red icons. For label
        // 1 only i 0 is handled. Any other label handles i 0 and 1, shown as accuracy with purple
        // or red icons. An unmatched i leaves the pop-up text and icon as they were.
        when (label) {
            0 -> {
                when (i) {
                    0 -> {
                        // idealTimeData
                        chartPopUpBinding?.let {
                            it.tvLabel.text = "Ideal Time in: " + fractionToInt(value)
                            it.ivLogo.setImageDrawable(
                                App.context.resources.
                                    getDrawable(R.drawable.circle_grey)
                            )
                        }
                    }
                    1 -> {
                        // attemptedTimeData
                        chartPopUpBinding?.let {
                            it.tvLabel.text = "Attempted Time in: " + fractionToInt(value)
                            it.ivLogo.setImageDrawable(
                                App.context.resources.
                                    getDrawable(R.drawable.circle_green)
                            )
                        }
                    }
                    2 -> {
                        // unAttemptedData
                        chartPopUpBinding?.let {
                            it.tvLabel.text = "Unattempted Time: " + fractionToInt(value)
                            it.ivLogo.setImageDrawable(
                                App.context.resources.
                                    getDrawable(R.drawable.circle_red)
                            )
                        }
                    }
                }
            }
            1 -> when (i) {
                0 -> {
                    // accuracyData
                    chartPopUpBinding?.let {
                        it.tvLabel.text = "Accuracy: " + fractionToInt(value)
                        it.ivLogo.setImageDrawable(
                            App.context.resources.
                                getDrawable(R.drawable.circle_purple)
                        )
                    }
                }
            }
            else -> when (i) {
                0 -> {
                    chartPopUpBinding?.let {
                        it.tvLabel.text = "Accuracy: " + fractionToInt(value)
                        it.ivLogo.setImageDrawable(
                            App.context.resources.
                                getDrawable(R.drawable.circle_purple)
                        )
                    }
                }
                1 -> {
                    // accuracyData
                    chartPopUpBinding?.let {
                        it.tvLabel.text = "Accuracy: " + fractionToInt(value)
                        it.ivLogo.setImageDrawable(
                            App.context.resources.
                                getDrawable(R.drawable.circle_red)
                        )
                    }

                }
            }
        }
        // Open ranges only: a weight at or below 0, exactly 1 or 2, or at or above 3 keeps the
        // previous bias. For example 1.4 gives 0.5, and 2.0 changes nothing.
        if (weigth > 0f && weigth < 1f) {
            param.horizontalBias = 0.15f

            // The params object is edited in place and then reassigned so the layout is requested
            // again with the new bias.
            binding.rootLayout.layoutParams = param
        } else if (weigth > 1f && weigth < 2f) {
            param.horizontalBias = 0.5f

            binding.rootLayout.layoutParams = param
        } else if (weigth > 2f && weigth < 3f) {
            param.horizontalBias = 0.8f

            binding.rootLayout.layoutParams = param
        }
    }

    /**
     * An inner class so it can reference the adapter; the row click listener is set once when the
     * holder is created, not on every bind.
     */
    inner class ChartViewHolder(val binding: ChartBindingBase) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        init {
            itemView.setOnClickListener(
                HeroBannerClickListener(
                    this@SummaryChartAdapter,
                    this
                )
            )
        }
    }
}
