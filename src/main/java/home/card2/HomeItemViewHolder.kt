/*
 * Row holder that keeps a TestViewBinding and an optional NavigationListener, and starts with an
 * empty Content of its own.
 */
package home.card2

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.TestViewBinding
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.common.domain.model.Content

class HomeItemViewHolder(
    val binding: TestViewBinding,
    var listener: NavigationListener?
) : RecyclerView.ViewHolder(binding.root) {

    val content: Content = Content()

    companion object {
        val VIEW_TYPE = 0
    }
}
