package app.home.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.home.Carousel
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

/**
 * The home's carousel card of tests (FragmentObserver fills it from its view model's carousel). The
 * card's list sits in its card_container; the holder is its own LifecycleOwner, started when made.
 */
class HomeCardViewHolder(parent: ViewGroup) : BaseCardViewHolder<Carousel, BaseViewModel<Carousel>>(R.layout.cardview, parent) {
    lateinit var viewModel: BaseViewModel<Carousel>
    var cardTitle = ""
    lateinit var recyclerView: RecyclerView
    private val lifecycleRegistry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.STARTED }
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    val view: View get() = itemView

    /** The hooks run twice (both bases call them), so the container is emptied before the list goes in. */
    override fun onItemViewReady(parent: ViewGroup, itemView: View) {
        val cardContainer: FrameLayout = itemView.findViewById(R.id.card_container)
        val content = LayoutInflater.from(parent.context).inflate(R.layout.list_content, cardContainer, false)
        recyclerView = content.findViewById(R.id.content_recycler_view)
        cardContainer.removeAllViews()
        cardContainer.addView(content)
    }

    override fun bindListeners() {}

    override fun findViews(itemView: View) {}

    override fun initViews() {}
}
