/*
 * Row holder for a single-text "view more" item. Taps are forwarded to an optional ExpandableView,
 * and with no holder set showMore does nothing.
 */
package achieve.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.SingleTextBinding3

class ViewMoreViewHolder(val layoutViewMoreBinding: SingleTextBinding3) : RecyclerView.ViewHolder(
    layoutViewMoreBinding.root
) {
    var holder: ExpandableView? = null

    /** The "view more" tap: the list shows more. */
    fun showMore() {
        holder?.showMore()
    }

    companion object {
        const val DefaultId = 0
    }
}
