/*
 * Builds a card whose container holds a horizontal list, and the holder serves as its own
 * lifecycle owner. findViews keeps the view it is handed. onItemViewReady inflates the list
 * layout, sets up its RecyclerView and adds it to the card container. The registry is moved to
 * STARTED during construction.
 */
package app.home.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.carousel.CarouselViewModel
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.home.HomeResponse
import com.zalnonia.jioembibe.home.stylekit.adapter.watchlist.HomeWatchListAdapter
import recycler.RecyclerViewUtils
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

class HomeWatchListViewHolder(parent: ViewGroup) :
    BaseCardViewHolder<HomeResponse, BaseViewModel<HomeResponse>>(R.layout.cardview, parent) {

    override fun findViews(view: View) {
        this.itemView = view
    }

    // Adds a horizontal list inside the card container.
    override fun onItemViewReady(group: ViewGroup, inflated: View) {
        val cardContainer = inflated.findViewById<FrameLayout>(R.id.card_container)
        // attachToRoot is false, so the inflated view takes its layout params from group but is
        // added only once, through addView into the card container below.
        val contentView =
            LayoutInflater.from(group.context).inflate(R.layout.list_content, group, false)
        recyclerView = contentView.findViewById(R.id.content_recycler_view)
        recyclerView.layoutManager =
            LinearLayoutManager(group.context, LinearLayoutManager.HORIZONTAL, false)
        // Declares that adapter changes do not resize the RecyclerView, so it can skip a full
        // relayout when items update.
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.configure(recyclerView)
        cardContainer.addView(contentView)
    }

    override fun initViews() {
    }

    override fun bindListeners() {
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    companion object {
        const val VIEW_TYPE = 0
    }

    var title: String = ""
    lateinit var recyclerView: RecyclerView
    lateinit var itemView: View
    lateinit var viewModel: CarouselViewModel
    var adapter: HomeWatchListAdapter = HomeWatchListAdapter(arrayListOf())
    var pendingAction: ((Boolean) -> Unit)? = null
    var lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    /**
     * This must stay below the lifecycleRegistry declaration, since Kotlin runs initializers in
     * declaration order; observers added later still receive the create and start events.
     */
    init {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }
}
