package adapters2

import android.view.ViewGroup
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.section.card.SectionCard
import app.webbridge.NavigationListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section

/**
 * The sections of the learn summary. addSection keeps every section the screen builds, ordered by
 * viewId; the list shows pendingSections, the section of the tag the learner picked, each as a
 * SectionCard of its content.
 */
class LearnSummaryAdapter(private val context: Context) : RecyclerView.Adapter<SectionCard>() {

    val sections = ArrayList<Section>()
    val pendingSections = ArrayList<Section>()
    lateinit var navigationListener: NavigationListener

    // With no tag picked (the phone's layout draws no tag strip) the list shows every section that has content.
    // It is made once a change to the sections or the picked tag is notified, as each of them is.
    private var shown: List<Section> = emptyList()

    init {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                shown = pendingSections.ifEmpty { sections.filter { it.content != null } }
            }
        })
    }

    fun addSection(section: Section) {
        sections.add(section)
        sections.sortWith(TocAdapter.SectionViewIdComparator())
        notifyDataSetChanged()
    }

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SectionCard(parent)

    override fun onBindViewHolder(holder: SectionCard, position: Int) {
        holder.setCardColor("")
        holder.setHeaderStyle(1)
        holder.setHeaderAllCaps(false)
        holder.setSubheaderAllCaps(false)
        holder.setTextColors(R.color.white, R.color.white)
        holder.bindSection(navigationListener, shown[position], null)
    }
}
