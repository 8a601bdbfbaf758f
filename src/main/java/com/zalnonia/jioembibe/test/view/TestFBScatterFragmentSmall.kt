/*
 * Draws a scatter chart of test attempts, with each point placed by minutes since the test began
 * (x) and blended difficulty (y) and shown as an icon chosen by the attempt's type badge.
 * setupViews reads the saved attempts and question JSON on an IO coroutine and maps the selected
 * type label to a QWA key. initScatter then filters attempts by subject and type, builds
 * PlotDataItems and moves to the main thread to size both axes. Drawing waits for layout callbacks
 * on the label containers and plot area, which fill in the shared pixel sizes. The grid step sets
 * pendingLines, and the next callback that sees it plots the points, guarded by plotted.
 */
package com.zalnonia.jioembibe.test.view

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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zalnonia.core.constants.AppConstants.QWA_ATTEMPT_TYPE
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.TestQuestionResp
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import com.zalnonia.jioembibe.test_migrated.model.TestQuestionResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.Attempt
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse
import com.google.gson.Gson
import app.databinding7.ScatterChartBaseBinding
import app.feedback.model.TestFeedbackViewModel
import app.test.listeners.AttemptDifficulty
import app.webbridge.NavigationListener
import app.fragment.ChapterSelectionListener
import app.binding.LogTags
import chart.PlotDataItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.round
import kotlin.math.roundToInt
import javax.inject.Inject

/**
 * Fields below hold axis scales and pixel sizes shared by initScatter, the layout callbacks and
 * the draw helpers. Most of them are meaningful only after the layout callbacks in initScatter
 * have run.
 */
class TestFBScatterFragmentSmall : BaseViewModelFragment<ScatterChartBaseBinding, TestFeedbackViewModel>(),
    NavigationListener,
    ChapterSelectionListener {
    /**
     * Used in setupViews to get the activity-scoped TestFeedbackViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

//----------------------------------------------------
    internal var plotWidth = 0
    /**
     * Height and width of the plot area in pixels, set in the plot's doOnLayout callback. Grid
     * lines and point positions are computed from them.
     */
    internal var plotHeight = 0
    private var currentX = 0f
    private var currentY = 0f
    private var density = 0f
    private var xStepPixels = 0f
    private var yStepPixels = 0f
    private var yLabelSpacing = 0f
    /**
     * Half the icon size in pixels, subtracted so an icon's centre, not its top edge, sits on the
     * data value.
     */
    private var halfPointSize = 0
    /**
     * Set in setupViews from saved JSON, then set again from the argument passed to initScatter.
     */
    internal lateinit var testAttemptsRes: FeedbackAttemptsResponse
    /**
     * One instance is shared by every horizontal grid line, each 1 px tall and full width.
     */
    private var horizontalLineParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        1
    )
    /**
     * Shared by every vertical line. addGridLine gives it a -50 bottom margin before each use.
     */
    private var verticalLineParams = FrameLayout.LayoutParams(
        1,
        FrameLayout.LayoutParams.MATCH_PARENT
    )
    private lateinit var sd: ShapeDrawable
    private lateinit var fgPaintSel: Paint
    private lateinit var imagePoint: ImageView
    /**
     * Points placed by the last plotPoints call; initScatter checks it to decide whether to clear
     * old icons.
     */
    private lateinit var plottedHexagons: ArrayList<PlotDataItem>
    /**
     * Points built by initScatter and read by plotPendingData and plotPoints.
     */
    lateinit var data: ArrayList<PlotDataItem>
    /**
     * True once plotPoints has run. plotPendingData checks it so points are not placed twice for
     * the same view.
     */
    private var plotted = false
    /**
     * Set by drawYGridLines once the grid exists; a layout callback that sees it clears it and
     * plots the points.
     */
    internal var pendingLines = false
    private var requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
    private lateinit var line: View
    private var pointWidth = 0
    private var pointHeight = 0
    private var pointHalfOffset = 0

    // The Y (difficulty) axis has these labels by default.
    private var yUnit = 2.0f
    private var yMax = 8.0f
    /**
     * Starts at 8 / 2 = 4 divisions, then recomputed in initScatter from the real difficulty
     * range.
     */
    private var yDivisions = yMax / yUnit
    /**
     * Height of the Y label container in pixels, which drawYGridLines and plotPoints use as the
     * vertical extent.
     */
    internal var yLabelsHeight = 0

    // The X (duration) axis has these labels by default.
    private var xUnit = 1.0f
    private var xMax = 10.0f
    /**
     * Starts at 10 divisions, then recomputed in initScatter from the test duration.
     */
    private var xDivisions = xMax / xUnit
    /**
     * Width of the X label container in pixels, set in its layout callback.
     */
    private var xLabelsWidth = 0

    private lateinit var drawable: Drawable
    private var hexWidth = 0
    private var hexHeight = 0
    /**
     * The label as saved, compared with string resources.
     */
    private lateinit var attemptTypeString: String
    /**
     * The QWA key that the label maps to, or the label itself when no resource matches.
     */
    private lateinit var attemptType: String

    var currentSubject = ""
    var questions = ArrayList<TestQuestion>()
    /**
     * Test start time in seconds, derived in initScatter from startedAtInMilliSec.
     */
    var startedAtSeconds: Long? = 0

    private lateinit var plot: FrameLayout
    private lateinit var xLabelsView: FrameLayout
    private lateinit var yLabelsView: FrameLayout
    private lateinit var plotLine: FrameLayout
    private lateinit var firstLookTimeFL: FrameLayout
    private lateinit var firstLookTimeLabel: FrameLayout
    private lateinit var durationView: View
    private lateinit var durationTextView: TextView
    private lateinit var difficultyLevelView: View
    private lateinit var difficultyLevelTextView: TextView
    private lateinit var xDurationLP: FrameLayout.LayoutParams
    /**
     * Its duration sets the X axis range in initScatter.
     */
    lateinit var testQuestionRes: TestQuestionResponse

