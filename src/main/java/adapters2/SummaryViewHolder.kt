/*
 * Uses the given parent as its item view, finds the summaryTag text in it and sends that text's
 * clicks to a ClickDispatcher built on this holder.
 */
package adapters2

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import onboarding.listeners.ClickDispatcher

class SummaryViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent) {
    val summaryText: TextView = parent.findViewById(R.id.summaryTag)

    init {
        summaryText.setOnClickListener(ClickDispatcher(this))
    }

    companion object {
        val VIEW_TYPE = 0
    }
}
