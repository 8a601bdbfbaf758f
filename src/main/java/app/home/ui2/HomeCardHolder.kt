/*
 * Hosts a card whose container receives a separately inflated list layout holding a horizontal
 * RecyclerView, and the holder acts as its own lifecycle owner. The LifecycleRegistry is created
 * during field initialization, moved to STARTED in init and returned by the lifecycle override.
 * Views are wired in onItemViewReady, which must run before recyclerView is read.
 */
package app.home.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.carousel.CarouselViewModel
import assignment.ui.HomeAssignmentAdapter
import assignment.ui.HomeAssignmentZeroStateAdapter
import recycler.RecyclerViewUtils
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.home.HomeResponse
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import assignment.ui._inflaterProvider

class HomeCardHolder(
    parent: ViewGroup
) : BaseCardViewHolder<HomeResponse, BaseViewModel<HomeResponse>>(R.layout.cardview, parent) {
    lateinit var viewModel: CarouselViewModel
    var title: String = ""
    var lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    var cardAdapter = HomeAssignmentZeroStateAdapter(ArrayList())
    var itemAdapter = HomeAssignmentAdapter(ArrayList(), "")
    lateinit var recyclerView: RecyclerView
    lateinit var headerView2: View
    /**
     * Reads and writes pass straight through to the inherited onExpandChanged, so both names share
     * one callback.
     */
    var pendingAction: ((Boolean) -> Unit)?
        get() = onExpandChanged
        set(value) { onExpandChanged = value }

    init {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun findViews(view: View) {
        headerView2 = view
    }

    override fun initViews() {

    }

    override fun bindListeners() {

    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        // ViewFinder resolves the view by id alone, and the cast throws if card_container is not a
        // FrameLayout.
        val container = ViewFinder.findView(
            parent, "parent", view,
            "view", R.id.card_container, "view.findViewById(R.id.card_container)"
        ) as FrameLayout
        // Inflated without attaching so the parent supplies layout params, then attached to the
        // container below.
        val listContent =
            _inflaterProvider(parent).inflate(R.layout.list_content, parent, false)!!
        recyclerView = listContent.findViewById<View>(R.id.content_recycler_view) as RecyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.configure(recyclerView)
        container.addView(listContent)
    }
}
