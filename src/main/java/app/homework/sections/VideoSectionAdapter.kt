/*
 * Shows a list of sections as video cards. The view type and holder creation work as in
 * SectionAdapter, through ViewTypeFactory keyed by each section's viewId. On bind, a section with
 * a non-null subSectionName gets a styled VideoCardViewHolder and receives the section directly
 * through bindSection, with no view model per row.
 */
package app.homework.sections

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.viewtype.ViewTypeFactory
import app.webbridge.LoadMoreListener
import app.webbridge.NavigationListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.stylekit.viewholder.video.VideoCardViewHolder

class VideoSectionAdapter(
    dataList: List<Section>,
    private val listener: LoadMoreListener?,
    componentName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var sections: List<Section> = dataList
    private var viewModelFactory: NavigationListener? = null

    private var tagScreen: String = componentName

    override fun getItemViewType(position: Int): Int {
        val section = sections[position]
        return ViewTypeFactory.mapViewType(integer = section.viewId)
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return ViewTypeFactory.createViewHolder(context, parent, viewType)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item: Section = sections[position]
        // Only null is checked, so a section with an empty subSectionName is still bound.
        if (item.subSectionName != null) {
            // The factory must return a VideoCardViewHolder for this viewId; otherwise the cast
            // throws ClassCastException.
            val sectionHolder = holder as VideoCardViewHolder
            sectionHolder.setCardColor("")
            sectionHolder.setHeaderStyle(1)
            sectionHolder.setHeaderAllCaps(false)
            sectionHolder.setSubheaderAllCaps(false)
            sectionHolder.setHeaderTextSize(14f)
            sectionHolder.setTextColors(R.color.white, R.color.white)
            sectionHolder.hideView(1)
            sectionHolder.bindSection(sections[position], this.viewModelFactory, null)
            // The tag is the componentName the adapter was built with, the same for every row.
            sectionHolder.setTag(tagScreen)
        }
    }
}
