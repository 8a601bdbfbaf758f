/*
 * Home card holder that has its own lifecycle and hosts a horizontal list. The registry is moved
 * to STARTED during construction, so observers tied to this holder receive updates.
 * onItemViewReady inflates a list layout, sets up its RecyclerView horizontally and adds it to the
 * card container.
 */
package app.home.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.home.HomeResponse
import app.home.adapter.HomeBooksAdapter
import assignment.ui._inflaterProvider
import recycler.RecyclerViewUtils
import app.ui.carousel.CarouselViewModel
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

class HomeCardViewHolder(
    parent: ViewGroup
) : BaseCardViewHolder<HomeResponse, BaseViewModel<HomeResponse>>(R.layout.cardview, parent) {


    private var subtitle: String = ""
    lateinit var rootView: View

    /**
     * This is a getter, so it reads lifecycleRegistry only when called; the registry being
     * declared below it is not a problem.
     */
    override val lifecycle: Lifecycle get() =lifecycleRegistry

    lateinit var viewModel: CarouselViewModel
    /**
     * Must stay above the init block: initializers and init blocks run in source order, and init
     * sets this registry's state.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Starts as an empty adapter.
     */
    internal var cardState = HomeBooksAdapter(0, ArrayList())
    var cardTitle = ""
    var source: String? = null

    /** The observe lambda the card keeps while it is bound (the sections adapter's clearListeners runs it). */
    var pendingSelection: ((Boolean) -> Unit)?
        get() = onExpandChanged
        set(value) { onExpandChanged = value }

    init {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun findViews(view: View) {
        rootView = view
    }


    override fun initViews() {}

    override fun bindListeners() {

    }

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val cardContainer: FrameLayout = view.findViewById(R.id.card_container)
        // Inflated without attaching, because it is added to the card container by hand below.
        // parent only supplies layout parameters.
        val the_view = _inflaterProvider(parent).inflate(R.layout.list_content, parent, false)
        recyclerView = the_view.findViewById(R.id.content_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.setup(recyclerView)
        cardContainer.addView(the_view)
    }

    /**
     * Assigned in onItemViewReady; reading it before then throws.
     */
    lateinit var recyclerView: RecyclerView

}
