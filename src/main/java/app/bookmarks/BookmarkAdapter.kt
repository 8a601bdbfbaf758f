/*
 * Shows a list of Data items as bookmark rows in a RecyclerView. Each row is inflated from
 * ContainerTitleBinding and wrapped in a BookmarkItemBinding holder that carries the adapter's
 * NavigationListener. Binding copies the item's fields into the holder's mViewData, loads a banner
 * image and attaches a FeedbackClickListener. onBookmarkChanged stays null until the first holder
 * is created; after that it redraws the whole list.
 */
package app.bookmarks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import achieve.callbacks.BookmarkItemBinding
import app.databinding6.ContainerTitleBinding
import app.feedback.ui.FeedbackClickListener
import app.webbridge.NavigationListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.home.Data
import com.zalnonia.jioembibe.stylekit.util.Utils

class BookmarkAdapter(
    var data: List<Data>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the most recently created holder; it is reassigned on every onCreateViewHolder call,
     * so reading it before the first call throws.
     */
    lateinit var homeBookMarkItemViewHolder: BookmarkItemBinding
    var listener: NavigationListener? = null
    var onBookmarkChanged: (() -> Unit)? = null
    /**
     * Not read anywhere in this adapter.
     */
    var viewTypeTitle: String = ""

    override fun getItemCount(): Int {
        return data.size;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because onCreateViewHolder creates every holder as a
        // BookmarkItemBinding.
        val vh = holder as BookmarkItemBinding
        val curItem = data[position];

        // Replaces any click callback left on a recycled holder with a no-op.
        vh.onItemClick = {}
        vh.mViewData.learningMap = curItem.learning_map
        vh.mViewData.title = curItem.title
        vh.mViewData.videoUrl = curItem.videoUrl
        vh.mViewData.thumb = curItem.thumbUrl
        vh.mViewData.category = curItem.categoryUrl
        vh.mViewData.embiumCoins = curItem.currency
        vh.mViewData.type = curItem.type
        vh.mViewData.subject = curItem.subject
        vh.binding.title.text = curItem.assignmentName

        // The comparison is exact and case-sensitive, so "videos" gets the questions background;
        // the video placeholder drawable is passed as the last argument.
        Utils.loadImage(vh.binding.root.context, if (curItem.name.equals("Videos", ignoreCase = false))
            "https://cdn.example/subject/Videos_BG.png"
        else
            "https://cdn.example/subject/Questions_BG.png", vh.binding.imgBanner, R.drawable.video_placeholder)
        // The holder itself is passed as the listener, so banner taps for this item are reported
        // to the holder.
        vh.binding.imgBanner.setOnClickListener(FeedbackClickListener(
            data = curItem,
            listener = vh
        ))
        vh.binding.title.text = curItem.name

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ContainerTitleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        homeBookMarkItemViewHolder = BookmarkItemBinding(binding, listener)
        // Recreated for each new holder; calling it refreshes every row rather than a single
        // position.
        onBookmarkChanged = {
            notifyDataSetChanged()
        }
        return homeBookMarkItemViewHolder
    }
}
