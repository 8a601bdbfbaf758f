package app.section.card

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ContentCardBinding
import app.webbridge.NavigationListener

class ListItemHolder(val binding: ContentCardBinding, var listener: NavigationListener?) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {

        const val VIEW_TYPE = 0
    }
}
