package cheatsheet

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ProgressCardBinding2
import app.webbridge.NavigationListener

/**
 * One cheat sheet tile (layout_cheat_sheet). listener opens the cheat sheet; bindCallback is run
 * when the list lets go of its callbacks.
 */
class CheatSheetItemViewHolder(val binding: ProgressCardBinding2, var listener: NavigationListener?) :
    RecyclerView.ViewHolder(binding.root) {
    var bindCallback: (() -> Unit)? = null
}
