package app.test.listeners

import android.view.View
import com.zalnonia.jioembibe.test.view.TestFBScatterFragment

/**
 * Draws the scatter graph's minute labels once their row is laid out, at the row's width.
 */
class XLabelsLayoutListener(private val fragment: TestFBScatterFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        fragment.graphWidth = view.width
        fragment.drawXLabels()
    }
}
