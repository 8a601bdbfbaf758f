/*
 * Shows a horizontal page of Content tiles and asks for more as the list reaches its end.
 * onCreateViewHolder inflates a tile and resets onAttachCallback; onBindViewHolder fills it from
 * items and wires its listeners, so viewHolderCallback and subjectCallback should be set before
 * the list first binds.
 */
package cheatsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ProgressCardBinding2
import app.feedback.ui.ClickHandler
import app.webbridge.LoadMoreListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.viewholder.PracticeCheatSheet.CheatSheetCallbackClearer
import com.zalnonia.jioembibe.stylekit.viewholder.PracticeCheatSheet.CheatSheetItemClickClearer

/**
 * The cheat sheet tiles of a practice section, in a horizontal list. Binding the last tile asks
 * loadMoreListener for the next page of the section; a tap opens the cheat sheet (ClickHandler).
 */
class CheatSheetAdapter(var items: MutableList<Content>, private val loadMoreListener: LoadMoreListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read both when a holder is made and on every bind, so a change reaches visible tiles only as
     * they are bound again.
     */
    var viewHolderCallback: NavigationListener? = null
    var subjectCallback: PaginationListener? = null
    var slug: String = ""
    var onAttachCallback: (() -> Unit)? = null
    /**
     * Holds only the most recently created holder; reading it before any onCreateViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cheatSheetItemViewHolder: CheatSheetItemViewHolder

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ProgressCardBinding2 =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_cheat_sheet, parent, false)
        cheatSheetItemViewHolder = CheatSheetItemViewHolder(binding, viewHolderCallback)
        // Replaced with a new clearer over this adapter each time a holder is created.
        onAttachCallback = CheatSheetCallbackClearer(this)
        return cheatSheetItemViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns CheatSheetItemViewHolder.
        val itemHolder = holder as CheatSheetItemViewHolder
        val content = items[position]
        // With 5 items, binding position 4 passes offset 5; every rebind of the last tile asks
        // again, and a content without a subject asks nothing.
        if (position + 1 == items.size) {
            content.subject?.let { loadMoreListener?.loadMore(this, items.size, it, subjectCallback) }
        }
        // Holders are recycled, so the listener and click clearer are set again on each bind.
        itemHolder.listener = viewHolderCallback
        itemHolder.bindCallback = CheatSheetItemClickClearer(itemHolder)
        itemHolder.binding.subtitleView.text = content.title
        itemHolder.binding.clickableView.setOnClickListener(ClickHandler(content, itemHolder))
    }
}
