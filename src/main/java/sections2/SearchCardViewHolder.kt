/*
 * A card holder that nests a vertical list. Once the item view is ready, it inflates the list
 * layout, gives that layout's RecyclerView a vertical LinearLayoutManager and adds the layout to
 * the card's frame container. The holder serves as its own lifecycle, backed by a registry set to
 * STARTED at construction, so LiveData observed against it is active from the start. Its other
 * three view hooks are left empty.
 */
package sections2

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

import app.section2.SectionViewModel

import appcontext.AppContextHolder

import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

class SearchCardViewHolder(parent: ViewGroup) : BaseCardViewHolder<Section, BaseViewModel<Section>>(
    R.layout.search_cardview,
    parent
) {
    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Assigned only in onItemViewReady; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    private var adapter: SectionViewModel? = null
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    init {
        // The holder's lifecycle is moved straight to STARTED on creation.
        lifecycleRegistry.markState(Lifecycle.State.STARTED)
    }

    override fun initViews() {
    }

    override fun findViews(view: View) {
    }

    override fun bindListeners() {
    }

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val searchCardContainer: FrameLayout = view.findViewById(R.id.search_card_container)
        // Inflated against parent for its layout params but not attached; the addView below
        // attaches it.
        val searchListContent = LayoutInflater.from(parent.context).inflate(R.layout.search_list_content, parent, false)
        recyclerView = searchListContent.findViewById(R.id.search_content_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(AppContextHolder.instance.context, LinearLayoutManager.VERTICAL, false)
        searchCardContainer.addView(searchListContent)
    }
}
