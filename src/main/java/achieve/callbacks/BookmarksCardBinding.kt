package achieve.callbacks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import app.bookmarks.BookmarkAdapter
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.home.Carousel
import ui.viewholder.BaseViewModel
import ui.viewholder.BaseCardViewHolder

/**
 * The home's card of bookmarks (ResultObserver heads it with its carousel's title). The card's list sits in its
 * card_container; the holder is its own LifecycleOwner, started when made.
 */
class BookmarksCardBinding(parent: ViewGroup) : BaseCardViewHolder<Carousel, BaseViewModel<Carousel>>(R.layout.cardview, parent) {
    lateinit var viewModel: BaseViewModel<Carousel>
    lateinit var bookmarkAdapter: BookmarkAdapter
    var pendingBookmark: ((Boolean) -> Unit)? = null
    private lateinit var list: RecyclerView
    private val lifecycleRegistry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.STARTED }
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    val view: View get() = itemView

    fun recyclerView(): RecyclerView = list

    /** The hooks run twice (both bases call them), so the container is emptied before the list goes in. */
    override fun onItemViewReady(parent: ViewGroup, itemView: View) {
        val cardContainer: FrameLayout = itemView.findViewById(R.id.card_container)
        val content = LayoutInflater.from(parent.context).inflate(R.layout.list_content, cardContainer, false)
        list = content.findViewById(R.id.content_recycler_view)
        cardContainer.removeAllViews()
        cardContainer.addView(content)
    }

    override fun bindListeners() {}

    override fun findViews(itemView: View) {}

    override fun initViews() {}
}
