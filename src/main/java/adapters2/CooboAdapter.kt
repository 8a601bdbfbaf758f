/*
 * Lists Content items as Coobo tiles in a RecyclerView with a single view type, and asks for more
 * items when the last tile is bound. onCreateViewHolder builds a CardItemHolder with the current
 * sectionTitle and pairs it with the adapter through a CooboListenerClearer. onBindViewHolder
 * fills the tile through the private bindData extension and passes contentListener to handle taps.
 */
package adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.VideoViewBinding
import app.home.ui.ItemClickListener
import app.util2.setSafeOnClickListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.section.card.CardItemHolder
import app.webbridge.LoadMoreListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.adapter.CooboListenerClearer

class CooboAdapter (
    val contents: List<Content>,
    val paginationListener: LoadMoreListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read when each holder is created, so a change reaches only holders made afterwards.
     */
    var sectionTitle: String? = null
    var contentListener: NavigationListener? = null
    var playerCallback: PaginationListener? = null
    var viewTypeTitle = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VideoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val cardHolder = CardItemHolder(binding, sectionTitle)
        CooboListenerClearer(this, cardHolder)
        return cardHolder
    }

    override fun getItemCount(): Int {
        return contents.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder: CardItemHolder = viewHolder as CardItemHolder
        // Binding the last position asks paginationListener for more, passing the current count as
        // the offset together with playerCallback. With no listener or a null subject, nothing is
        // requested. For 10 contents, binding position 9 triggers it with an offset of 10.
        if (position + 1 == contents.size) {
            contents[position].subject?.let { subject ->
                paginationListener?.loadMore(
                    this,
                    contents.size,
                    subject,
                    playerCallback
                )
            }
        }
        contents[position]?.let { content ->
            holder.bindData(content, viewTypeTitle, contentListener)
        }
    }
}

/** Shows a Coobo (interactive book) tile: its title, subject and banner; a tap on the banner opens it. */
private fun CardItemHolder.bindData(content: Content, viewTypeTitle: String, listener: NavigationListener?) {
    binding.textTitle.text = content.title
    binding.subjectName.text = content.subject
    Utils.loadImage(binding.root.context, content.thumb, binding.imgBanner, R.drawable.video_placeholder)
    binding.imgBanner.setSafeOnClickListener(ItemClickListener(viewTypeTitle, content, this, listener))
}

