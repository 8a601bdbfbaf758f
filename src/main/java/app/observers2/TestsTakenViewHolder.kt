/*
 * Holds one homework card's binding and the navigation listener passed in by TestsTakenAdapter;
 * viewType is fixed at 0.
 */
package app.observers2

import androidx.recyclerview.widget.RecyclerView
import app.databinding4.HomeworkCardBinding
import app.webbridge.NavigationListener

class TestsTakenViewHolder(
    val binding: HomeworkCardBinding,
    val navigationListener: NavigationListener
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        val viewType = 0
    }
}
