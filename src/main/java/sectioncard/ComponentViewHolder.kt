package sectioncard

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.CardBaseBinding
import app.webbridge.NavigationListener
import android.os.Bundle
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.stylekit.util.Utils

/**
 * Exposes the binding; the listener is nullable and can be set after creation.
 */
class ComponentViewHolder(
    val binding: CardBaseBinding,
    var listener: NavigationListener?,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }

    /** The chapter's practice tile in the summary style: its title; a tap opens its practice summary. */
    fun bind(section: Section) {
        binding.description?.text = section.title ?: section.sectionName
        binding.cardRoot.setOnClickListener {
            listener?.navigateTo("practice_summary", Bundle().apply {
                putString("summary_page_data", Utils.helper.toJson(section))
                putString("LEARNMAP_ID", section.learnmapId)
                putString("id", section.id)
                putInt("tile_position", bindingAdapterPosition)
            })
        }
    }
}
