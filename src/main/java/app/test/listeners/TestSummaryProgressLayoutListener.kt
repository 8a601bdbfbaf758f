/*
 * Sizes the summary progress bar once the card layout has been measured. It stores the container
 * width on the fragment and derives a target bar width from the score and total marks in the
 * shared Ref holders. It then animates the bar from width 0 over 800 ms through
 * SummaryAnimatorListener, and finally removes the listener held in listenerRef from the footer's
 * tree observer.
 */
package app.test.listeners

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import app.binding.LogTags
import app.databinding7.CardInfoBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test.view.TestSummaryFragment
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class TestSummaryProgressLayoutListener(
    val fragment: TestSummaryFragment,
    val binding: CardInfoBinding?,
    val score: Int,
    val scoreRef: Ref.IntRef,
    val totalMarksRef: Ref.DoubleRef,
    val listenerRef: Ref.ObjectRef<*>,
    val progressBar: ImageView
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // A null binding gives a width of 0, which makes every computed bar width 0.
        fragment.pageIndex = binding?.infoContainer?.getWidth() ?: 0
        val height: Int? = binding?.root?.height
        var value =
            0.0
        if (fragment.isFirstLoad) {
            // On first load, both -1 and any lower score set scoreRef to 1. Scores of 0 or above
            // keep the existing scoreRef.
            if (score < -1) {
                scoreRef.element = 1
            } else if (score == -1) {
                scoreRef.element =
                    Math.abs(score)
            }
            // Negative scores are scaled by a resource factor before being mapped to the bar width
            val completionPercentage: Float = ResourcesCompat.getFloat(
                fragment.resources,
                R.dimen.test_feedback_progress_negative_cal_value
            )
            // On first load, the full container width is the scale, and the score is first divided
            // by the resource factor.
            value =
                abs(
                    scoreRef.element / completionPercentage.toDouble()
                ) / totalMarksRef.element * fragment.pageIndex
        } else {
            // For example, a score of 30 out of 60 with pageIndex 440 gives 0.5 × 400 = 200 px,
            // since 40 px are taken off the width.
            value =
                scoreRef.element / totalMarksRef.element * (fragment.pageIndex - 40)
            Log.e(
                LogTags.TAG,
                " score: " + scoreRef.element + " " + ", " +
                        "maxScore: " + totalMarksRef.element + " " + " widht: " + fragment.pageIndex
                        +
                        " value: " + value
            )
        }
        // toInt truncates the double. If total marks is 0, the division gives NaN or Infinity,
        // which toInt turns into 0 or Int.MAX_VALUE.
        val valueAnimator: ValueAnimator = ValueAnimator.ofInt(0, value.toInt())
        valueAnimator.addUpdateListener(SummaryAnimatorListener(progressBar))
        valueAnimator.setDuration(800L)
        valueAnimator.start()
        val rootView: View? = fragment.binding?.footerBinding?.root
        // If the footer binding is null, nothing is removed.
        rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(listenerRef.element as ViewTreeObserver.OnGlobalLayoutListener?)
    }
}
