/*
 * Subclass of MPAndroidChart's BarChartRenderer that changes only how one bar's rectangle is
 * painted; spacing, values and colours come from the base renderer.
 */
package app.observers

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws the bars of the summary charts with corners rounded by radius pixels.
 */
class ChartBarRenderer(chart: BarChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Corner radius in pixels, used for both axes; left at 0, the bars keep square corners.
     */
    var radius = 0

    override fun drawBar(c: Canvas, bar: RectF, paint: Paint) {
        c.drawRoundRect(bar, radius.toFloat(), radius.toFloat(), paint)
    }
}
