/*
 * One-shot global-layout callback that sizes and animates the score bar once the score card has a
 * measured width. It stores a revision position of 80% of the card width on the fragment and
 * converts the score into a pixel width against maxScore. It then animates progressBar from 0 to
 * that width over 800 ms and unregisters the listener held in the ObjectRef.
 */
package app.test.listeners

import android.animation.ValueAnimator
import android.util.Log
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import app.binding.LogTags
import app.databinding7.ScoreSummaryBinding3
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test.view.TestFBDetailFragment
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt

class ProgressLayoutListener(
    private val fragment: TestFBDetailFragment,
    private val progressHolder: ScoreSummaryBinding3?,
    private val progressValue: Int,
    private val newProgressValue: Ref.IntRef,
    private val maxScore: Double,
    private val listener: Ref.ObjectRef<out ViewTreeObserver.OnGlobalLayoutListener>,
    private val progressBar: ImageView
) : ViewTreeObserver.OnGlobalLayoutListener {


    override fun onGlobalLayout() {
        // Widths are only known after layout, hence this callback. A 500 px card gives 400. A null
        // progressHolder or layout throws here.
        val revisionPosition = (progressHolder?.scoreCardLayout?.width!!.times(0.80)).roundToInt()
        fragment.revisionPosition = revisionPosition
        val height = progressHolder!!.root.height
        val widthOfValue: Double
        if (fragment.hasSubjectSelection) {
            // Below -1 the score becomes 10 and exactly -1 becomes 1. Any other value keeps what
            // is already in the ref.
            if (progressValue < -1) {
                newProgressValue.element = 10
            } else if (progressValue == -1) {
                newProgressValue.element = abs(progressValue)
            }
            // The absolute score, divided by the dimension value, is taken as a share of maxScore
            // and scaled by the full revisionPosition.
            widthOfValue =
                (abs((newProgressValue.element.toDouble() / ResourcesCompat.getFloat(
                    fragment.resources,
                    R.dimen.test_feedback_progress_negative_cal_value
                ))) / maxScore) * revisionPosition
        } else {
            // Double division: score 30, maxScore 100 and revisionPosition 400 give 0.3 × 360 =
            // 108 px. A maxScore of 0 makes the width infinite or NaN.
            widthOfValue = (newProgressValue.element / maxScore) * (revisionPosition - 40)
            Log.e(
                LogTags.PROGRESS, buildString {
                    append(" score: ")
                    append(newProgressValue.element)
                    append(" , maxScore: ")
                    append(maxScore)
                    append("  widht: ")
                    append(revisionPosition)
                    append(" value: ")
                    append(widthOfValue)

                }
            )
        }
        // toInt truncates the width, so 108.9 animates to 108 px.
        ValueAnimator.ofInt(
            0,
            widthOfValue.toInt()
        ).apply {
            addUpdateListener(ProgressBarAnimationListener(progressBar))
            duration = 800L
            start()
        }
        // The listener is removed from viewHolderFirst's tree, so it must have been registered
        // there as listener.element. Otherwise it keeps firing on every layout.
        fragment.binding?.viewHolderFirst?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(listener.element)
    }

}
