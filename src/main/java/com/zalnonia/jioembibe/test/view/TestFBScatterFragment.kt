/*
 * Draws a landscape scatter plot of test-feedback data. setupViews reads two JSON responses and
 * some strings from persistent storage on a background thread. Back on the UI thread it binds six
 * panels and builds the point list with PlotRevampedNormalizer. Once the plot is laid out, it
 * measures the panels and draws, in order, the dashed horizontal grid, the first-look-time marker
 * with its two labels, both axis labels and the points. The draw methods share mutable fields
 * (sizes, scales, cursors, steps and the last inflated views), so they depend on the sizes set in
 * that posted block. plotPoints sets dataLoaded so drawPendingPoints skips later calls, and
 * onDestroy removes the plotted and grid views.
 */
package com.zalnonia.jioembibe.test.view

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import com.zalnonia.jioembibe.test_migrated.model.TestQuestionResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse
import com.google.gson.Gson
import app.databinding7.ProgressCardBinding
import app.webbridge.NavigationListener
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.AnkoAsyncContext
import java.lang.ref.WeakReference
import chart.PlotDataItem
import app.feedback.model.TestFeedbackViewModel
import kotlin.math.round
import javax.inject.Inject

class TestFBScatterFragment : BaseViewModelFragment<ProgressCardBinding, TestFeedbackViewModel>(),
    NavigationListener {

    /**
     * Set only when the stored "attemptsResponse" string is non-empty; drawFirstLookTime reads
     * paperLookTimeInMinutes from it.
     */
    internal lateinit var testAttemptsRes: FeedbackAttemptsResponse
    private lateinit var testQuestionResponse: TestQuestionResponse
    /**
     * attemptType, countValue and currentSubject are filled from arguments and storage in the
     * background part of setupViews.
     */
    internal var attemptType: String = ""
    internal var countValue: Int = 0
    private var selectedCode: String? = null
    internal var currentSubject: String = ""

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var questions = java.util.ArrayList<TestQuestion>()

    internal var elapsedTime: Long? = 0
    /**
     * Stays false until plotPoints has run once; drawPendingPoints checks it so the points are not
     * added a second time.
     */
    internal var dataLoaded = false
    private var background: Drawable? = null
    /**
     * Assigned on the UI thread in setupViews before the layout pass is posted; reading it earlier
     * through pointsData throws because it is lateinit.
     */
    internal lateinit var data: ArrayList<PlotDataItem>
    /**
     * Replaced with a new list on each plotPoints call; clearPlottedPoints uses its state to
     * decide whether the plot has anything to remove.
     */
    private lateinit var plottedHexagons: ArrayList<PlotDataItem>

    // The attempt-type view's state (InitViewLambda, ScatterPlotUpdate): the stored type's label, the
    // point sizes and icon, the points being built, and the label views of the attempt type
    internal val attemptTypeString: String get() = PersistenceManager(requireActivity()).getString2("attemptType")
    internal var pendingLabelCount = 0
    internal var lastLabelIndex = 0
    internal lateinit var drawable: Drawable
    internal val testQuestionRes: TestQuestionResponse get() = testQuestionResponse
    /**
     * Returns null instead of throwing while no response has been stored; the setter ignores null,
     * so once a response is set it is never cleared through this property.
     */
    internal var testAttemptsResponse: FeedbackAttemptsResponse?
        get() = if (::testAttemptsRes.isInitialized) testAttemptsRes else null
        set(value) { value?.let { testAttemptsRes = it } }
    internal var pointsData: ArrayList<PlotDataItem>
        get() = data
        set(value) { data = value }
    internal lateinit var textViewAttempt: TextView
    internal lateinit var imageViewAttempt: ImageView
    internal lateinit var textViewPercentage: TextView

    /** Shows the attempt type's points (imageResId its icon) once the axes are scaled: ScatterPlotUpdate on this screen. */
    fun setData(attemptType: String, imageResId: Int, subject: String?, questions: ArrayList<TestQuestion>, subjectQuestions: ArrayList<TestQuestion>?) =
        ScatterPlotUpdate(this, attemptType, imageResId, subject, questions, subjectQuestions, AnkoAsyncContext(WeakReference(this)))(this)

    init {
        val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        val options = requestOptions
    }

    override fun setupViews() {
        try {
            // Storage reads and JSON parsing run off the main thread; every view change waits for
            // the uiThread block.
            doAsync {
                // Falls back to initialValue (0) when the fragment has no arguments.
                countValue = arguments?.getInt("CountValue") ?: initialValue
                persistenceManager = PersistenceManager(requireActivity())
                val feedbackResponse =
                    persistenceManager.getString2("attemptsResponse")
                // The normalizer below reads both lateinit responses, so the view work in uiThread
                // is skipped unless both stored strings were non-empty.
                if (feedbackResponse.isNotEmpty()) {
                    testAttemptsRes = Gson().fromJson(feedbackResponse, FeedbackAttemptsResponse::class.java)
                }
                val questionResponse =
                    persistenceManager.getString2("testfbQWARespone")
                // Questions are read under the key "testfbQWARespone" exactly as spelled, so
                // writers must use the same key.
                if (questionResponse.isNotEmpty()) {
                    testQuestionResponse =
                        Gson().fromJson(questionResponse, TestQuestionResponse::class.java)
                }
                attemptType = persistenceManager.getString2("attemptType")
                currentSubject = persistenceManager.getString2("currentQWASubject")
                uiThread {
                    if (!::testAttemptsRes.isInitialized || !::testQuestionResponse.isInitialized) return@uiThread
                    // The plot's views, as ScatterPlotUpdate names them, measured and drawn into below.
                    binding?.apply {
                        plot = topPanel; plotLine = bottomPanel; xLabelsView = centerPanel
                        firstLookTimeLabel = rightPanel; firstLookTimeFL = leftPanel; yLabelsView = footerPanel
                    }
                    // Data must be set before the posted block runs, because drawPendingPoints
                    // passes it to plotPoints.
                    data = PlotRevampedNormalizer(
                        testAttemptsRes,
                        testQuestionResponse,
                        requireContext()
                    ).getNormalizedData()
                    // post defers the drawing until after layout. Before then the widths and
                    // heights are 0, and the graphHeight/areaHeight guards would skip the grid and
                    // the first-look line. drawHorizontalGrid must run before drawFirstLookTime,
                    // because it clears plotLine and would remove the first-look line.
                    plot.post {
                        plotWidth = plot.width
                        plotHeight = plot.height
                        graphWidth = plotLine.width
                        graphHeight = plotLine.height
                        // With the default labelPaddingFactor of 0, the drawing area equals the
                        // plot's measured size.
                        areaWidth = plotWidth - labelPaddingFactor.toInt()
                        areaHeight = plotHeight - labelPaddingFactor.toInt()
                        drawHorizontalGrid()
                        drawFirstLookTime()
                        drawXLabels()
                        drawYLabels()
                        drawPendingPoints()
                    }
                }
            }
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Landscape is requested before the base class inflates the view, so the plot is laid out
        // in the wide orientation.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Only "test_feedback_qwa_detail" is handled; any other page name is ignored. The action is
     * looked up on the current destination first, because navigating with an action that
     * destination lacks would throw IllegalArgumentException.
     */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        if (pageName == "test_feedback_qwa_detail") {
            val controller = findNavController()
            if (controller.currentDestination?.getAction(R.id.action_nav_feedback_questions_to_nav_feedback_questions_detail) != null) {
                controller.navigate(
                    R.id.action_nav_feedback_questions_to_nav_feedback_questions_detail,
                    bundle, null
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_scatter_test_feedback
    }

    override fun getScreenName(): String {
        return "Test Feedback - Graph"
    }

    fun onUserVisibilityChanged(userVisible: Boolean) {

    }

    private lateinit var durationTextView: TextView
    private lateinit var difficultyLevelTextView: TextView
    private lateinit var xDurationLP: FrameLayout.LayoutParams
    private lateinit var durationView: View
    private lateinit var difficultyLevelView: View
    private lateinit var line: View
    /**
     * Half of the point icon's size, subtracted so each icon is centred on its value.
     */
    private var halfWidth = 0
    private var halfHeight = 0

    internal lateinit var plot: FrameLayout
    internal lateinit var plotLine: FrameLayout
    internal lateinit var xLabelsView: FrameLayout
    internal lateinit var firstLookTimeLabel: FrameLayout
    internal lateinit var firstLookTimeFL: FrameLayout
    private var yAxisTitle: TextView? = null
    internal lateinit var yLabelsView: FrameLayout
    private lateinit var indicatorImage: ImageView
    internal var gridDrawn = false
    private var xAxisTitle: TextView? = null
    /**
     * Default axes: x runs to 10 in steps of 1, and y runs to 8 in steps of 2 over yScale = 4 grid
     * rows.
     */
    internal var labelPaddingFactor: Float = 0f
    internal var xAxisLabelInterval: Float = 1f
    internal var xAxisLabelSize: Float = 10f
    internal var xScale: Float = 10f
    internal var yAxisLabelInterval: Float = 2f
    internal var yAxisLabelSize: Float = 8f
    internal var yScale: Float = 4f
    private var plotWidth: Int = 0
    private var plotHeight: Int = 0
    internal var graphWidth: Int = 0
    internal var graphHeight: Int = 0
    internal var areaWidth: Int = 0
    internal var areaHeight: Int = 0
    private lateinit var sd: ShapeDrawable
    private var cursorX: Float = 0f
    private var labelY: Float = 0f
    private var stepSize: Float = 0f
    private var labelStep: Float = 0f
    private lateinit var fgPaintSel: Paint
    private var yStep: Float = 0f
    private var pointHeight: Int = 0
    private var pointWidth: Int = 0
    /**
     * One layout-params instance is shared by every horizontal grid line, and another by every
     * vertical one. Changing its margins therefore affects all lines that use it.
     */
    private var horizontalLineParams: FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 1)
    private var verticalLineParams: FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(1, FrameLayout.LayoutParams.MATCH_PARENT)
    private lateinit var imagePoint: ImageView

    internal fun drawPendingPoints() {
        if (!dataLoaded) {
            plotPoints(data)
        }
    }

    /**
     * Example: graphHeight 400, areaHeight 400 and yScale 4 give yStep 100, so lines are drawn at
     * y = 300, 200, 100 and 0. Nothing is drawn while either height is 0.
     */
    internal fun drawHorizontalGrid() {
        this.plotLine.removeAllViews()
        // Grid lines take ids counting down from Int.MAX_VALUE
        var lineId = Int.MAX_VALUE
        if (graphHeight > 0 && areaHeight > 0) {
            yStep = ((graphHeight).toFloat() / yScale)
            val y = yScale.toInt()
            for (idx in 1..y) {
                line = View(context)
                line.id = lineId
                lineId--
                addGridLine(
                    plotLine,
                    line,
                    0f,
                    ((areaHeight.toFloat()) - (yStep * idx.toFloat())),
                    false
                )
            }
            // Set only when the grid was actually drawn.
            gridDrawn = true;
        }
    }

    /**
     * Converts the paper look time into an x offset: graphWidth 1000 and xScale 10 give 100 px per
     * unit. A time of 4.567 rounds to 4.57, which puts the dashed vertical line at x = 457. A null
     * look time gives 0, which puts the line at the left edge.
     */
    internal fun drawFirstLookTime() {
        if (graphHeight > 0 && areaHeight > 0) {
            val thingyMajig: Float = (graphWidth.toFloat() / xScale)
            line = View(context)
            line.id = Int.MAX_VALUE
            var assHole: Float =
                testAttemptsRes.paperLookTimeInMinutes?.toFloat() ?: initialValue.toDouble()
                    .toFloat()
            // Keeps two decimals, so the numeric label shows 4.57 rather than 4.567.
            assHole = round(assHole * 100f) / 100f
            val tam: Float = (thingyMajig / xAxisLabelInterval) * assHole
            addGridLine(plotLine, line, tam, 0f, true)
            // Label 0 shows the rounded number in firstLookTimeFL. Label 1 shows the
            // first_look_time string in firstLookTimeLabel at the same x offset.
            addDurationLabel(
                0,
                firstLookTimeFL,
                xScale,
                assHole,
                graphWidth, ""
            )
            addDurationLabel(
                1,
                firstLookTimeLabel,
                xScale,
                assHole,
                graphWidth,
                getString(R.string.first_look_time)
            )
        }
    }

    internal fun drawXLabels() {
        // With the defaults, 10 / 1 gives 10 slots, so each x label sits one tenth of graphWidth
        // apart.
        val maxLabelCount: Float = xAxisLabelSize / xAxisLabelInterval
        Log.w(
            "app-log",
            "x max f xLabelCount $maxLabelCount xAxisLabelSize: $xAxisLabelSize xAxisLabelInterval:$xAxisLabelInterval"
        )
        // With the defaults this yields [0, 1, …, 9]. addAxisLabels draws "0" from its own layout,
        // then 1 to 9 at 100, 200 … 900 px when graphWidth is 1000, with no label at 10.
        val xIntervalValues: IntArray = computeLabelValues(xAxisLabelInterval, xAxisLabelSize)
        addAxisLabels(
            0, this.xLabelsView, maxLabelCount, xIntervalValues,
            graphWidth, 0
        )
    }

    internal fun drawYLabels() {
        // The y labels are cleared first, so redrawing them replaces the old ones.
        this.yLabelsView.removeAllViews()
        val yIntervalValues = computeLabelValues(yAxisLabelInterval, yAxisLabelSize)
        addAxisLabels(
            1, yLabelsView, yScale,
            yIntervalValues, 0, graphHeight
        )
    }

    /**
     * durationHorizontalLine selects the axis: 0 spreads labels across totalWidth, and 1 stacks
     * them up totalHeight. Any other value draws nothing. Index 0 of intervalValues is always
     * skipped.
     */
    fun addAxisLabels(
        durationHorizontalLine: Int,
        fL: FrameLayout,
        maxLabelCount: Float,
        intervalValues: IntArray,
        totalWidth: Int,
        totalHeight: Int
    ) {
        when (durationHorizontalLine) {
            0 -> {
                stepSize = totalWidth.toFloat().div(maxLabelCount)
                cursorX = stepSize
                if (durationHorizontalLine == 0) {
                    val zeroView = LayoutInflater.from(context)
                        .inflate(R.layout.duration_layout_zero_small, null)
                    // The zero label uses a separate layout and the text view
                    // tvDurationLabel_zero. setDurationLabel attaches it to fL before placeView
                    // gives it its position.
                    setDurationLabel(fL, zeroView, "0", true)
                    placeView(zeroView, 0f, 0f, durationHorizontalLine)
                }
                for (item in 1 until intervalValues.size) {
                    durationView = LayoutInflater.from(context)
                        .inflate(R.layout.x_axis_duration_layout, null)
                    val value = intervalValues[item].toString()
                    setDurationLabel(
                        fL,
                        durationView,
                        value,
                        false
                    )
                    if (item == intervalValues.size) {
                        cursorX -= ((labelPaddingFactor * stepSize) / 2).toInt().toFloat()
                    }
                    placeView(durationView, cursorX, 0f, durationHorizontalLine)
                    cursorX += stepSize
                }
            }
            1 -> {
                // Example: graphHeight 400 and yScale 4 give labelStep 101 and a first labelY of
                // 299. With the default values [0, 2, 4, 6], "2" is placed at 299, "4" at 198 and
                // "6" at 97.
                labelStep = (totalHeight / maxLabelCount)
                labelStep += 1;
                labelY = (totalHeight.toFloat() - labelStep)
                for (item in 1 until intervalValues.size) {
                    difficultyLevelView = LayoutInflater.from(context)
                        .inflate(R.layout.difficulty_level_layout, null)
                    val xLabels = intervalValues[item].toString()

                    difficultyLevelTextView =
                        difficultyLevelView.findViewById(R.id.tvDifficultyLevelLabel)
                    // Padding is in pixels, and the negative top value pulls the text slightly
                    // upward.
                    difficultyLevelTextView.setPadding(16, -2, 0, 10)
                    difficultyLevelTextView.text = xLabels
                    difficultyLevelTextView.gravity = Gravity.END
                    difficultyLevelTextView.setTextColor(
                        context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.colorGreenGridLine
                            )
                        } ?: Color.TRANSPARENT
                    )
                    difficultyLevelTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        10f
                    )
                    // The y labels are styled and attached here directly rather than through
                    // setDurationLabel.
                    fL.addView(difficultyLevelView)
                    placeView(difficultyLevelView, 0f, labelY, durationHorizontalLine)
                    labelY -= labelStep
                }
            }
        }
    }

    /**
     * Places one label at a scaled value. The x offset is round(totalWidth / maxLabelCount /
     * xAxisLabelInterval × value), the same scale drawFirstLookTime uses, so the label lines up
     * with the marker line to within a pixel. The label sits 40 px from the top through its
     * margin.
     */
    fun addDurationLabel(
        durationHorizontalLine: Int,
        fl: FrameLayout,
        maxLabelCount: Float,
        value: Float,
        totalWidth: Int,
        labelText: String
    ) {
        stepSize = (totalWidth.toFloat() / maxLabelCount)
        cursorX = Math.round(stepSize / xAxisLabelInterval * value).toFloat()

        val source = LayoutInflater.from(context)
        durationView = source.inflate(R.layout.x_axis_duration_layout, null)
        setDurationLabel(
            fl,
            durationView,
            if (durationHorizontalLine == 1) labelText else value.toString(),
            wantZero = false,
            wantBlackText = true
        )

        // The layout's own tick line is hidden, because the marker line is drawn separately by
        // addGridLine.
        val lln = durationView.findViewById<View>(R.id.x_line);
        lln.visibility = View.GONE;
        placeView(durationView, cursorX, 40f, durationHorizontalLine)
        cursorX += stepSize
    }

    /**
     * Chooses the text view by wantZero, styles it at 10sp with 6 px of top padding, and attaches
     * the whole layout to fl. Its position is set afterward by placeView. wantBlackText selects
     * R.color.white; otherwise the grid green is used.
     */
    fun setDurationLabel(
        fl: FrameLayout,
        durationLayout: View,
        value: String,
        wantZero: Boolean,
        wantBlackText: Boolean = false
    ) {
        if (wantZero) {
            durationTextView = durationLayout.findViewById(R.id.tvDurationLabel_zero)
            durationTextView.setPadding(0, 6, 0, 0)
        } else {
            durationTextView = durationLayout.findViewById(R.id.tvDurationLabel)
            durationTextView.setPadding(0, 6, 0, 0)
        }
        durationTextView.text = value
        durationTextView.gravity = Gravity.CENTER_VERTICAL

        val textColor = context?.let {
            ContextCompat.getColor(it, if (wantBlackText) R.color.white else R.color.colorGreenGridLine)
        } ?: Color.TRANSPARENT
        durationTextView.setTextColor(textColor)
        durationTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        fl.addView(durationLayout)
    }

    /**
     * Builds maxValue / intervalSize slots (truncated) holding the multiples of the interval. For
     * example, (2, 8) gives 4 slots, which are filled as [2, 4, 6, 0] and sorted to [0, 2, 4, 6].
     * A ratio below 1 gives an empty array, so callers draw no numbered labels.
     */
    private fun computeLabelValues(intervalSize: Float, maxValue: Float): IntArray {
        val labelCount = (maxValue / intervalSize).toInt()
        val intVals = IntArray(labelCount)
        // The last slot stays 0 and sorts to the front; callers skip index 0
        for (t in 0 until labelCount - 1) {
            if (t != 0) {
                intVals[t] = intVals[t - 1] + intervalSize.toInt()
            } else {
                intVals[t] = intervalSize.toInt()
            }
        }
        intVals.sort()
        return intVals
    }

    /**
     * True when at least one question's code equals the given code. An empty list gives false.
     */
    internal fun hasQuestionWithCode(code: String, questions: ArrayList<TestQuestion>): Boolean {
        val codes = ArrayList<TestQuestion>()
        questions.forEach {
            if (it.code == code) {
                codes.add(it)
            }
        }
        return codes.size > 0
    }

    /**
     * Positions the line by translation (x/y), not by margins. Vertical lines are 1 px wide at
     * full height and get a -50 bottom margin; horizontal lines are 1 px tall at full width. Each
     * line gets its own ShapeDrawable, stroked with a dashed pattern of 4 px on and 8 px off, in
     * white for vertical lines and grid green for horizontal ones.
     */
    private fun addGridLine(
        frameLayout: FrameLayout,
        view: View,
        x: Float,
        y: Float,
        wantWhite: Boolean
    ) {
        view.x = x
        view.y = y
        if (wantWhite) {
            verticalLineParams.setMargins(0, 0, 0, -50)
        }
        view.layoutParams = if (wantWhite) verticalLineParams else horizontalLineParams
        sd = ShapeDrawable(RectShape())
        fgPaintSel = sd.paint
        fgPaintSel.color = context?.let {
            ContextCompat.getColor(it, if (wantWhite) R.color.White else R.color.colorGreenGridLine)
        } ?: Color.TRANSPARENT
        fgPaintSel.style = Paint.Style.STROKE
        fgPaintSel.pathEffect = DashPathEffect(floatArrayOf(4f, 8f), 0F)
        view.background = sd
        frameLayout.addView(view)
    }

    /**
     * Example: areaWidth 1000, xScale 10 and interval 1 give 100 px per x unit. areaHeight 400,
     * yScale 4 and interval 2 give 50 px per y unit. At density 2 the icon is 40 px, so a point
     * (3.5, 4) lands at x = 350 − 20 + 20 = 350 and y = graphHeight − 200 − 20.
     */
    internal fun plotPoints(pointsData: ArrayList<PlotDataItem>) {
        plottedHexagons = ArrayList()
        val xMultiplier = areaWidth / xScale / xAxisLabelInterval
        val yMultiplier = areaHeight / yScale / yAxisLabelInterval
        var itemNumber = 0
        pointsData.forEach {
            imagePoint = ImageView(context).also {
                // View ids count 0, 1, 2 … in data order and restart at 0 on each call.
                it.id = itemNumber
                itemNumber++
            }
            imagePoint.isFocusable = true
            plottedHexagons.add(it)
            val xAxisValue = it.x
            val yAxisValue = it.y
            val pointResource = it.imageRes
            // The icon is 20dp converted to pixels and is square.
            pointHeight = (resources.displayMetrics.density * 20).toInt()
            pointWidth = pointHeight
            halfWidth = (pointWidth / 2)
            halfHeight = (pointHeight / 2)
            imagePoint.layoutParams = FrameLayout.LayoutParams(pointWidth, pointHeight)
            imagePoint.setImageResource(pointResource)
            plot.addView(imagePoint)
            imagePoint.x = ((xAxisValue * xMultiplier) - halfWidth + 20)
            imagePoint.y = graphHeight - (yAxisValue * yMultiplier) - halfHeight
        }
        // Set even when the list is empty, so drawPendingPoints will not try again.
        dataLoaded = true
    }

    /**
     * Positions a view by its left and top margins in a new WRAP_CONTENT layout-params object.
     * Both axis values set the same margins, and any other value leaves the margins at 0.
     */
    private fun placeView(view: View, x: Float, y: Float, durationHorizontalLine: Int) {
        xDurationLP =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        when (durationHorizontalLine) {
            0 -> {
                xDurationLP.setMargins(x.toInt(), y.toInt(), 0, 0)
            }
            1 -> {
                xDurationLP.setMargins(x.toInt(), y.toInt(), 0, 0)
            }
        }
        view.layoutParams = xDurationLP
    }


    /**
     * The isInitialized checks avoid an UninitializedPropertyAccessException when the UI block of
     * setupViews never ran, for example because a stored response was empty.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearPlottedPoints()
        if (this::plotLine.isInitialized)
            plotLine.removeAllViews()
    }

    /**
     * Removes every child of plot, not only the points, and does nothing when no points were
     * plotted.
     */
    internal fun clearPlottedPoints() {
        if (this::plottedHexagons.isInitialized && plottedHexagons.isNotEmpty()) {
            plot.removeAllViews()
        }
    }

    companion object {
        /**
         * Fallback for a missing CountValue argument and a null paper look time.
         */
        const val initialValue = 0
    }
}
