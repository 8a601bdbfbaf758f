/*
 * A card view holder that nests a vertical list inside its card: onItemViewReady inflates the
 * search list layout, attaches it to the card's FrameLayout and exposes its RecyclerView. The
 * holder is its own lifecycle owner and is started at construction.
 */
package app.ui.sections

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.section.SectionStore
import appcontext.AppContextHolder
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import assignment.ui._inflaterProvider

class SearchCardViewHolder(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.search_cardview, parent) {

    companion object {
        val VIEW_TYPE = 0
    }

    private lateinit var searchController: SectionStore
    lateinit var recyclerView: RecyclerView
    /**
     * Passing this works because the holder is a LifecycleOwner. Setting STARTED in init makes any
     * LiveData observed with this holder as owner active at once.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    init {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun bindListeners() {}

    override fun initViews() {
    }

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val searchCardContainer = view.findViewById(R.id.search_card_container) as FrameLayout

        // Inflated against parent with attachToRoot false so it gets matching layout params, then
        // added to the card container below rather than to parent.
        val searchListLayout =
            _inflaterProvider(parent).inflate(R.layout.search_list_content, parent, false)

        val recyclerView = searchListLayout.findViewById<View>(R.id.search_content_recycler_view) as RecyclerView
        // recyclerView is lateinit, so reading it before onItemViewReady has run throws.
        this.recyclerView = recyclerView
        // The layout manager takes the application context from AppContextHolder rather than the
        // view's own context.
        this.recyclerView.layoutManager=
            LinearLayoutManager(AppContextHolder.instance.context, RecyclerView.VERTICAL, false)

        searchCardContainer.addView(searchListLayout)
    }


    override fun findViews(view: View) {
    }

}
