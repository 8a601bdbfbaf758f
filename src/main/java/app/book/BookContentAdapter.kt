/*
 * Binds book Content items into PointsViewHolder tiles. Each tile is sized by the section's book
 * type, shows its thumbnail, and sends taps to a TileClickListener. Pagination starts from inside
 * binding: when the last position is bound, the adapter passes itself, the current count and that
 * item's subject to pagingListener.
 */
package app.book

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.BookViewBinding
import app.homework.section.PointsViewHolder
import app.util2.setSafeOnClickListener
import app.webbridge.LoadMoreListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.adapter.book.BookListenerClearer
import com.zalnonia.jioembibe.stylekit.util.Utils
import tileclick.TileClickListener

class BookContentAdapter(
    dataList: MutableList<Content>,
    val pagingListener: LoadMoreListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the caller's list itself, not a copy, so appendContents also grows the list the
     * caller passed in.
     */
    var contents = dataList

    var sectionTitle = ""

    var bookType: String? = null
    var clickListener: ((Boolean) -> Unit)? = null
    var sectionListener: NavigationListener? = null
    var loadMoreListener: PaginationListener? = null
    var sectionBookType = ""

    fun appendContents(newContentList: List<Content>) {
        // Each item is added and announced on its own; appending 3 items to a list of 10 fires
        // notifyItemInserted for 10, 11 and 12.
        newContentList.forEach {
            contents.add(it)
            notifyItemInserted(contents.size - 1)
        }

    }

    /**
     * The JvmName keeps this method's JVM signature apart from the setter generated for the
     * sectionTitle property, which would otherwise clash with it.
     */
    @JvmName("assignSectionTitle")
    fun setSectionTitle(title: String) {
        sectionTitle = title
    }

    override fun getItemCount(): Int {
        return contents.size
    }

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
        val holder = h as PointsViewHolder
        // This runs on every bind of the last row whose content has a subject; with 20 items,
        // binding position 19 passes 20 as the count.
        if (position + 1 == contents.size) {
            val sub = contents[position].subject
            if (sub != null) {
                pagingListener?.loadMore(
                    this,
                    contents.size,
                    sub,
                    loadMoreListener
                )
            }
        }
        holder.title = sectionBookType
        val content = contents[position]
        val listener = sectionListener
        var width = 0
        var height =0
        // Live-class sections get 270 by 180 tiles from the dp_270 and dp_180 dimensions; every
        // other type gets 180 by 276.
        if ((holder.title == "LIVE_CLASS_BOOKS") || (holder.title == "LIVE_CLASS_COURSES")) {
            width = holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_270)
            height = holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_180)
        }else{
            width = holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_180)
            height = holder.binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_276)
        }
        val params = holder.binding.contentFrame.layoutParams
        params.width = width
        params.height = height
        holder.binding.contentFrame.layoutParams = params

        Utils.loadImage(
            holder.binding.root.context,
            content.thumb, holder.binding.imgBanner, R.drawable.books_placeholder
        )
        if (holder.title
                .isNullOrEmpty()
        ) {
            holder.showing = false
        } else {
            // A non-empty type that does not contain "subject" (in any case) leaves showing as it
            // was, so a recycled holder keeps its earlier value.
            if (holder.title
                    ?.contains("subject", true) == true
            ) {
                holder.showing = true
            }
        }
        holder.binding.imgBanner.setSafeOnClickListener(
            TileClickListener(
                sectionTitle,
                holder, content, position,
                listener
            )
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BookViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = PointsViewHolder(binding, this.bookType)
        // Each new holder replaces clickListener with a fresh BookListenerClearer bound to this
        // adapter.
        this.clickListener = BookListenerClearer(this)
        return holder
    }
}
