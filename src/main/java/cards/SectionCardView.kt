/*
 * Wraps a card layout around a horizontally scrolling list and serves as its own lifecycle owner,
 * held in the STARTED state from construction. When the base holder reports the card view ready,
 * the list is inflated, configured and placed into the card's frame; the holder also keeps an
 * adapter and optional callbacks for callers to set.
 */
package cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.section2.SectionViewModel
import adapters2.HeroBannerAdapter
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import recycler.RecyclerViewUtils

class SectionCardView(
    parent: ViewGroup
) : BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.cardview, parent) {

    internal var contentPresenter: SectionViewModel? = null
    var title: String = ""
    var dataObserver: ((Boolean) -> Unit)? = null

    lateinit var contentView: View

    lateinit var recyclerView: RecyclerView

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val cardContainer = view.findViewById<FrameLayout>(R.id.card_container)

        // The list layout is inflated without attaching so it can be configured first and then
        // added to the card container explicitly.
        val listContent = LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false)

        recyclerView = listContent.findViewById(R.id.content_recycler_view)
        recyclerView.layoutManager =
            LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.setup(recyclerView)
        cardContainer.addView(listContent)
    }

    override fun findViews(view: View) {
        contentView = view
    }

    override fun initViews() {}

    override fun bindListeners() {}

    private var lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below
     * lifecycleRegistry or it would touch an unset registry.
     */
    init {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    var sectionAdapter: HeroBannerAdapter = HeroBannerAdapter(Section())

    override val lifecycle: Lifecycle = lifecycleRegistry
}
