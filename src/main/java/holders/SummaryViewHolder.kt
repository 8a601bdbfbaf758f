package holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ChipGroupBinding

/**
 * Keeps the chip group binding so the adapter can reach its views.
 */
class SummaryViewHolder(binding: ChipGroupBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val binding: ChipGroupBinding

    companion object {
        const val viewType = 0
    }

    init {
        this.binding = binding
    }
}
