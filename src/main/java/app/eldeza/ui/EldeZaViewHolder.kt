/*
 * Holds one plan row's binding and a position callback, which ItemClickListener's holder mode
 * calls with this holder's absolute adapter position.
 */
package app.eldeza.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding3.PlanRadioBinding
import app.click2.ViewClickListener
import app.util2.setSafeOnClickListener

class EldeZaViewHolder(var binding: PlanRadioBinding, val onEldeZaClick: (position: Int) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
	
    init {
        binding.root.setSafeOnClickListener(ViewClickListener(this))
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
