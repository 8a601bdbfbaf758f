/*
 * Wraps a BookViewBinding row with a title, an optional view-type title and a showing flag.
 */
package app.homework.section

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.BookViewBinding

class PointsViewHolder(val binding: BookViewBinding, var title: String?) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }
    var viewTypeTitle:String?=null
    /**
     * Starts false for each new holder.
     */
    var showing: Boolean = false


}
