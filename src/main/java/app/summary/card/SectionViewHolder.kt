package app.summary.card

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.BaseTextCardBinding
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem

/**
 * Keeps the binding and callback; bindTo shows an item's section name and section type.
 */
class SectionViewHolder(
    private val binding: BaseTextCardBinding,
    var callback: NavigationListener?) : RecyclerView.ViewHolder(binding.root) {
    fun bindTo(item: SummaryResponseItem) {
        binding.titleView.text = item.sectionName
        binding.subtitleView.text = item.contentSectionType
    }
}
