/*
 * On its first layout the view's size is stored on the fragment, which then draws the horizontal
 * grid, the first-look time and, if gridDrawn was set, pending points.
 */
package app.test.listeners

import android.view.View
import com.zalnonia.jioembibe.test.view.TestFBScatterFragment

class ScatterAreaLayoutListener(val fragment: TestFBScatterFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int,
        top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int,
        oldBottom: Int) {

        // Removing itself first keeps later layouts from redrawing.
        view.removeOnLayoutChangeListener(this)

        fragment.areaHeight = view.height
        fragment.areaWidth =  view.width
        fragment.drawHorizontalGrid()
        (fragment.testAttemptsRes.paperLookTimeInMinutes ?: 0.0).toInt().takeIf {
            it != -1
        }?.apply {
            fragment.drawFirstLookTime()
        }
        if (fragment.gridDrawn) {
            fragment.gridDrawn = false
            fragment.drawPendingPoints()
        }
    }
}
