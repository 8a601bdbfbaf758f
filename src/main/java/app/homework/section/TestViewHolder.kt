package app.homework.section

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.BookViewBinding
import app.webbridge.NavigationListener

/**
 * listener may be null and is var, so it can be swapped.
 */
class TestViewHolder(val binding: BookViewBinding, var listener: NavigationListener?) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }


}
