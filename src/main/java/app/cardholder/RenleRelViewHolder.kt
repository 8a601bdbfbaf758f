/*
 * Card holder for ELCDataModel items that places a horizontal list inside the shared card layout.
 * findViews keeps the root view. onItemViewReady inflates the list layout, configures its
 * RecyclerView and adds it to the card's container. The holder is its own lifecycle owner, already
 * STARTED once constructed.
 */
package app.cardholder

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import assignment.ui._inflaterProvider
import recycler.RecyclerViewUtils
import app.viewmodel4.CarouselSearchViewModel
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCDataModel
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

class RenleRelViewHolder(parent: ViewGroup) : BaseCardViewHolder<ELCDataModel, BaseViewModel<ELCDataModel>>(
    R.layout.cardview,
    parent
) {
    override fun findViews(view: View) {
        cardView3 = view as View
    }

    override fun initViews() {
    }

    override fun bindListeners() {
    }

   lateinit var cardView3: View
    var viewModel: CarouselSearchViewModel? = null
    lateinit var recyclerView: RecyclerView
    var title: String = ""
    /**
     * Set to STARTED in init and never changed by this class, so observers tied to this holder
     * become active at once.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Null until a caller sets it; nothing in this class invokes it.
     */
    var onItemClick: ((String, Bundle) -> Unit)? = null
    /**
     * Also null until a caller sets it, and not invoked here.
     */
    var onAction: ((Any, Int, String, String?, String?) -> Unit)? = null
    init {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val frameLayout =
            view.findViewById(R.id.card_container) as FrameLayout
        // Not attached to parent (false), because it is added to the card's FrameLayout below.
        val inflater = _inflaterProvider(parent).inflate(R.layout.list_content,
            parent,
            false
        )
        // The cast fails if list_content has no RecyclerView with this id.
        val recyclerView = inflater.findViewById(R.id.content_recycler_view) as RecyclerView
        this.recyclerView = recyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)

        // Adapter changes will not resize the RecyclerView itself.
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.configure(recyclerView)
        frameLayout.addView(inflater)
    }
    companion object {
        /**
         * Same view type value as ContentViewHolder.
         */
        const val VIEW_TYPE = 0
    }
}
