/*
 * Builds a home card whose container holds a horizontally scrolling list, and acts as its own
 * lifecycle owner through a registry set to STARTED when the holder is created. The list view
 * exists only after onItemViewReady, and cardItemView only after findViews. The title, scroll
 * position, pending action and view model are mutable fields for other code to set.
 */
package home.card

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.home.HomeResponse
import home.HomeViewModel
import home.subject.adapter.HomeSubjectAdapter
import recycler.RecyclerViewUtils
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import assignment.ui._inflaterProvider

class HomeCardViewHolder(parent: ViewGroup) : BaseCardViewHolder<HomeResponse, BaseViewModel<HomeResponse>>(R.layout.cardview, parent) {
    var title: String = ""
    lateinit var cardItemView: View
    var lifecycleRegistry = LifecycleRegistry(this).apply {
        currentState = Lifecycle.State.STARTED
    }
    /**
     * Assigned in onItemViewReady; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    var adapter: HomeSubjectAdapter = HomeSubjectAdapter(ArrayList())
    var scrollPosition = 0
    var pendingAction: ((Boolean) -> Unit)? = null
    var viewModel: HomeViewModel? = null
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override fun onItemViewReady(parent: ViewGroup, itemView: View) {
        val cardContainer =
            itemView.findViewById<FrameLayout>(R.id.card_container)
        // Inflated against parent for its layout params but not attached, then added to the card
        // container below, so the list sits inside the card.
        val listContentBinding = _inflaterProvider(parent).inflate(R.layout.list_content, parent, false)
        recyclerView = listContentBinding.findViewById(R.id.content_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.configure(recyclerView)
        cardContainer.addView(listContentBinding)
    }

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bindListeners() {}

    override fun findViews(itemView: View) {
        cardItemView = itemView
    }

    override fun initViews() {

    }


}
