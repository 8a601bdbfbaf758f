/*
 * Shows the highlighted chart entry's y value as a percentage in a marker view's text, then lets
 * MarkerView lay the view out again.
 */
package app.observers

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.zalnonia.homework.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class ChartPercentageMarker(context: Context?, layoutResource: Int) :
    MarkerView(context, layoutResource) {

    private var percentageText = findViewById<TextView>(R.id.text_percentage)

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Drops a trailing ".0" from the Float's text, so 45.0 shows as "45%".
        percentageText.text =
            e?.y.toString().removeSuffix(".0") + "%"
        // Runs after the text is set so the base class measures the new content. A value like 45.5
        // keeps its decimal and shows as "45.5%".
        super.refreshContent(e, highlight)
    }

}
