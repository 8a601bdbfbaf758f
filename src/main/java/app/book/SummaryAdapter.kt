/*
 * Shows a fixed list of summary items as thumbnail tiles. Each thumbnail loads with a placeholder,
 * and taps go to an ActionClickListener built from the item and its holder.
 */
package app.book

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ActionClickListener
import app.databinding6.BookViewBinding
import app.homework.section.TestViewHolder
import app.webbridge.NavigationListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.stylekit.util.Utils

class SummaryAdapter(val items: List<SummaryResponseItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is read only when a holder is created, so it must be set before the list first lays
     * out; later changes reach only holders made afterwards.
     */
    var clickListener: NavigationListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {

        val holder = h as TestViewHolder
        val item = items[position]
        // items holds non-null elements, so this block always runs.
        item?.let {
            Utils.loadImage(
                holder.binding.root.context,
                it.thumb, holder.binding.imgBanner, R.drawable.books_placeholder
            )
            holder.binding.imgBanner.setOnClickListener(
                ActionClickListener(it, holder)
            )
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BookViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TestViewHolder(binding, clickListener)
    }


}
