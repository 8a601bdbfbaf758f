/*
 * View holder for a subject coverage row that keeps its constructor arguments and formats percent
 * text.
 */
package app.adapter

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.SubjectCoverageBindingBase
import listeners.OnItemClickListener
import listeners.ProgressListener
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.common.domain.model.Content
import java.math.RoundingMode
import java.text.DecimalFormat

class ProgressViewHolder(val binding: SubjectCoverageBindingBase, private val navigationListener: NavigationListener, val tracker: OnItemClickListener?, val progress: ProgressListener) : RecyclerView.ViewHolder(binding.root) {
    private var content: Content = Content()

    fun formatPercent(percent: String): String {
        val formatter = DecimalFormat("#.##")
        // FLOOR drops digits past two decimals: "72.459%" becomes "72.45" and "80" stays "80".
        // Text that is not a number once the suffix is removed throws NumberFormatException.
        formatter.roundingMode = RoundingMode.FLOOR
        Log.d("Mira", "Format  " + formatter.format(percent.removeSuffix("%").toDouble()))
        return formatter.format(percent.removeSuffix("%").toDouble()).toString()
    }
}
