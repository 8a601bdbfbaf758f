/*
 * Builds a section card that hosts a nested horizontal list with a header and subheader. The base
 * class inflates the cardview layout and passes the root to findViews, which keeps it as
 * contentView. onItemViewReady inflates list_content, sets a horizontal LinearLayoutManager with
 * fixed size, lets RecyclerViewUtils configure the list and adds it to the card container. The
 * holder is its own LifecycleOwner, held at STARTED from construction. setTitles fills both header
 * lines and derives label.
 */
package app.homework.section

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import summary2.SummaryViewModel
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import recycler.RecyclerViewUtils
import android.widget.FrameLayout

class SectionCardViewHolder(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.cardview, parent) {
    /**
     * Set only when the base class calls findViews.
     */
    lateinit var contentView: View
    /**
     * Set in onItemViewReady, so reading it earlier throws.
     */
    lateinit var recyclerView: RecyclerView
    var sectionPresenter: SummaryViewModel? = null
    var scrollPosition = 0
    /** The list's orientation, RecyclerView.HORIZONTAL or VERTICAL. */
    var orientation: Int = RecyclerView.HORIZONTAL
    private lateinit var lifecycleRegistry: LifecycleRegistry
    var label = ""

    init {
        // Marked STARTED at construction and never moved to another state here.
        lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry.markState(Lifecycle.State.STARTED)
    }

    override fun findViews(view: View) {
        contentView = view

    }

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val cardContainerView: FrameLayout = view.findViewById(R.id.card_container)
        val itemContainer = LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false)
        recyclerView = itemContainer.findViewById(R.id.content_recycler_view) as RecyclerView
        recyclerView.apply {
            layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            // Tells the list that adapter changes do not change its own size, so it can skip
            // relayout of its parent.
            setHasFixedSize(true)
        }
        // Runs after the layout manager is set, so the utility sees the configured list.
        RecyclerViewUtils.configure(recyclerView)
        cardContainerView.addView(itemContainer)

    }


    /** Header and subheader of the card; the label is the card title, else the subtitle. */
    fun setTitles(cardTitle: String, cardSubTitle: String) {
        // Example: ("", "Math") gives label "Math"; ("Science", "Math") gives "Science".
        label = cardTitle.ifEmpty { cardSubTitle }
        setHeaderText(cardTitle)
        // Skipped when the base class has no subheader view.
        subheaderView?.text = cardSubTitle
        hideView(2)
    }

    override fun initViews() {

    }

    override fun bindListeners() {

    }


    override val lifecycle: Lifecycle get() = lifecycleRegistry

    companion object {
        internal const val viewType = 0
    }


}
