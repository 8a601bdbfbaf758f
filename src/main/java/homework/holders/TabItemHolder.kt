/*
 * Wraps a ProgressSummaryBinding as a RecyclerView row, keeping the binding and a replaceable,
 * nullable NavigationListener.
 */
package homework.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ProgressSummaryBinding
import app.webbridge.NavigationListener

class TabItemHolder(val binding: ProgressSummaryBinding,
                    var callback: NavigationListener?) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
