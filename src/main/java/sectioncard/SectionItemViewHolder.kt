package sectioncard

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ProgressCardBase
import app.webbridge.NavigationListener
import app.click.MultiClickListener
import com.zalnonia.jioembibe.common.domain.model.Section

/**
 * Holds the binding and a nullable listener that callers may swap later.
 */
class SectionItemViewHolder(
    val binding: ProgressCardBase,
    var listener: NavigationListener?,
    var componentName: String,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }

    /** The chapter's practice tile: its title and subject; a tap opens its practice summary. */
    fun bind(section: Section) {
        binding.titleText.text = section.title ?: section.sectionName
        binding.subtitleText.text = section.subjectDisplayName ?: section.subject
        binding.card.setOnClickListener(MultiClickListener(this, section, bindingAdapterPosition))
    }
}
