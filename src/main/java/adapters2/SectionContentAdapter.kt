package adapters2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.webbridge.LoadMoreListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.adapter.video.VideoAdapter

/**
 * A section card's content tiles (SectionCard.bindSection), shown as the video adapter's cards over
 * the same list. Reaching the last tile asks the card for the next page with this adapter, which
 * SectionAdapter appends to through items.
 */
class SectionContentAdapter(val items: MutableList<Content>, private val loadMoreListener: LoadMoreListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tiles = VideoAdapter(items, object : LoadMoreListener {
        override fun loadMore(adapter: Any, totalItems: Int, subjectName: String, paginationListener: PaginationListener?) {
            loadMoreListener?.loadMore(this@SectionContentAdapter, totalItems, subjectName, paginationListener)
        }
    }, "")

    fun setViewTypeTitle(title: String?) = tiles.setViewTitle(title ?: "")

    fun setSectionTitle(title: String?) {
        tiles.holderTag = title ?: ""
    }

    fun setContentListener(listener: NavigationListener?) {
        tiles.navigationListener = listener
    }

    fun setPlayerCallback(callback: PaginationListener?) {
        tiles.paginationListener = callback
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = tiles.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        tiles.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        tiles.onBindViewHolder(holder, position)
}
