/*
 * Builds a card that hosts a horizontal RecyclerView, and acts as its own LifecycleOwner. In
 * onItemViewReady the list layout is inflated, its RecyclerView is set up, and the layout is
 * placed into the card's container. findViews keeps the root view. recyclerView and rootView are
 * lateinit, so they must not be read before these callbacks have run.
 */
package home.card2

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
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import recycler.RecyclerViewUtils

/**
 * Card view holder that hosts a horizontal list of content.
 */
class HomeCardViewHolder constructor(parent: ViewGroup) :
    BaseCardViewHolder<HomeResponse, BaseViewModel<HomeResponse>>(
        R.layout.cardview, parent
    ) {
    lateinit var rootView: View
    lateinit var recyclerView: RecyclerView
    lateinit var viewModel: CarouselViewModel
    var title: String = ""
    /**
     * Declared before the init block, so the registry already exists when init sets its state.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    init {
        // Observers that are added later see STARTED at once. No code here moves the state any
        // further.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val container = view.findViewById<FrameLayout>(R.id.card_container)
        val listView =
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_content,
                parent,
                false
            )
        recyclerView = listView.findViewById(R.id.content_recycler_view)
        recyclerView.layoutManager =
            LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        // Lets RecyclerView skip relayout of the list itself when only item contents change.
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.configure(recyclerView)
        container.addView(listView)
    }

    override fun findViews(view: View) {
        rootView = view
    }

    override fun initViews() {
    }

    override fun bindListeners() {
    }
}
