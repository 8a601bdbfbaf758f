/*
 * Animates translationY to the offset minus 50 over one second, so offset 200 gives 150.
 */
package app.listeners

import android.view.ViewPropertyAnimator

class SlideUpRunnable(
    private val animator: ViewPropertyAnimator,
    private val offset: Float
) : Runnable {

    override fun run() {
        animator.translationY(offset - OFFSET_ANCHOR).setDuration(1000)
    }

    companion object {
        private const val OFFSET_ANCHOR = 50f
    }
}
