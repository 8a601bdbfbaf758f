/*
 * View holder around an AbstractGuidedCardBinding that only holds state for its binder: an
 * optional click callback plus header and subheader text, both starting empty.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.AbstractGuidedCardBinding

class ItemViewHolder(val binding: AbstractGuidedCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }

    var clickListener: (() -> Unit)? = null

    var header: String = ""
    var subheader: String = ""

}
