package adapters2

import android.app.Application
import android.view.ViewGroup
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.home.ui.FragmentObserver
import app.practice.PracticeViewModel2
import app.section.card.SectionCard
import app.ui.viewtype.ViewTypeFactory
import app.webbridge.NavigationListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import sectioncard.SectionCardAdapter

/**
 * The sections of the learn summary. addSection keeps every section the screen builds, ordered by
 * viewId; the list shows pendingSections, the section of the tag the learner picked, each as a
 * SectionCard of its content, but the chapter's practice (viewId 5), which is ViewTypeFactory's practice card of its sections.
 */
class LearnSummaryAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val sections = ArrayList<Section>()
    val pendingSections = ArrayList<Section>()
    lateinit var navigationListener: NavigationListener

    // With no tag picked (the phone's layout draws no tag strip) the list shows every section that has content, and the practice.
    // It is made once a change to the sections or the picked tag is notified, as each of them is.
    private var shown: List<Section> = emptyList()

    init {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                shown = pendingSections.ifEmpty { sections.filter { it.content != null || it.viewId == 5 } }
            }
        })
    }

    fun addSection(section: Section) {
        sections.add(section)
        sections.sortWith(TocAdapter.SectionViewIdComparator())
        notifyDataSetChanged()
    }

    override fun getItemCount() = shown.size

    override fun getItemViewType(position: Int) = if (shown[position].viewId == 5) 5 else 21

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewTypeFactory.createViewHolder(context, parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // As TocAdapter binds a topic's practice: the card's view model hands it the section, whose sections it lists.
        if (holder is SectionCardAdapter) {
            holder.cardData = navigationListener
            holder.setHeaderTexts(context.getString(R.string.practice_on_this_chapter), "")
            holder.viewModel = PracticeViewModel2(context.applicationContext as Application)
            holder.viewModel.sectionData.observe(holder, FragmentObserver(holder))
            holder.viewModel.sectionData.value = shown[position]
            return
        }
        holder as SectionCard
        holder.setCardColor("")
        holder.setHeaderStyle(1)
        holder.setHeaderAllCaps(false)
        holder.setSubheaderAllCaps(false)
        holder.setTextColors(R.color.white, R.color.white)
        holder.bindSection(navigationListener, shown[position], null)
    }
}
