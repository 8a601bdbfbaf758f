package chart

import android.widget.ImageView

/**
 * One attempt on the feedback's scatter graph: when it was made (x, minutes from the test's
 * start), how hard its question is (y, the blended difficulty), the icon of its attempt type
 * (imageRes; pointType 0 attempted, 1 unattempted, 2 wasted), its question, and the view that
 * shows it once plotted.
 */
class PlotDataItem {
    var x: Float = 0f
    var y: Int = 0
    var imageRes: Int = 0
    var pointType: Int = 0
    var questionCode: String = ""
    var imageView: ImageView? = null
}
