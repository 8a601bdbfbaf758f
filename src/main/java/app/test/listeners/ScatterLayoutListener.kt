/*
 * Runs once after the graph view's first layout: it stores the view height on the fragment, draws
 * Y labels and the horizontal grid, then draws pending points if gridDrawn is set.
 */
package app.test.listeners

import android.view.View
import com.zalnonia.jioembibe.test.view.TestFBScatterFragment

class ScatterLayoutListener(private val fragment : TestFBScatterFragment) : View.OnLayoutChangeListener{
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing itself first makes this run only once, so later layout changes don't redraw.
        view.removeOnLayoutChangeListener(this)
        fragment.graphHeight = view.height
        fragment.drawYLabels()
        fragment.drawHorizontalGrid()
        if (fragment.gridDrawn) {
            fragment.gridDrawn = false
            fragment.drawPendingPoints()
        }
    }
}
