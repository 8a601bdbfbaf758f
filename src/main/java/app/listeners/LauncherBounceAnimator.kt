/*
 * Runs a bounce of the temporary character container, one step per animation frame, using three
 * refs shared across frames. The `IntRef` counter sets the height and rotation and rises until the
 * container passes a point just below the launcher icon. `reduceTemp` then makes the counter count
 * down. While descending, the container reaches a lower band near the icon, and the code stops the
 * overlay animator, reveals the glow and CTA, moves the stars and hides the overlay.
 */
package app.listeners

import android.animation.ValueAnimator
import android.util.DisplayMetrics
import android.view.View
import config.FeatureFlags
import com.zalnonia.jioembibe.onboarding.view.fragments.LauncherFragment
import kotlin.jvm.internal.Ref

class LauncherBounceAnimator(
    private val temp: Ref.IntRef,
    private val fragment: LauncherFragment,
    private val rotationTemp: Ref.DoubleRef,
    private val reduceTemp: Ref.BooleanRef
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Each step lifts the container 10 px, so a counter of 5 gives translationY -50.
        fragment.binding?.flEmbiContainerTemp?.translationY = -(temp.element * TEN).toFloat()
        fragment.binding?.flEmbiContainerTemp?.rotation =
            (temp.element * rotationTemp.element).toFloat()
        // The counter climbs while rising and falls once `reduceTemp` is set.
        if (!reduceTemp.element) {
            temp.element++
        } else {
            temp.element--
        }
        // Null when the binding is gone; the bounce-end checks below then pass null to
        // `isWithinRange`.
        val yPosition = fragment.binding?.flEmbiContainerTemp?.y?.toInt()
        // Falls back to 0 when the fragment has no activity, which lands in the smallest height
        // bucket.
        val heightTablet: Int = fragment.activity?.let {
            val metricsTablet = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(metricsTablet)
            metricsTablet.heightPixels
        } ?: 0
        // Distance below the launcher icon at which the bounce stops, by screen size
        val differenceTablet =
            if (FeatureFlags.isTablet) {
                // A tablet 1600 px tall, for example, gets 300.
                when {
                    heightTablet <= 1200 -> 200
                    heightTablet > 1800 -> 400
                    else -> 300
                }
            } else {
                if (heightTablet <= 1200) {
                    100
                } else {
                    300
                }
            }
        if (fragment.isWithinRange(
                yPosition,
                (fragment.binding?.ivEmbiLauncher?.y?.toInt() ?: 50) + differenceTablet
            )
        ) {
            // With the multiplier at 0, every later frame sets the rotation to 0.
            rotationTemp.element = 0.0
        }
        // Requiring `reduceTemp` limits this teardown to the descending phase, and resetting the
        // flag makes it run once per descent.
        if (fragment.isWithinRange(
                yPosition,
                (fragment.binding?.ivEmbiLauncher?.y?.toInt() ?: 50) + differenceTablet
            ) && reduceTemp.element
        ) {
            reduceTemp.element = false
            // Listeners are removed first so `end()` does not deliver end callbacks to them.
            fragment.overlayAnimator?.removeAllListeners()
            fragment.overlayAnimator?.end()
            fragment.overlayAnimator?.cancel()
            fragment.binding?.viewGlow?.visibility = View.VISIBLE
            fragment.binding?.ncButtonCta?.root?.visibility = View.VISIBLE
            fragment.binding?.ivStars2?.animate()?.translationY(100f)
            fragment.binding?.ivRightStar?.animate()?.translationY(-100f)
            fragment.binding?.flEmbiContainerTemp?.requestLayout()
            fragment.binding?.flEmbiContainerTemp?.y
            fragment.binding?.flEmbiContainerTemp?.x
            fragment.hideOverlay()
        }
        // The turnaround point sits above the icon: 50 or 100 px below its y, depending on device
        // and height.
        if (yPosition != null) {
            var differenceTablet =
                if (FeatureFlags.isTablet) {
                    100
                } else {
                    50
                }
            fragment.activity?.let {
                // Phones pick 50 below 1400 px and 100 otherwise; tablets always keep 100.
                if (!FeatureFlags.isTablet) {
                    val metricsTablet = DisplayMetrics()
                    it.windowManager.defaultDisplay.getMetrics(metricsTablet)
                    val heightTablet: Int = metricsTablet.heightPixels
                    differenceTablet = if (heightTablet < 1400) {
                        50
                    } else {
                        100
                    }
                }
            }
            // With the icon at y 400 on a 2000 px phone, the threshold is 500, so y 480 starts the
            // descent.
            if (yPosition < (fragment.binding?.ivEmbiLauncher?.y?.toInt() ?: 50) + differenceTablet) {
                reduceTemp.element = true
            }
        }
    }

    companion object {
        const val TEN = 10
    }
}
