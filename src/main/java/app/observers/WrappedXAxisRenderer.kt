package app.observers

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import so.XAxisLabelRenderer
import to.ChartDrawUtils
import to.ChartPoint
import to.ChartTransformer
import to.ChartViewPort

class WrappedXAxisRenderer(viewPortHandler: ChartViewPort, xAxis: XAxis, trans:
ChartTransformer) : XAxisLabelRenderer(viewPortHandler, xAxis, trans) {
    override fun drawWrappedLabel(c: Canvas, label: String?, x: Float, y: Float, anchor: ChartPoint, angleDegrees: Float) {

         // Spaces are removed, and a space is inserted after the 16th character. "Quantitative
         // Aptitude" draws as "QuantitativeApti" and "tude".
         var label2 = label?.replace(" ", "")
         if (label2?.length ?: 0 > 15) {
             label2 = (label2?.substring(0, 16)) + " " + (label2?.substring(16))
         }
         val labelArr = label2.orEmpty().split(" ")
         for (i in labelArr.indices){
             // Each piece is drawn one text size lower than the previous one.
             ChartDrawUtils.drawLabel(c, labelArr[i], x, y + i * axisLabelPaint
                 .textSize, axisLabelPaint, anchor, angleDegrees)

         }
     }
}