//----------------------------------------------------

    override fun getScreenName(): String {
        // Name reported for this screen to the base fragment.
        return "Test Feedback - Graph"
    }

    override val layoutId: Int
        get() = R.layout.fragment_scatter_test_feedback_small

    /**
     * Only logs the new state; visibility does not affect drawing.
     */
    override fun onVisibilityChanged(isActive: Boolean) {
        Log.i(LogTags.TAG, "isActive$isActive")
    }

    /**
     * Resets the drawing flags and the Y maximum, loads saved state off the main thread, then
     * starts initScatter. yMax is reset to 8 because initScatter grows it from its current value.
     */
    override fun setupViews() {
        // A new view needs its axes, grid and points drawn again.
        plotted = false
        pendingLines = false
        yMax = 8.0f
        try {
            // Scoped to the activity, so the view model instance is shared with other fragments of
            // that activity.
            viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(TestFeedbackViewModel::class.java)
            context?.let { ctx ->
                lifecycleScope.launch(Dispatchers.IO) {
                    persistenceManager = PersistenceManager(ctx)
                    // Empty text leaves testAttemptsRes uninitialized, and then the isInitialized
                    // check below skips the chart entirely.
                    val attemptsJson = persistenceManager.getString2("attemptsResponse")
                    if (attemptsJson.isNotEmpty()) {
                        if (Gson().fromJson(attemptsJson, FeedbackAttemptsResponse::class.java) != null) {
                            testAttemptsRes =
                                Gson().fromJson(
                                    attemptsJson,
                                    FeedbackAttemptsResponse::class.java
                                )
                        }
                    }
                    // Same rule as above: with no saved question JSON, testQuestionRes stays unset
                    // and nothing is drawn.
                    val questionsJson = persistenceManager.getString2("testfbQWARespone")
                    if (questionsJson.isNotEmpty()) {
                        if (Gson().fromJson(questionsJson, TestQuestionResp::class.java) != null) {
                            testQuestionRes =
                                Gson().fromJson(
                                    questionsJson,
                                    TestQuestionResponse::class.java
                                )
                        }
                    }
                    attemptTypeString = persistenceManager.getString2("attemptType")
                    currentSubject = persistenceManager.getString2("currentQWASubject")

                    // Resources, context strings and later view work need the main thread.
                    withContext(Dispatchers.Main) {
                        density = resources.displayMetrics.density
                        hexWidth = (13 * density).toInt()
                        hexHeight = hexWidth
                        FrameLayout.LayoutParams(hexWidth, hexHeight)
                        drawable = resources.getDrawable(R.drawable.hexagon_green_tiny)
                        drawable.intrinsicWidth
                        drawable.intrinsicHeight
                        resources.getDrawable(R.drawable.triangular_glow_png)
                        drawable.intrinsicWidth
                        drawable.intrinsicHeight
                        val selectedType = attemptTypeString
                        try {
                            when (selectedType) {
                                context?.getString(R.string.too_fast_correct_attempts) -> {
                                }
                                context?.getString(R.string.perfect_attempts) -> {
                                }
                                context?.getString(R.string.overtime_correct_attempts) -> {
                                }
                                context?.getString(R.string.wasted_attempts) -> {
                                }
                                context?.getString(R.string.incorrect_attempts) -> {
                                }
                                context?.getString(R.string.overtime_incorrect_attempts) -> {
                                }
                                context?.getString(R.string.intime_unattempted) -> {
                                }
                                context?.getString(R.string.all_attempts) -> {
                                }
                            }
                        } catch (e: Exception) {
                        }
                        // Map the displayed attempt type to its QWA attempt type key.
                        var typeName = attemptTypeString
                        // The first matching label wins. A label that matches none, or any label
                        // when context is null, leaves typeName as the raw label, and then only
                        // attempts whose badge equals that exact text pass the filter.
                        try {
                            when (typeName) {
                                context?.getString(R.string.all_attempts) -> typeName =
                                    QWA_ATTEMPT_TYPE.AllAttempts.toString()
                                context?.getString(R.string.too_fast_correct_attempts) -> typeName =
                                    QWA_ATTEMPT_TYPE.TooFastCorrect.toString()
                                context?.getString(R.string.perfect_attempts) -> typeName =
                                    QWA_ATTEMPT_TYPE.Perfect.toString()
                                context?.getString(R.string.overtime_correct_attempts) -> typeName =
                                    QWA_ATTEMPT_TYPE.OvertimeCorrect.toString()
                                context?.getString(R.string.wasted_attempts) -> typeName =
                                    QWA_ATTEMPT_TYPE.Wasted.toString()
                                context?.getString(R.string.incorrect_attempts) -> typeName =
                                    QWA_ATTEMPT_TYPE.Incorrect.toString()
                                context?.getString(R.string.overtime_incorrect_attempts) -> typeName =
                                    QWA_ATTEMPT_TYPE.OvertimeIncorrect.toString()
                                context?.getString(R.string.intime_unattempted) -> typeName =
                                    QWA_ATTEMPT_TYPE.NonAttempt.toString()
                                // Overtime-unattempted keeps its own key here; initScatter filters
                                // it as NonAttempt and splits it by timelinessType.
                                context?.getString(R.string.overtime_unattempted) -> typeName =
                                    QWA_ATTEMPT_TYPE.OverTimeNonAttempt.toString()
                            }
                        } catch (e: Exception) {
                        }
                        attemptType = typeName
                        // Both responses must have parsed before the chart is built; otherwise the
                        // fragment shows nothing.
                        if (::testAttemptsRes.isInitialized && ::testQuestionRes.isInitialized) {
                            val att = testAttemptsRes
                            val type = attemptType
                            val sec = currentSubject
                            val qu = ArrayList<TestQuestion>()
                            for (sectionId in testQuestionRes.paper?.sections!!.keys) {
                                val paperSection =
                                    testQuestionRes.paper?.sections!![sectionId]!!
                                if (paperSection.name == sec ||
                                    sec == context?.getString(R.string.all_subjects)
                                ) {
                                    for (question in paperSection.questions!!) {
                                        if (question.attemptTypeBadge == "AllATTEMPTS" ||
                                            "AllATTEMPTS" == "AllATTEMPTS"
                                        ) {
                                            qu.add(question)
                                        }
                                    }
                                }
                            }
                            // initScatter filters on IO and switches to Main itself before
                            // touching views.
                            lifecycleScope.launch(Dispatchers.IO) {
                                initScatter(att, type)
                            }
                        }
                    }
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds plot points from attempts of the given type, then on the main thread either sets up
     * axes and layout callbacks (first run for a view) or plots straight away with the scales
     * already computed.
     */
    private suspend fun initScatter(
        att: FeedbackAttemptsResponse,
        type: String
    ) {
        var qAttemptType = type
        testAttemptsRes = att
        data = ArrayList()

        val attempts = testAttemptsRes.attempts
        val sBackground = ArrayList<PlotDataItem>()
        val sForeground = ArrayList<PlotDataItem>()
        val series = ArrayList<PlotDataItem>()

        // For the overtime-unattempted type, badges are matched against NonAttempt. The
        // timelinessType filter below then keeps only the overtime ones.
        qAttemptType =
            if (qAttemptType == QWA_ATTEMPT_TYPE.OverTimeNonAttempt.toString()) {
                QWA_ATTEMPT_TYPE.NonAttempt.toString()
            } else {
                qAttemptType
            }

        // A type equal to AllATTEMPTS, in any case, keeps every badge. Otherwise the badge must
        // match, and when a single subject is selected the subject must match too.
        var tempAttePoints =
            if (currentSubject != context?.getString(R.string.all_subjects)) {
                // A null attempts list gives a null result, so no points are built.
                val tempPoints = attempts?.filter { attempt ->
                    if ((attempt.attemptTypeBadge == qAttemptType
                        || qAttemptType.equals(
                            "AllATTEMPTS",
                            ignoreCase = true
                        )) && attempt.subject == currentSubject
                    ) {
                        true
                    } else {
                        false
                    }
                }
                tempPoints as ArrayList<Attempt>?

            } else {
                val tempPoints = attempts?.filter { attempt ->
                    if ((attempt.attemptTypeBadge == qAttemptType) || qAttemptType.equals(
                            "AllATTEMPTS", ignoreCase = true
                        )
                    ) {
                        true
                    } else {
                        false
                    }
                }
                tempPoints as ArrayList<Attempt>?
            }

        // Integer division drops the milliseconds; for example, 90,500 ms becomes 90 s.
        startedAtSeconds =
            testAttemptsRes.startedAtInMilliSec?.div(1000)

        // Checks the original type, not the remapped qAttemptType, so this branch still sees
        // OverTimeNonAttempt.
        if (type ==
            QWA_ATTEMPT_TYPE.OverTimeNonAttempt.toString()
        ) {
            val tempPoints = tempAttePoints?.filter { attempt ->
                if ((attempt.timelinessType ?: 0) == 1) {
                    true
                } else {
                    false
                }
            }
            tempAttePoints = tempPoints as ArrayList<Attempt>?

            tempPoints?.let {
                for (attempt in it) {
                    // Rewrites the badge on the Attempt objects themselves so the drawable chosen
                    // below is the overtime icon. These same objects are reachable through
                    // testAttemptsRes.
                    attempt.attemptTypeBadge =
                        QWA_ATTEMPT_TYPE.OverTimeNonAttempt.toString()
                }
            }
        } else if (type == QWA_ATTEMPT_TYPE.NonAttempt.toString()) {
            val tempPoints = tempAttePoints?.filter { attempt ->
                if ((attempt.timelinessType ?: 0) < 1) {
                    true
                } else {
                    false
                }
            }
            tempAttePoints = tempPoints as ArrayList<Attempt>?
        }

        tempAttePoints?.let {
            for (attempt in it) {
                // Any badge not listed falls back to the all-attempts icon.
                val attemptDrawable = when (attempt.attemptTypeBadge) {
                    QWA_ATTEMPT_TYPE.Perfect.toString() -> R.drawable.perfect_attempt_layer
                    QWA_ATTEMPT_TYPE.OvertimeCorrect.toString() -> R.drawable.ic_overtime_correct_layer
                    QWA_ATTEMPT_TYPE.TooFastCorrect.toString() -> R.drawable.ic_too_fast_correct_layer
                    QWA_ATTEMPT_TYPE.Wasted.toString() -> R.drawable.ic_wasted_attempt_layer
                    QWA_ATTEMPT_TYPE.OvertimeIncorrect.toString() -> R.drawable.ic_overtime_incorrect_layer
                    QWA_ATTEMPT_TYPE.Incorrect.toString() -> R.drawable.ic_incorrect_attempt_layer
                    QWA_ATTEMPT_TYPE.NonAttempt.toString() -> {
                        // Under AllAttempts, unattempted items still get the in-time or overtime
                        // icon by timelinessType (null counts as 0, in time).
                        if ((attempt.timelinessType ?: 0) < 1) {
                            R.drawable.ic_intime_unttempted
                        } else {
                            R.drawable.ic_overtime_unattempted
                        }
                    }
                    QWA_ATTEMPT_TYPE.OverTimeNonAttempt.toString() -> R.drawable.ic_overtime_unattempted
                    QWA_ATTEMPT_TYPE.AllAttempts.toString() -> R.drawable.ic_all_attempts_layer
                    else -> {
                        R.drawable.ic_all_attempts_layer
                    }
                }

                val dataItem = PlotDataItem()
                // Uses the first non-zero of last save, first save, last look and first look. For
                // example, with tLastSave and tFirstSave missing and tLastLook 4200 and a start of
                // 3000 s, x = (4200 - 3000) / 60 = 20 minutes.
                var savedAtSecond = attempt.tLastSave ?: 0
                if (savedAtSecond == 0) savedAtSecond = attempt.tFirstSave ?: 0
                if (savedAtSecond == 0) savedAtSecond = attempt.tLastLook ?: 0
                if (savedAtSecond == 0) savedAtSecond = attempt.tFirstLook ?: 0
                // Minutes since the test was started.
                if (savedAtSecond > 0) {
                    dataItem.x = (savedAtSecond - startedAtSeconds!!) / 60.0f
                } else {
                    // With no timestamp at all, savedAtSecond is 0, so the point sits at x = 0.
                    dataItem.x =
                        savedAtSecond.toFloat()
                }
                dataItem.y = AttemptDifficulty.blendedDifficultyOf(attempt)
                dataItem.imageRes = attemptDrawable
                dataItem.questionCode = attempt.questionCode!!
                sBackground.add(dataItem)
            }
        }
        // Both intermediate lists end up with the same items; data is what the plotting code
        // reads.
        sForeground.addAll(sBackground)
        series.addAll(sForeground)
        data = series

        withContext(Dispatchers.Main) {
            // Caches the bound views that the draw helpers write into.
            binding?.let {
                plot = it.plotArea
                plotLine = it.plotAreaLine
                firstLookTimeFL = it.firstLookTime
                xLabelsView = it.xLabels
                firstLookTimeLabel = it.firstLooklabel
                yLabelsView = it.yLabels
            }
            // Removes icons from an earlier plot before drawing again.
            if (::plottedHexagons.isInitialized && plottedHexagons.isNotEmpty()) {
                plot.removeAllViews()
            }

            if (!plotted) {
                val attempts = testAttemptsRes.attempts
                // Integer division of the duration by 60, so 3600 gives 60 and 3599 gives 59.
                val setXMax = (testQuestionRes.duration / 60).toFloat()
                xMax = setXMax
                // Compute the X-axis unit value.
                xUnit = if (xMax in 1.0f..20.0f) {
                    1.0f
                } else if (xMax in 20.0f..50.0f) {
                    5.0f
                } else if (xMax in 50.0f..150.0f) {
                    10.0f
                } else if (xMax in 150.0f..200.0f) {
                    20.0f
                } else if (xMax in 200.0f..250.0f) {
                    30.0f
                } else if (xMax in 250.0f..350.0f) {
                    40.0f
                } else if (xMax in 350.0f..450.0f) {
                    60.0f
                } else if (xMax in 450.0f..550.0f) {
                    80.0f
                } else if (xMax in 550.0f..650.0f) {
                    100.0f
                } else if (xMax in 650.0f..1000.0f) {
                    150.0f
                } else if (xMax in 1000.0f..2000.0f) {
                    200.0f
                } else if (xMax in 2000.0f..5000.0f) {
                    1000.0f
                } else if (xMax in 5000.0f..10000.0f) {
                    2000.0f
                } else if (xMax in 10000.0f..20000.0f) {
                    3000.0f
                } else if (xMax in 20000.0f..30000.0f) {
                    6000.0f
                } else {
                    100.0f
                }

                // Round the X-axis maximum to a multiple of the X-axis unit value, plus one unit.
                val durationScale = xMax.div(xUnit)
                // roundToInt rounds to the nearest value. For example, xMax 63 with unit 10 gives
                // 6.3, which becomes 6, so xMax = 6 * 10 + 10 = 70 and xDivisions = 7.
                val roundedUpDurationScale: Int = durationScale.roundToInt()
                xMax = roundedUpDurationScale.toFloat() * xUnit + xUnit
                xDivisions = xMax / xUnit

                // Compute the Y-axis maximum value from the highest difficulty.
                var difficultySum = yMax
                // Scans all attempts, not only the filtered ones, so the Y scale is the same for
                // every attempt type. Starting from the current yMax keeps the axis at 8 or more.
                for (attempt in attempts!!) {
                    if (difficultySum < AttemptDifficulty.blendedDifficultyOf(attempt)) {
                        difficultySum = AttemptDifficulty.blendedDifficultyOf(attempt).toFloat()
                    }
                }
                yMax = difficultySum
                // Compute the Y-axis unit value.
                yUnit = if (yMax in 1.0f..10.0f) {
                    2.0f
                } else if (yMax in 10.0f..20.0f) {
                    4.0f
                } else if (yMax in 20.0f..30.0f) {
                    6.0f
                } else if (yMax in 30.0f..40.0f) {
                    8.0f
                } else if (yMax in 40.0f..50.0f) {
                    10.0f
                } else if (yMax in 50.0f..60.0f) {
                    12.0f
                } else if (yMax in 60.0f..70.0f) {
                    14.0f
                } else if (yMax in 70.0f..80.0f) {
                    16.0f
                } else if (yMax in 80.0f..90.0f) {
                    18.0f
                } else if (yMax in 90.0f..100.0f) {
                    20.0f
                } else {
                    30.0f
                }

                // Leave one extra unit above the highest difficulty.
                yMax += yUnit
                yDivisions = yMax / yUnit

                // doOnLayout runs at once if the view is already laid out, otherwise after its
                // next layout, so these three callbacks can fire in any order.
                xLabelsView.doOnLayout {
                    xLabelsWidth = it.width
                    drawXLabels()
                }
                // Grid lines need both yLabelsHeight and plotHeight. Whichever of this callback
                // and the plot's callback runs second actually draws them, and it also plots the
                // pending points.
                yLabelsView.doOnLayout {
                    yLabelsHeight = it.height
                    drawYLabels()
                    drawYGridLines()
                    if (pendingLines) {
                        pendingLines = false
                        plotPendingData()
                    }
                }
                plot.doOnLayout {
                    plotHeight = it.height
                    plotWidth = it.width
                    drawYGridLines()
                    // The integer part of paperLookTimeInMinutes being -1 (for example -1.0 or
                    // -1.7) hides the marker. A null value counts as 0 and draws it at the origin.
                    if ((testAttemptsRes.paperLookTimeInMinutes ?: 0.0).toInt() != -1) {
                        drawFirstLookTime()
                    }
                    // Runs after drawFirstLookTime. drawYGridLines above empties plotLine, so the
                    // marker added after it stays in place.
                    if (pendingLines) {
                        pendingLines = false
                        plotPendingData()
                    }
                }

            } else {
                // Already plotted for this view, so the axes, grid and sizes from the first run
                // are reused.
                plotPoints(data)
            }
        }
    }

    /**
     * Called from the layout callbacks after the grid is ready. It does nothing once points are
     * placed.
     */
    internal fun plotPendingData() {
        if (!plotted) {
            plotPoints(data)
        }
    }

    // Draw X-axis labels.
    private fun drawXLabels() {
        // For example, xMax 70 and unit 10 give 7 label slots.
        val xLabelCount = xMax / xUnit
        val units = computeTicks(xUnit, xMax)
        addAxisLabels(
            AxisType.X,
            xLabelsView,
            xLabelCount,
            units,
            xLabelsWidth,
            0
        )
    }

    /**
     * Draws a vertical dashed marker in the plot at the paper's first-look time, with a value
     * label and a text label under the X axis.
     */
    internal fun drawFirstLookTime() {
        // Both heights come from layout callbacks; before they arrive, the call does nothing.
        if (yLabelsHeight > 0 && plotHeight > 0) {
            // Pixels per X division; for example, 700 px over 7 divisions is 100 px.
            val xWidth = xLabelsWidth / xDivisions
            line = View(context)
            line.id = Int.MAX_VALUE
            val paperLookTimeInMinutes =
                testAttemptsRes.paperLookTimeInMinutes ?: 0.0
            // Rounds to two decimals; for example, 12.3456 minutes gives 1234.56, which rounds to
            // 1235 and becomes 12.35.
            val firstAttemptTime = round(paperLookTimeInMinutes.toFloat() * 100f) / 100f

            // Continuing the example, 100 / 10 = 10 px per minute, so 12.35 minutes puts the line
            // at 123.5 px.
            val xpos = firstAttemptTime * (xWidth / xUnit)

            addGridLine(plotLine, line, xpos, 0f, true)

            // Type 0 shows the numeric minutes.
            addXAxisLabel(
                0,
                firstLookTimeFL,
                xDivisions,
                firstAttemptTime, xLabelsWidth, ""
            )
            // Type 1 shows the first-look caption at the same x.
            addXAxisLabel(
                1, firstLookTimeLabel, xDivisions,
                firstAttemptTime, xLabelsWidth, getString(R.string.first_look_time)
            )
        }
    }

    // Draw Y-axis labels.
    internal fun drawYLabels() {
        // Cleared first so a second layout pass does not stack duplicate labels.
        yLabelsView.removeAllViews()
        val units = computeTicks(yUnit, yMax)
        addAxisLabels(
            AxisType.Y,
            yLabelsView,
            yDivisions,
            units,
            0,
            yLabelsHeight
        )

    }

    /**
     * Adds one horizontal dashed line per Y label into plotLine, then marks the points as ready to
     * plot.
     */
    internal fun drawYGridLines() {
        plotLine.removeAllViews()
        if (yLabelsHeight <= 0 || plotHeight <= 0) {
            return  // Nothing to do; bail.
        }

        // Add a grid line at each position of a Y-axis label.
        yStepPixels = yLabelsHeight.toFloat() / yDivisions
        val gridLineCount = yDivisions.toInt()
        for (i in 1..gridLineCount) {
            line = View(context)
            // IDs count down from Int.MAX_VALUE so they stay apart from the point icons, which
            // count up from 1.
            line.id = Int.MAX_VALUE - (i - 1)

            // Horizontal lines only.
            val y = plotHeight - i.toFloat() * yStepPixels
            addGridLine(plotLine, line, 0f, y, false)
        }
        // Plot the points once the grid is ready.
        pendingLines = true
    }

    /**
     * Lays out axis labels in container. For X, a "0" label goes at the left and each tick goes
     * one step further right. For Y, labels are stacked upward from the bottom. Index 0 of
     * labelSet is skipped because computeTicks puts 0 there.
     */
    private fun addAxisLabels(
        type: Int, container: FrameLayout,
        tickCount: Float, labelSet: IntArray, width: Int, height: Int
    ) {
        if (type == AxisType.X) {
            // For example, 700 px over 7 ticks gives 100 px. With ticks [0, 10, …, 60], labels 10
            // to 60 land at x = 100 to 600.
            xStepPixels = width / tickCount
            currentX = xStepPixels
            if (type == AxisType.X) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.duration_layout_zero_small, null)
                addDurationView(container, view, "0", true)
                setLabelPosition(view, 0f, 0f, type)
            }
            for (i in 1 until labelSet.size) {
                durationView = LayoutInflater.from(context)
                    .inflate(R.layout.x_axis_duration_layout, null)
                addDurationView(container, durationView, labelSet[i].toString(), false)
                if (i == labelSet.size) {
                    currentX -= (density * xStepPixels / 2).toInt()
                }
                setLabelPosition(durationView, currentX, 0f, type)
                currentX += xStepPixels
            }
        } else if (type == AxisType.Y) {
            val labelsHeight = height.toFloat()
            // The extra pixel widens each step. For example, 400 px over 5 ticks gives 81 px, so
            // the first label's top sits at y = 319.
            yLabelSpacing = labelsHeight / tickCount
            yLabelSpacing += 1
            currentY = labelsHeight - yLabelSpacing
            for (i in 1 until labelSet.size) {
                difficultyLevelView = LayoutInflater.from(context)
                    .inflate(R.layout.difficulty_level_layout, null)
                val text = labelSet[i].toString()
                difficultyLevelTextView = difficultyLevelView.findViewById(R.id.tvDifficultyLevelLabel)
                difficultyLevelTextView.setPadding(16, -2, 0, 10)
                difficultyLevelTextView.text = text
                difficultyLevelTextView.gravity = Gravity.END
                difficultyLevelTextView.setTextColor(
                    context?.let { ContextCompat.getColor(it, R.color.colorGreenGridLine) } ?: 0
                )
                difficultyLevelTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    10.0f
                )
                container.addView(difficultyLevelView)
                setLabelPosition(difficultyLevelView, 0f, currentY, type)
                currentY -= yLabelSpacing
            }
        }
    }

    /**
     * Fills the first count-1 slots with multiples of major, leaves the last slot 0, and sorts
     * that 0 to the front. For example, major 2 and value 10 give count 5, so [2, 4, 6, 8, 0]
     * becomes [0, 2, 4, 6, 8]. A count of 1 gives [0], and a count of 0 gives an empty array, so
     * no labels are added.
     */
    private fun computeTicks(major: Float, value: Float): IntArray {
        val count = (value / major).toInt()
        val values = IntArray(count)
        for (i in 0..count - 2) {
            if (i != 0)
                values[i] = values[i - 1] + major.toInt()
            else
                values[i] = major.toInt()

        }

        values.sort()

        return values
    }

    /**
     * Adds one label at the x of value minutes, in white and without its tick line. Type 1 shows
     * text, any other type shows the number.
     */
    private fun addXAxisLabel(
        labelType: Int,
        labelSet: FrameLayout, numberOfValues: Float, value: Float, width: Int, text: String
    ) {
        xStepPixels = width / numberOfValues * 1.0f
        // Pixels per unit times the value, rounded to whole pixels; for example, 100 / 10 * 12.35
        // gives 124 (123.5 rounded).
        currentX = (Math.round(((xStepPixels / xUnit) * value)).toFloat())

        val inflater = LayoutInflater.from(context)

        durationView = inflater.inflate(R.layout.x_axis_duration_layout, null)

        addDurationView(labelSet, durationView, when (labelType) {
            1 -> text
            else -> value.toString()
        }, false, true)


        // The first-look labels hide the tick mark that the layout includes.
        durationView.findViewById<View>(R.id.x_line).visibility =
            View.GONE

        // labelType is passed as the alignment; both AxisType branches set the same margins, so 0
        // and 1 place the label the same way.
        setLabelPosition(durationView, currentX, 40f, labelType)

        currentX += xStepPixels

    }

    /**
     * Places labelView by margins from the top-start of its FrameLayout. An alignment other than X
     * or Y leaves the margins at zero.
     */
    private fun setLabelPosition(
        labelView: View,
        xPos: Float,
        yPos: Float,
        alignment: Int
    ) {
        // Position is set as the top start corner of the label view
        xDurationLP = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        when (alignment) {
            AxisType.X -> {
                xDurationLP.setMargins(
                    xPos.toInt(), yPos.toInt(), 0, 0
                )
            }
            AxisType.Y -> {
                xDurationLP.setMargins(
                    xPos.toInt(), yPos.toInt(), 0, 0
                )
            }
        }
        labelView.layoutParams = xDurationLP
    }

    /**
     * Fills the label text view inside durationView and adds it to the container. isDifficulty
     * picks the text view id used by the zero label's layout.
     */
    private fun addDurationView(
        font: FrameLayout, durationView: View, value: String,
        isDifficulty: Boolean, isWhiteColor: Boolean = false
    ) {
        if (isDifficulty) {
            durationTextView = durationView.findViewById(R.id.tvDurationLabel_zero)
            durationTextView.setPadding(0, 6, 0, 0)
        } else {
            durationTextView = durationView.findViewById(R.id.tvDurationLabel)
            durationTextView.setPadding(0, 6, 0, 0)
        }

        durationTextView.text = value

        durationTextView.gravity = Gravity.CENTER_VERTICAL

        // Without a context the color is 0, which is fully transparent.
        durationTextView.setTextColor(
            if (context != null) ContextCompat.getColor(
                context!!,
                if (isWhiteColor) R.color.white else R.color.colorGreenGridLine
            ) else 0
        )
        durationTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            10.0f
        )

        font.addView(durationView)
    }

    /**
     * Positions a 1 px dashed line by translation and adds it to container. Vertical lines are
     * white and horizontal lines use the grid green.
     */
    private fun addGridLine(
        container: FrameLayout, line: View,
        x: Float, y: Float, vertical: Boolean
    ) {
        line.x = x
        line.y = y
        line.layoutParams =
            if (vertical) {
                // Changes the shared vertical params, so every vertical line has the same -50
                // bottom margin.
                verticalLineParams.setMargins(0, 0, 0, -50)
                verticalLineParams
            } else horizontalLineParams
        // Each line gets its own drawable; sd and fgPaintSel are overwritten on every call.
        sd = ShapeDrawable(RectShape())
        fgPaintSel = sd.paint
        fgPaintSel.color = context?.let {
            ContextCompat.getColor(
                it,
                if (vertical) R.color.White else R.color.colorGreenGridLine
            )
        } ?: 0
        fgPaintSel.style = Paint.Style.STROKE
        // This approximates a dotted line.
        fgPaintSel.pathEffect = DashPathEffect(floatArrayOf(4f, 8f), 0f)
        line.background = sd
        container.addView(line)
    }

    /**
     * Adds one ImageView per point to the plot, converting data units to pixels from the current
     * plot size and axis scales.
     */
    private fun plotPoints(points: ArrayList<PlotDataItem>) {
        plottedHexagons = ArrayList()
        // Pixels per X data unit. For example, 700 px / 7 divisions / 10 = 10 px per minute, so x
        // = 30 gives 300 px before the offsets.
        val xStepMajor = plotWidth / xDivisions / xUnit
        val yStepMajor = plotHeight / yDivisions / yUnit
        val graphBulletSize = 20f
        var count = 1
        for (point in points) {
            imagePoint = ImageView(context)
            imagePoint.id = count++
            point.imageView = imagePoint
            plottedHexagons.add(point)

            val res = point.imageRes
            // 20 dp in pixels; for example, density 2 gives a 40 px icon with a 20 px half offset.
            pointWidth = (resources.displayMetrics.density * graphBulletSize).toInt()
            pointHeight = pointWidth
            halfPointSize = pointWidth / 2
            pointHalfOffset = pointWidth / 2
            val params = FrameLayout.LayoutParams(pointWidth, pointHeight)
            imagePoint.layoutParams = params
            imagePoint.setImageResource(res)
            plot.addView(imagePoint)
            // Centres the icon on the value, then moves it right by 20 raw pixels (not scaled by
            // density).
            imagePoint.x =
                point.x * xStepMajor - pointHalfOffset + graphBulletSize
            val yPos = point.y * yStepMajor
            // Measured up from yLabelsHeight, not plotHeight, and centred vertically on the value.
            imagePoint.y = (yLabelsHeight - yPos - halfPointSize).toFloat()
        }
        plotted = true
    }

    /**
     * Axis codes used by addAxisLabels and setLabelPosition.
     */
    private object AxisType {
        const val X = 0
        const val Y = 1
    }

    /**
     * Opens the question detail screen with the given bundle. Any other page name is ignored.
     */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        if ("test_feedback_qwa_detail" == pageName) {
            val navController: NavController = findNavController()
            if (navController.currentDestination != null) {
                // Navigates only if the current destination defines that action, which avoids a
                // navigate call from a screen that lacks it.
                if (navController.currentDestination!!.getAction(R.id.action_nav_feedback_questions_to_nav_feedback_questions_detail) != null) {
                    navController.navigate(
                        R.id.action_nav_feedback_questions_to_nav_feedback_questions_detail,
                        bundle,
                        null
                    )
                }
            }
        }
    }

    companion object {
        const val zero = 0
    }

}
