/*
 * A card view holder that places a horizontal list inside its card. When the item view is ready,
 * it inflates a list layout, configures that layout's RecyclerView and adds it to the card's
 * container. It also serves as its own lifecycle owner and reports STARTED from construction.
 * viewModel, carousel, recyclerView and rootView are lateinit, so reading them before they are
 * assigned throws UninitializedPropertyAccessException.
 */
package app.home.carousel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.carousel.CarouselViewModel
import app.webbridge.LoadMoreListener
import app.webbridge.PaginationListener
import appcontext.AppContextHolder
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.home.Carousel
import config.FeatureFlags
import recycler.RecyclerViewUtils
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import android.view.LayoutInflater

class SectionCarouselDelegate(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.cardview, parent),
    LoadMoreListener{
    lateinit var viewModel: CarouselViewModel
    lateinit var recyclerView: RecyclerView
    lateinit var carousel: Carousel
    /**
     * The registry is created with this holder as its owner; the lifecycle getter exposes it.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    lateinit var rootView: View
    private var title: String = ""

    init {
        // Set once during construction and never changed by this class, so observers tied to this
        // holder are active from the start.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun onItemViewReady(
        parent: ViewGroup,
        view: View
    ) {
        val container = view.findViewById<FrameLayout>(R.id.card_container)
        // Inflated with attachToRoot false, so it joins the card's container only at the last step
        // of this method.
        val carouselParent = LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false)
        recyclerView = carouselParent.findViewById(R.id.content_recycler_view)
        // The layout manager uses the application context held by the shared holder
        if (AppContextHolder.instance == null) {
            // Created on first use so the !! on the next line cannot throw; later holders reuse
            // the same instance.
            AppContextHolder.instance = AppContextHolder()
        }
        val appContext: Context = AppContextHolder.instance!!.context
        recyclerView.layoutManager =
            LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false)
        // setPadding takes raw pixels, not dp.
        val startPadding = if (FeatureFlags.isPaddedLayout) 15 else 0
        recyclerView.setPadding(startPadding, 0, 0, 0)
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.configure(recyclerView)
        // Added last, after the list is fully configured.
        container.addView(carouselParent)
    }

    override fun findViews(view: View) {
        // Keeps the card's root view; onItemViewReady works from its own view argument instead.
        rootView = view
    }

    override fun bindListeners() {
    }

    override fun initViews() {
    }

    override fun loadMore(adapter: Any, position: Int, subjectName: String, callback: PaginationListener?) {
    }

    companion object {
        const val viewType = 0
    }
}
