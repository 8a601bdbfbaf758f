/*
 * Wraps a ProgressCardBinding3 row and carries an optional click callback that the binding code
 * may set.
 */
package app.ui.sections

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ProgressCardBinding3

class ActionViewHolder(val binding: ProgressCardBinding3) :
    RecyclerView.ViewHolder(binding.root) {

    var onClick: (() -> Unit)? = null

    companion object {
        val VIEW_TYPE = 0
    }
}
