/*
 * Puts a horizontal list into a live-class card and makes the card its own lifecycle owner. The
 * registry is set to STARTED during construction. Later, onItemViewReady inflates the list
 * content, sets up its RecyclerView and places it in the card container, and recyclerView cannot
 * be read before that.
 */
package app.cardholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCDataModel
import recycler.RecyclerViewUtils
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import app.viewmodel4.ElcDataViewModel

class ElcListCardHolder(
        parent: ViewGroup
) : BaseCardViewHolder<ELCDataModel,BaseViewModel<ELCDataModel>>(R.layout.cardview, parent)
{

    /**
     * Always the registry built in init.
     */
    override val lifecycle: Lifecycle get() = lifecycleRegistry


    lateinit var contentView: View
    lateinit var recyclerView : RecyclerView
    /**
     * Starts at 0; nothing in this class updates it.
     */
    var scrollPosition : Int = 0
    var viewModel : ElcDataViewModel? = null
    override fun findViews(view: View) {
        this.contentView = view
    }

    var title = ""
    lateinit var lifecycleRegistry : LifecycleRegistry

    init {
        lifecycleRegistry = LifecycleRegistry(this)
        // Lifecycle-aware observers bound to this holder become active right away, because STARTED
        // counts as active.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED

    }

    override fun onItemViewReady(
            parent: ViewGroup,
            view: View
    ) {
        val container = view.findViewById<FrameLayout>(R.id.card_container)
        // Inflated without attaching, since the view goes into the card container and not directly
        // into the parent list.
        val contentViewRoot = LayoutInflater.from(parent.context).inflate(
            R.layout.list_content,parent,false)
        recyclerView = contentViewRoot.findViewById(R.id.content_recycler_view)
        // Horizontal and not reversed, so items run left to right in a left-to-right layout.
        recyclerView.layoutManager = LinearLayoutManager(parent.context,
            LinearLayoutManager.HORIZONTAL,false)
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.configure(recyclerView)
        container.addView(contentViewRoot)

    }

    /**
     * Empty; views are set up in onItemViewReady.
     */
    override fun initViews() {

    }

    override fun bindListeners() {

    }


}
