/*
 * Shows a list of sections, each bound to a section card. The view type of each row comes from the
 * section's viewId through ViewTypeFactory, and the same factory builds the holder for that type.
 * On bind, a section with a non-empty name gets a styled SectionCardViewHolder and a new
 * SectionViewModel. The holder observes that model's liveData and receives the section through it.
 */
package app.homework.sections

import android.annotation.SuppressLint
import android.app.Application
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cardholder.FragmentDataObserver
import app.cards2.SectionCardViewHolder
import app.section2.SectionViewModel
import app.ui.viewtype.ViewTypeFactory
import app.webbridge.LoadMoreListener
import app.webbridge.NavigationListener
import appcontext.AppContextHolder
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section

class SectionAdapter(
    dataList: List<Section>,
    private val listener: LoadMoreListener?,
    componentName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var sections: List<Section> = dataList
    private var viewModelFactory: NavigationListener? = null

    private var tagScreen: String = componentName

    /**
     * The mapped value returned here is the viewType that onCreateViewHolder passes back to
     * ViewTypeFactory.
     */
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
        // Sections whose name is null or empty get no styling or data from this adapter.
        if (item.section_name != null && item.section_name.toString().isNotEmpty()) {
            // The cast requires the factory to have built a SectionCardViewHolder for this
            // section's viewId; any other holder type throws ClassCastException.
            val sectionHolder = holder as SectionCardViewHolder
            sectionHolder.setCardColor("")
            sectionHolder.cardData = viewModelFactory
            sectionHolder.setHeaderStyle(1)
            sectionHolder.setHeaderAllCaps(false)
            sectionHolder.setSubheaderAllCaps(false)
            sectionHolder.setHeaderTextSize(14f)
            sectionHolder.setTextColors(R.color.white, R.color.white)
            sectionHolder.hideView(2)
            // The !! throws if AppContextHolder has no instance yet.
            val appContext: Application = AppContextHolder.getInstance()!!.context as Application
            // Each bind creates a separate view model, so recycled holders are never handed the
            // one from an earlier position.
            val sectionViewModel = SectionViewModel(appContext)
            sectionHolder.listener = sectionViewModel
            sectionHolder.setTagScreen(tagScreen)

            // The holder is the lifecycle owner, so FragmentDataObserver gets values only while
            // the holder's lifecycle counts as active.
            sectionViewModel.liveData.observe(
                sectionHolder,
                FragmentDataObserver(
                    sectionHolder
                )
            )
            // Setting the value after observing pushes this section to the observer, provided the
            // holder is at least STARTED.
            sectionViewModel.liveData.value = sections[position]
        }
    }
}
