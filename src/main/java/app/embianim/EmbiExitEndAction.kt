package app.embianim

import android.view.View
import android.view.ViewPropertyAnimator
import com.zalnonia.jioembibe.onboarding.view.fragments.FntIntentListFragment

/**
 * The end of Embi's zoom after "let's go": Embi moves half the distance left to the screen's edges
 * (500 px when unknown) and grows, and the side images are hidden at once.
 */
class EmbiExitEndAction(
    private val animator: ViewPropertyAnimator,
    private val endX: Float?,
    private val endY: Float?,
    private val fragment: FntIntentListFragment
) : Runnable {
    override fun run() {
        animator.translationX((endX ?: 500.0f) / 2).translationY((endY ?: 500.0f) / 2).scaleXBy(2.5f).scaleYBy(2.5f).setDuration(1000)
        fragment.binding?.contentLayout?.rightImage?.visibility = View.INVISIBLE
        fragment.binding?.contentLayout?.leftImage?.visibility = View.INVISIBLE
    }
}
