/*
 * Drives the launcher screen from an Int-valued animator: every frame moves the character
 * container by the animated value and derives its rotation and the glow's scale from that value.
 * On the first frame only, it starts one-off view animations for the texts, button and root
 * layout, then clears the shared `BooleanRef` so later frames skip that block.
 */
package app.listeners

import android.animation.ValueAnimator
import config.FeatureFlags
import com.zalnonia.jioembibe.onboarding.view.fragments.LauncherFragment
import kotlin.jvm.internal.Ref

class LauncherAnimationListener(
    private val fragment: LauncherFragment,
    type: Int,
    private val isCallingFirstTime: Ref.BooleanRef
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast requires an animator built with Int values; a Float or other animator throws
        // ClassCastException here.
        val value = animator.animatedValue as Int
        fragment.binding?.flEmbiContainer?.translationY = value.toFloat()
        // (70 + value) / 105 maps value -70 to 0 and 35 to 1, so value 35 gives rotation 10
        // degrees and glow scale 1.
        fragment.binding?.flEmbiContainer?.rotation =
            (70f + value.toFloat()) / 105f * ONE_TEN
        fragment.binding?.viewGlow?.scaleX = (70f + value.toFloat()) / 105f
        fragment.binding?.viewGlow?.scaleY = (70f + value.toFloat()) / 105f
        // The texts and buttons are only faded in on the first update
        if (isCallingFirstTime.element) {
            fragment.binding?.tvTermsAndConditions?.alpha = 1f
            fragment.binding?.tvTakeControl?.alpha = 1f
            // Each view animation runs 5 * 400 = 2000 ms, shifts 10 px left and adds 1 to the
            // current alpha.
            fragment.binding?.ncButtonCta?.textView?.animate()
                ?.translationX(-ONE_TEN)
                ?.translationY(fragment.scaleForScreenHeight(FOCUS_SCREEN))
                ?.alphaBy(ONE)
                ?.duration = FIVE * 400L
            fragment.binding?.tvWelcome?.animate()
                ?.translationX(-ONE_TEN)
                ?.translationY(fragment.scaleForScreenHeight(FOCUS_SCREEN))
                ?.alphaBy(ONE)
                ?.duration = FIVE * 400L
            fragment.binding?.txtHaveAccount?.animate()
                ?.translationX(-ONE_TEN)
                ?.translationY(fragment.scaleForScreenHeight(FOCUS_SCREEN))
                ?.alphaBy(ONE)
                ?.duration = FIVE * 400L
            // Tablets use -220 scaled to the screen height; phones use a fixed, unscaled -80.
            fragment.binding?.constraintRoot?.animate()
                ?.translationX(-ONE_TEN)
                ?.translationY(
                    if (FeatureFlags.isTablet) fragment.scaleForScreenHeight(CHANGE_ANIMATION_DURATION)
                    else FOCUS_SCREEN
                )
                ?.alphaBy(ONE)
                ?.duration = FIVE * 400L
            // Clearing the shared flag here keeps the 2000 ms animations from restarting on every
            // later frame, because this listener runs once per animation frame.
            isCallingFirstTime.element = false
        }
    }

    companion object {
        const val ONE = 1f
        const val ONE_TEN = 10f
        const val FIVE = 5L
        const val FOCUS_SCREEN = -80f
        const val CHANGE_ANIMATION_DURATION = -220f
    }
}
