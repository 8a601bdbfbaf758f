/*
 * Fills in a scatter-plot fragment's header labels and axis scales, then draws the plot. It runs
 * as a function object on the fragment. First it binds the fragment's view fields from its binding
 * and sets the header text. For types other than all attempts it also fills the left label with a
 * percentage or a duration. On first load it computes the x and y axis sizes, intervals and scales
 * in a background task. It then draws each panel on the UI thread, or registers a layout listener
 * for any panel not yet laid out. Once data is loaded it only replots the fragment's data.
 */
package com.zalnonia.jioembibe.test.view

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import app.test.listeners.AttemptDifficulty
import app.test.listeners.ScatterAreaLayoutListener
import app.test.listeners.ScatterLayoutListener
import app.test.listeners.XLabelsLayoutListener
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Holds everything one update needs, so the whole update can run as a single call on the fragment.
 */
class ScatterPlotUpdate(
    private val fragment: TestFBScatterFragment,
    private val attemptType: String,
    private val imageResId: Int,
    private val subject: String?,
    private val questions: ArrayList<TestQuestion>,
    private val subjectQuestions: ArrayList<TestQuestion>?,
    private val asyncContext: AnkoAsyncContext<TestFBScatterFragment>
) :
    (TestFBScatterFragment) -> Unit {
    /**
     * The parameter is ignored; all work goes through the constructor's fragment and asyncContext.
     */
    override fun invoke(it: TestFBScatterFragment) {
        Log.w("app-log", "set plot input Data : "+fragment.data.size + ", attemptType : "+attemptType)
        fragment.apply {
            val attemptTypeText = attemptTypeString
            binding?.apply {
                // The casts throw ClassCastException if the binding's views are not these widget
                // types; later steps use these fields, so they must be assigned first.
                textViewAttempt = rightLabel as TextView
                imageViewAttempt = leftIcon as ImageView
                textViewPercentage = leftLabel as TextView
            }
            // Branch values come from context?.getString, so without a context every localized
            // branch is null and a non-null attempt text falls through to else.
            when (attemptTypeText) {
                context?.getString(R.string.intime_unattempted) -> textViewAttempt.text =
                    getString(R.string.time_spent_on_not_attempted_questions)

                context?.getString(R.string.overtime_unattempted) -> textViewAttempt.text =
                    getString(
                        R.string.time_spent_on_overtime_unattempted_questions
                    )

                context?.getString(R.string.all_attempts) -> {
                    binding?.leftIcon?.visibility = View.GONE
                    // A paper-look time of -1 hides both labels here and skips drawFirstLookTime
                    // further down.
                    if (testAttemptsRes.paperLookTimeInMinutes?.toInt() == -1) {
                        binding?.rightLabel?.visibility = View.GONE
                        binding?.leftLabel?.visibility = View.GONE

                    } else {
                        textViewAttempt.text = context?.getString(R.string.first_look_accuracy)
                        // Accuracy is a fraction shown as a percentage with up to two decimals,
                        // e.g. 0.4567 becomes 45.67 and then "45.67%"; Locale.ENGLISH keeps the
                        // dot as the decimal separator whatever the device locale.
                        binding?.leftLabel?.text = "${testAttemptsRes.firstLookAccuracy?.times(
                            100
                        )?.let { DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH)).format(it) }}%"
                    }
                }

                else -> textViewAttempt.text = attemptTypeText
            }
            imageViewAttempt.setImageResource(imageResId)

            binding?.apply {
                plot = topPanel as FrameLayout
                plotLine = bottomPanel as FrameLayout
                xLabelsView = centerPanel as FrameLayout
                firstLookTimeLabel = rightPanel as FrameLayout
                firstLookTimeFL = leftPanel as FrameLayout
                yLabelsView = footerPanel as FrameLayout
            }
        }

        // The left label shows a computed value only for specific attempt types; for all attempts
        // it was set or hidden above.
        if (attemptType != AppConstants.QWA_ATTEMPT_TYPE.AllAttempts.name) {
            val allAttemptCount = fragment.testAttemptsRes.attempts?.let { attempts ->
                if (attempts.size > 0) {
                    val correctChapterWiseQuestions = attempts.filter {
                        it.attemptTypeBadge == attemptType &&
                                (subject == fragment.context?.getString(R.string.all_subjects)
                                        || fragment.hasQuestionWithCode(it.questionCode!!, questions))
                    }.size
                    // The denominator is every attempt for all subjects, otherwise the attempts
                    // whose code is in subjectQuestions; a null subjectQuestions yields 0, and a
                    // null questionCode throws.
                    val subjectWiseQuestions =
                        if (subject == fragment.context?.getString(R.string.all_subjects))
                            attempts.size
                        else
                            attempts.filter { fragment.hasQuestionWithCode(it.questionCode!!, subjectQuestions ?: arrayListOf()) }.size
                    // Both zero checks avoid dividing by zero and give 0; e.g. countValue 3 over 8
                    // attempts is 37.5, truncated by toInt to 37.
                    if (fragment.countValue != 0 && subjectWiseQuestions != 0) {
                        ((fragment.countValue.toDouble() / subjectWiseQuestions.toDouble()) * 100).toInt()
                    } else 0
                } else 0
            } ?: 0

            // With no context the label text is set to null.
            fragment.textViewPercentage.text = fragment.context?.let {
                when (attemptType) {
                    AppConstants.QWA_ATTEMPT_TYPE.NonAttempt.name -> Utils.helper.formatDuration(
                        it, fragment.testAttemptsRes.nonAttemptTimeInMin ?: 0.0
                    )
                    AppConstants.QWA_ATTEMPT_TYPE.OverTimeNonAttempt.name -> Utils.helper.formatDuration(
                        it, fragment.testAttemptsRes.overtimeUnattemptedTimeInMin ?: 0.0
                    )
                    else -> "$allAttemptCount%"

                }
            }
        }

        // Axis scales are computed in the background, the plot is drawn on the UI thread
        if (!fragment.dataLoaded) {
            asyncContext.doAsync {
                fragment.testAttemptsRes.attempts
                fragment.apply {
                    // The raw size is the duration divided by 60, e.g. a duration of 1800 gives
                    // 30.
                    xAxisLabelSize =
                        (testQuestionRes.duration / 60).toFloat()

                    // Adjacent ranges share their end points and the first match wins, so exactly
                    // 20 picks 1 and not 5; values below 1 or above 30000 fall to 100.
                    xAxisLabelInterval = when (xAxisLabelSize) {
                        in 1f..20f -> 1f
                        in 20f..50f -> 5f
                        in 50f..150f -> 10f
                        in 150f..200f -> 20f
                        in 200f..250f -> 30f
                        in 250f..350f -> 40f
                        in 350f..450f -> 60f
                        in 450f..550f -> 80f
                        in 550f..650f -> 100f
                        in 650f..1000f -> 150f
                        in 1000f..2000f -> 200f
                        in 2000f..5000f -> 1000f
                        in 5000f..10000f -> 2000f
                        in 10000f..20000f -> 3000f
                        in 20000f..30000f -> 6000f
                        else -> 100f
                    }
                    // Rounds the size to a whole number of intervals and adds one more interval of
                    // headroom. For example, size 30 with interval 5 gives round(6) = 6, then 30 +
                    // 5 = 35, so xScale is 7.
                    xAxisLabelSize = Math.round(xAxisLabelSize / xAxisLabelInterval) * xAxisLabelInterval + xAxisLabelInterval
                    xScale = xAxisLabelSize / xAxisLabelInterval

                    // Starts from the current yAxisLabelSize, so an earlier value acts as a floor
                    // for the highest blended difficulty; attempts must be non-null here or this
                    // throws.
                    var maxDifficulty = yAxisLabelSize
                    testAttemptsRes.attempts!!.forEach {
                        if (maxDifficulty < AttemptDifficulty.blendedDifficultyOf(it)) {
                            maxDifficulty = AttemptDifficulty.blendedDifficultyOf(it).toFloat()
                        }
                    }
                    yAxisLabelSize = maxDifficulty

                    // As with the x axis, shared end points go to the lower range, so 10 gives 2;
                    // anything under 1 or over 100 gives 30.
                    yAxisLabelInterval = when (yAxisLabelSize) {
                        in 1f..10f -> 2f
                        in 10f..20f -> 4f
                        in 20f..30f -> 6f
                        in 30f..40f -> 8f
                        in 40f..50f -> 10f
                        in 50f..60f -> 12f
                        in 60f..70f -> 14f
                        in 70f..80f -> 16f
                        in 80f..90f -> 18f
                        in 90f..100f -> 20f
                        else -> 30f
                    }
                    // Adds one interval of headroom above the highest point, e.g. a maximum of 47
                    // with interval 10 becomes 57, so yScale is 5.7.
                    yAxisLabelSize += yAxisLabelInterval
                    yScale = yAxisLabelSize / yAxisLabelInterval
                }
                // View sizes and drawing calls are used only here, on the UI thread, after the
                // scales above are set.
                uiThread {
                    fragment.apply {
                        // Draw each part now if its view is laid out, otherwise after its next layout
                        if (ViewCompat.isLaidOut(xLabelsView) && !xLabelsView.isLayoutRequested) {
                            fragment.graphWidth = xLabelsView.width
                            drawXLabels()
                        } else {
                            xLabelsView.addOnLayoutChangeListener(XLabelsLayoutListener(fragment))
                        }
                        // The y labels and the horizontal grid both depend on graphHeight, so they
                        // are drawn together once the height is known.
                        if (ViewCompat.isLaidOut(yLabelsView) && !yLabelsView.isLayoutRequested) {
                            fragment.graphHeight = yLabelsView.height
                            drawYLabels()
                            drawHorizontalGrid()
                            // Clearing gridDrawn before drawPendingPoints keeps the plot-area
                            // branch below from drawing the same points again unless the flag is
                            // set once more.
                            if (gridDrawn) {
                                gridDrawn = false
                                drawPendingPoints()
                            }
                        } else {
                            yLabelsView.addOnLayoutChangeListener(ScatterLayoutListener(fragment))
                        }

                        // The plot area needs both its height and width before the grid, the
                        // first-look marker and the points can be placed.
                        if (ViewCompat.isLaidOut(plot) && !plot.isLayoutRequested) {
                            fragment.areaHeight = plot.height
                            fragment.areaWidth = plot.width
                            drawHorizontalGrid()
                            if (testAttemptsRes.paperLookTimeInMinutes?.toInt() != -1)
                                drawFirstLookTime()
                            if (gridDrawn) {
                                gridDrawn = false
                                drawPendingPoints()
                            }
                        } else {
                            plot.addOnLayoutChangeListener(ScatterAreaLayoutListener(fragment))
                        }
                    }
                }
            }
        } else {
            // Once the data is loaded, the scales from the earlier pass are kept and only the
            // points in the fragment's data are plotted again.
            fragment.plotPoints(fragment.data)
        }
    }
}
