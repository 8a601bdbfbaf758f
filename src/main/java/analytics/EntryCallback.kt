/*
 * Passes the adapter, the holder and the footer binding given at construction through to
 * updatePopUp. Along with them it sends the entry's x and y, the highlighted data set index and
 * the holder's current adapter position.
 */
package analytics

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding7.BaseFooterBinding
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.jvm.internal.Ref

/**
 * Listener for chart value selection: updates the pop-up and adds the child view to the
 * container, and removes the child view again when nothing is selected.
 */
class EntryCallback(
    private val container: View,
    private val child: View,
    private val owner: SummaryChartAdapter,
    private val holder: SummaryChartAdapter.ChartViewHolder,
    private val chartRef: BaseFooterBinding
) : OnChartValueSelectedListener {
    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        try {
            if (entry != null) {
                if (highlight != null) {
                    // The pop-up is refreshed only when both the entry and its highlight are
                    // present, but the child view is added either way.
                    owner.updatePopUp(
                        entry.x, holder.binding, highlight.dataSetIndex, chartRef, entry.y, holder.adapterPosition
                    )
                }
            }
            (container as ViewGroup).addView(child)
        } catch (e: Exception) {
            android.util.Log.e(
                owner.tag, buildString {
                    append("error: ")
                    append(e.message)
                }
            )
        }
    }

    override fun onNothingSelected() {
        (container as ViewGroup).removeView(child)
    }
}
