package achieve.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ContainerTitleBinding
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.common.domain.model.Content

/**
 * One tile of the home's bookmarks and downloads list: its binding, the content it shows
 * (mViewData) and the screen that opens the bookmarks or downloads page when it is tapped.
 */
class BookmarkItemBinding(val binding: ContainerTitleBinding, val listener: NavigationListener?) :
    RecyclerView.ViewHolder(binding.root) {
    val mViewData: Content = Content()
    var onItemClick: () -> Unit = {}
    var bookmarkButton: (() -> Unit)? = null
    var onClick: (() -> Unit)? = null
}
