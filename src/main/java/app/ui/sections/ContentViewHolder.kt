/*
 * Holds a ChapterCardBaseBinding row together with a NavigationListener, which may be null and can
 * be replaced after construction.
 */
package app.ui.sections

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ChapterCardBaseBinding
import app.webbridge.NavigationListener

class ContentViewHolder(
    val binding: ChapterCardBaseBinding,
    var item: NavigationListener?
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        val VIEW_TYPE = 0
    }
}
