/*
 * Builds the home card for an ad-banner section on the cardview layout. findViews keeps the card's
 * root view, which getHeaderView returns. onItemViewReady inflates a list_content layout, gives
 * its RecyclerView a horizontal layout manager and adds it to card_container. Callers then reach
 * that list through getRecyclerView.
 */
package adbanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

/**
 * The card of a home ad-banner section: its header and a horizontal list that the section adapter
 * fills with an AdBannerAdapter.
 */
class AdBannerCardViewHolder(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.cardview, parent) {
    var title: String = ""
    val tag: String = "AdBannerCardViewHolder"
    var section: Section? = null
    lateinit var view: View
    /**
     * This is lateinit, so getRecyclerView throws if it is called before onItemViewReady has run.
     */
    private lateinit var recyclerView: RecyclerView

    // Held at STARTED from construction, as the other cards are.
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    init {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun findViews(view: View) {
        this.view = view
    }

    override fun initViews(): Unit = Unit

    override fun bindListeners(): Unit = Unit

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        // The content is inflated against parent for its layout parameters, without attaching it,
        // and is then added to card_container.
        val contentView = LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false)
        recyclerView = contentView.findViewById(R.id.content_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        view.findViewById<FrameLayout>(R.id.card_container).addView(contentView)
    }

    fun getRecyclerView(): RecyclerView = recyclerView

    fun getHeaderView(): View = view
}
