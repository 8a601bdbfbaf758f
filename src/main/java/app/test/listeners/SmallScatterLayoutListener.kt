/*
 * This is a one-shot layout listener for the Y-label view. After the first layout it stores the
 * view's height as yLabelsHeight, draws the labels and grid lines, and flushes data queued while
 * pendingLines was set.
 */
package app.test.listeners

import android.view.View
import com.zalnonia.jioembibe.test.view.TestFBScatterFragmentSmall

class SmallScatterLayoutListener(private val scatterFragment: TestFBScatterFragmentSmall) :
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
        // Unregistering here means only the first layout's height is ever used.
        view.removeOnLayoutChangeListener(this)
        // The height is stored before drawYLabels and drawYGridLines, which come next.
        scatterFragment.yLabelsHeight = view.height
        scatterFragment.drawYLabels()
        scatterFragment.drawYGridLines()

        if (scatterFragment.pendingLines) {
            scatterFragment.pendingLines = false
            scatterFragment.plotPendingData()
        }
    }

}
