/*
 * Wraps one banner row. The binding's root becomes the item view, and the holder keeps the
 * binding, context, event sink and a fixed selectable flag.
 */
package achieve.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.BannerBaseBinding
import app.network.home.EventSink

class FilterViewHolder(
    binding: BannerBaseBinding,
    mContext: Context,
    listener: EventSink,
    val selectable: Boolean,
) :
    RecyclerView.ViewHolder(binding.root) {
    val binding: BannerBaseBinding
    internal val listener: EventSink
    val context: Context

    /** selectable under the name the home adapter reads. */
    val isSelected: Boolean
        get() = selectable

    /**
     * The vals have no initializers, so this block must assign each of them exactly once.
     */
    init {
        this.binding = binding
        this.context = mContext
        this.listener = listener


    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
