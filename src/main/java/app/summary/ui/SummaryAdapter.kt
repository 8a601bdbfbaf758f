/*
 * Shows a list of nullable SummaryResponseItem entries as text cards, each bound through a
 * SectionViewHolder that also receives the navigation listener.
 */
package app.summary.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.BaseTextCardBinding
import app.summary.card.SectionViewHolder
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem

class SummaryAdapter(private val items: List<SummaryResponseItem?>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when a holder is created, so holders made before it is set keep the old value.
     */
    var listener: NavigationListener? = null
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast holds for any view type.
        val sectionHolder = holder as SectionViewHolder
        // A null item skips binding, so the holder keeps whatever it last showed.
        items[position]?.let { sectionHolder.bindTo(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SectionViewHolder(
            BaseTextCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), listener
        )
    }
}
