/*
 * Builds a search card that hosts a nested vertical list. The base class inflates search_cardview,
 * and when it calls onItemViewReady this holder inflates search_list_content, takes its recycler
 * view and gives it a vertical LinearLayoutManager. It then adds that content into the card's
 * frame container. The holder is its own LifecycleOwner, held at STARTED from construction.
 */
package app.homework.section

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import summary.SummaryViewModel
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import appcontext.AppContextHolder
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import android.widget.FrameLayout

class SearchSectionViewHolder(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.search_cardview, parent) {
    lateinit var recyclerView: RecyclerView
    /**
     * Never assigned here, so a caller must set it before reading it.
     */
    lateinit var viewModel: SummaryViewModel
    private lateinit var lifecycleRegistry: LifecycleRegistry
    init {
        // Marked STARTED at construction and never moved to another state here.
        lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry.markState(Lifecycle.State.STARTED)
    }

    override fun findViews(view: View) {

    }

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val cardContainerView: FrameLayout = view.findViewById(R.id.search_card_container)
        // Not attached on inflate; parent only supplies layout params, and the view is added to
        // the card container below.
        val itemContainer = LayoutInflater.from(parent.context).inflate(R.layout.search_list_content, parent, false)
        recyclerView = itemContainer.findViewById(R.id.search_content_recycler_view) as RecyclerView
        recyclerView.apply{
            // Built from the app-wide context from AppContextHolder rather than parent.context.
            layoutManager = LinearLayoutManager(AppContextHolder.get().context, LinearLayoutManager.VERTICAL, false)

        }
        cardContainerView.addView(itemContainer)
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
