package adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ImageBaseBinding

/**
 * Keeps the image binding so the adapter can reach its views.
 */
class HeaderViewHolder(binding: ImageBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var binding: ImageBaseBinding

    companion object {
        const val viewType = 0
    }

    init {
        this.binding = binding
    }
}
