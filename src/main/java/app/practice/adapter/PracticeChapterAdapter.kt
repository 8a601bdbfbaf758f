/*
 * Feeds a list of practice sections into a RecyclerView, one row per section, and picks one of two
 * tile styles from two feature flags. When legacy is disabled or summary is off, rows use
 * item_practice_for_chapter with SectionItemViewHolder; otherwise they use the summary layout with
 * ComponentViewHolder. onCreateViewHolder and onBindViewHolder repeat the same flag test, and the
 * private bind extensions fill each holder and wire its tap.
 */
package app.practice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.CardBaseBinding
import app.databinding6.ProgressCardBase
import sectioncard.ComponentViewHolder
import sectioncard.SectionItemViewHolder
import app.webbridge.NavigationListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import config.FeatureFlags
import android.os.Bundle
import app.click.MultiClickListener
import com.zalnonia.jioembibe.stylekit.util.Utils

class PracticeChapterAdapter(
    private val sections: List<Section>,
    private var componentName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Handed to each holder when it is created, so set it before the list lays out rows; holders
     * created earlier keep the value they were given.
     */
    var callback: NavigationListener? = null

    override fun getItemCount(): Int {
        return sections.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Same test as onCreateViewHolder, so this cast matches the holder type created there;
        // changing one condition without the other breaks the cast.
        if (FeatureFlags.isLegacyDisabled || !FeatureFlags.isSummaryEnabled) {
            (holder as SectionItemViewHolder).bind(sections[position])
        } else {
            (holder as ComponentViewHolder).bind(sections[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)

        if (FeatureFlags.isLegacyDisabled || !FeatureFlags.isSummaryEnabled) {
            val binding = DataBindingUtil.inflate<ProgressCardBase>(
                layoutInflater,
                R.layout.item_practice_for_chapter,
                parent,
                false
            )
            return SectionItemViewHolder(binding, callback, componentName)

        } else {
            val binding = DataBindingUtil.inflate<CardBaseBinding>(
                layoutInflater,
                R.layout.summary_item_practice_for_chapter,
                parent,
                false
            )
            return ComponentViewHolder(binding = binding, listener = callback)
        }
    }
}

/** The chapter's practice tile: its title and subject; a tap opens its practice summary. */
private fun SectionItemViewHolder.bind(section: Section) {
    // Falls back only when title is null; an empty title is shown as empty.
    binding.titleText.text = section.title ?: section.sectionName
    binding.subtitleText.text = section.subjectDisplayName ?: section.subject
    // The position is read once, at bind time, and passed to the click listener.
    binding.card.setOnClickListener(MultiClickListener(this, section, bindingAdapterPosition))
}

/** The chapter's practice tile in the summary style: its title; a tap opens its practice summary. */
private fun ComponentViewHolder.bind(section: Section) {
    // When description is null no text is set, but the tap handler below is still attached.
    binding.description?.text = section.title ?: section.sectionName
    binding.cardRoot.setOnClickListener {
        // Sends the whole section as JSON plus its learnmap id, id and position;
        // bindingAdapterPosition is read at tap time, inside the lambda.
        listener?.navigateTo("practice_summary", Bundle().apply {
            putString("summary_page_data", Utils.helper.toJson(section))
            putString("LEARNMAP_ID", section.learnmapId)
            putString("id", section.id)
            putInt("tile_position", bindingAdapterPosition)
        })
    }
}
