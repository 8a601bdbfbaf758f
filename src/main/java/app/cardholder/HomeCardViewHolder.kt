/*
 * Card holder that places a horizontal list inside the shared card layout. findViews keeps the
 * root view. onItemViewReady inflates the list layout, sets up its RecyclerView and adds it to the
 * card's container. The holder is its own lifecycle owner, already STARTED once constructed.
 */
package app.cardholder

import app.webbridge.NavigationListener
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import assignment.ui._inflaterProvider
import app.liveclass.adapter.ELCAssignmentAdapter
import recycler.RecyclerViewUtils
import app.viewmodel4.CarouselViewModel
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.home.HomeResponse
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

class HomeCardViewHolder(parent: ViewGroup) : BaseCardViewHolder<HomeResponse, BaseViewModel<HomeResponse>>(
    R.layout.cardview,
    parent
) {
    override fun findViews(view: View) {
        cardView2 = view as View
    }

    override fun initViews() {
    }

    override fun bindListeners() {
    }

   lateinit var cardView2: View
    var viewModel: CarouselViewModel? = null
    var navigator: NavigationListener? = null
    var pendingAction: ((Boolean) -> Unit)? = null
    lateinit var recyclerView: RecyclerView
    var title: String = ""
    /**
     * Set to STARTED in init and never moved by this class, so observers tied to this holder
     * become active at once and are never stopped here.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
  /**
   * Starts with an empty list and is never attached to recyclerView in this class; a caller must
   * set it on the list.
   */
  var adapter: ELCAssignmentAdapter = ELCAssignmentAdapter(ArrayList(), "")
    init {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val frameLayout =
            view.findViewById(R.id.card_container) as FrameLayout
        // Inflated with parent for layout params but not attached (false), because it is added to
        // the card's FrameLayout instead.
        val inflater = _inflaterProvider(parent).inflate(R.layout.list_content,
            parent,
            false
        )
        val recyclerView = inflater.findViewById(R.id.content_recycler_view) as RecyclerView
        // Reading recyclerView before onItemViewReady has run throws, since it is lateinit.
        this.recyclerView = recyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)

        // Adapter changes will not resize the RecyclerView itself, so it can skip relayout of its
        // own bounds.
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.configure(recyclerView)
        frameLayout.addView(inflater)
    }
}
