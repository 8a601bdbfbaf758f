package app.section.card

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ExpandableCardBinding
import app.webbridge.NavigationListener

class ContentItemHolder(val binding: ExpandableCardBinding, var listener: NavigationListener?) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {

        const val VIEW_TYPE = 0
    }
}
