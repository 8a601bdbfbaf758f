/*
 * Wraps a TestViewBinding as a RecyclerView row, keeping the binding and a replaceable, nullable
 * NavigationListener.
 */
package homework.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.TestViewBinding
import app.webbridge.NavigationListener

class SearchItemHolder(val binding: TestViewBinding,
                     var callback: NavigationListener?) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
