/*
 * Draws each x-axis label on up to two lines. Spaces are removed, labels longer than 15 characters
 * are split after the 16th, and each part is drawn one text height below the one before.
 */
package app.observers

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class WrappedXAxisRenderer(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans:
Transformer) : XAxisRenderer(viewPortHandler, xAxis, trans) {
    override fun drawLabel(c: Canvas, label: String?, x: Float, y: Float, anchor: MPPointF, angleDegrees: Float) {

         // For example, "Organic Chemistry Basics" becomes "OrganicChemistryBasics" (22
         // characters) and is split into "OrganicChemistry" and "Basics".
         var label2 = label?.replace(" ", "")
         if (label2?.length ?: 0 > 15) {
             label2 = (label2?.substring(0, 16)) + " " + (label2?.substring(16))
         }
         // A null label becomes a single empty line.
         val labelArr = label2.orEmpty().split(" ")
         for (i in labelArr.indices){
             // The lines share x and anchor; only y grows by the paint's text size for each line.
             Utils.drawXAxisValue(c, labelArr[i], x, y + i * mAxisLabelPaint
                 .textSize, mAxisLabelPaint, anchor, angleDegrees)

         }
     }
}
