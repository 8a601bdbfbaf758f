/*
 * Tracks whether an animation is running through the fragment's isAnimating flag, which
 * RecommendationObserver checks before starting another play, and hides lottieView when one ends.
 */
package app.home.observers

import android.animation.Animator
import android.view.View
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.mobile.home.*

class FadeAnimListener(private val fragment: MainFragment) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        fragment.binding?.lottieView?.visibility = View.INVISIBLE
        fragment.isAnimating = false
    }

    // Clears the flag but leaves lottieView shown, unlike onAnimationEnd.
    override fun onAnimationCancel(animation: Animator) {
        fragment.isAnimating = false
    }

    override fun onAnimationStart(animation: Animator) {
        fragment.isAnimating = true
    }
}
