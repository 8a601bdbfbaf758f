/*
 * This is a one-shot layout listener for the scatter plot view. After the first layout it stores
 * the view's size on the fragment, draws the Y grid lines and, unless the first-look time is -1,
 * the first-look marker. It then plots any data queued before layout.
 */
package app.test.listeners

import android.view.View
import com.zalnonia.jioembibe.test.view.TestFBScatterFragmentSmall

class ScatterAttemptsLayoutListener(private val scatterFragment: TestFBScatterFragmentSmall) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener removes itself first, so later layout passes don't redraw or overwrite the
        // stored size.
        view.removeOnLayoutChangeListener(this)
        scatterFragment.plotHeight = view.height
        scatterFragment.plotWidth = view.width
        scatterFragment.drawYGridLines()
        // A null time becomes 0.0 and is drawn. toInt truncates toward zero, so -1.5 gives -1 and
        // is skipped, while -0.5 gives 0 and is drawn.
        if ((scatterFragment.testAttemptsRes.paperLookTimeInMinutes ?: 0.0).toInt() != -1) scatterFragment.drawFirstLookTime()

        if (scatterFragment.pendingLines) {
            // The flag is cleared before plotting so the queued data is plotted only once.
            scatterFragment.pendingLines = false
            scatterFragment.plotPendingData()
        }
    }

}
