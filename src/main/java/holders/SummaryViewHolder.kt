/*
 * Row holder showing one chip per filter label and an optional result count.
 */
package holders

import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchingClickListener
import app.databinding6.ChipGroupBinding
import app.webbridge.FilterController
import com.google.android.material.chip.Chip

class SummaryViewHolder(binding: ChipGroupBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val binding: ChipGroupBinding

    companion object {
        const val viewType = 0
    }

    init {
        this.binding = binding
    }

    /** One chip per filter label; a tap tells the controller the label and this row's position. */
    fun bind(chips: List<String>, resultCount: Int?, controller: FilterController?) {
        // Old chips are cleared first so a recycled row does not keep chips from its previous
        // item.
        binding.constraintLayout.removeAllViews()
        chips.forEach { label ->
            val chip = Chip(binding.root.context)
            chip.text = label
            chip.setOnClickListener(DispatchingClickListener(controller, chip, this))
            binding.constraintLayout.addView(chip)
        }
        // A null count leaves the text from an earlier bind in place.
        resultCount?.let { binding.tvAddQuestions.text = it.toString() }
    }
}
