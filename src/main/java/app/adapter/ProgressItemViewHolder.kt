/*
 * Holds a progress row's binding, navigation listener and optional progress source;
 * ChapterContinueClickListener navigates through its navigationListener.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.DetailsPanelBinding
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.common.domain.model.Content
import java.math.RoundingMode
import java.text.DecimalFormat
import listeners.OnItemClickListener

class ProgressItemViewHolder(
    val binding: DetailsPanelBinding,
    val navigationListener: NavigationListener, val progressSource: OnItemClickListener?
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        Content()
    }

    /**
     * Turns score text into display text: empty input gives an empty string, otherwise the number
     * is shown with at most two decimals.
     */
    fun formatPercent(score: String): String {
        if (score.isEmpty())
            return ""
        val df = DecimalFormat("#.##")
        // FLOOR cuts extra digits instead of rounding them, so "87.456%" gives "87.45"; the "#.##"
        // pattern drops trailing zeros, so "50%" gives "50".
        df.roundingMode = RoundingMode.FLOOR
        return df.format(score.removeSuffix("%").toDouble())
    }

    companion object {
        const val viewType = 0
    }
}
