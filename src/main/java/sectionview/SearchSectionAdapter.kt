/*
 * A card view holder that is also its own LifecycleOwner, and its lifecycle is STARTED from
 * construction. When the base class reports the item view ready, onItemViewReady inflates
 * search_list_content and keeps its RecyclerView, giving it a vertical LinearLayoutManager. It
 * then places that content inside the card's search_card_container frame. The remaining base hooks
 * are empty.
 */
package sectionview

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import app.practice.PracticeViewModel2
import appcontext.AppContextHolder
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import assignment.ui._inflaterProvider

class SearchSectionAdapter(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.search_cardview, parent),
    LifecycleOwner
{
    companion object{
        const val DEFAULT_ITEM_TYPE = 0
    }
    // This registry is the lifecycle returned to observers that use this holder as their owner.
    private val lifecycleRegistry = LifecycleRegistry(this)
    // This is valid only after onItemViewReady; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var recyclerView: RecyclerView
    var presenter: PracticeViewModel2? = null

    init {
        // STARTED makes LiveData observers registered with this owner active at once, and no shown
        // code moves the state after that.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }
    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val searchCardContainer = view.findViewById<FrameLayout>(
            R.id.search_card_container
        )
        // The parent supplies layout parameters, but attachToRoot is false, so the view is added
        // explicitly to the container below.
        val viewParent = _inflaterProvider(parent).inflate(R.layout.search_list_content,
            parent,
            false
        )
        recyclerView = viewParent.findViewById(
            R.id.search_content_recycler_view
        )
        // The layout manager is built with the application-wide context held by AppContextHolder,
        // not the view's context.
        recyclerView.layoutManager = LinearLayoutManager(
            AppContextHolder.getInstance().getContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        searchCardContainer.addView(viewParent)
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun findViews(view: View) {
    }

    override fun bindListeners() {
    }

    override fun initViews() {
    }
}
