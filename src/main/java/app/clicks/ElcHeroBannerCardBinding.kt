package app.clicks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import app.viewmodel5.LiveClassViewModel
import app.herobanner2.ELCHomeHeroBannerAdapter
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel
import ui.viewholder.BaseCardViewHolder

/**
 * The live classes' hero banner card (FragmentObserver fills it). The card's list sits in its
 * card_container; the holder is its own LifecycleOwner, started when made.
 */
class ElcHeroBannerCardBinding(parent: ViewGroup) : BaseCardViewHolder<LiveClassModel, LiveClassViewModel>(R.layout.cardview, parent) {
    var viewModel: LiveClassViewModel? = null
    var navigator: NavigationListener? = null
    val listener: NavigationListener? get() = navigator
    var cardTitle = ""
    var itemCallback: ((Boolean) -> Unit)? = null
    var pendingAction: Any? = null
    lateinit var adapter: ELCHomeHeroBannerAdapter
    private lateinit var list: RecyclerView
    private val lifecycleRegistry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.STARTED }
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    val view: View get() = itemView

    fun recyclerView(): RecyclerView = list

    /** The hooks run twice (both bases call them), so the container is emptied before the list goes in. */
    override fun onItemViewReady(parent: ViewGroup, itemView: View) {
        val cardContainer: FrameLayout = itemView.findViewById(R.id.card_container)
        val content = LayoutInflater.from(parent.context).inflate(R.layout.list_content, cardContainer, false)
        list = content.findViewById(R.id.content_recycler_view)
        cardContainer.removeAllViews()
        cardContainer.addView(content)
    }

    override fun bindListeners() {}

    override fun findViews(itemView: View) {}

    override fun initViews() {}
}
