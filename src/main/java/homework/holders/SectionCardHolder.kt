/*
 * A card holder that is its own lifecycle owner, held at STARTED from construction, and fills its
 * search card container with a vertical list. When the base class reports the item view ready, a
 * list layout is inflated, its RecyclerView is kept for getRecyclerView(), and the layout is added
 * to the card. getRecyclerView() throws until that has happened.
 */
package homework.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import app.practice.PracticeViewModel2
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

class SectionCardHolder(
    parent: ViewGroup
) : BaseCardViewHolder<Section, BaseViewModel<Section>>(
    R.layout.search_cardview,
    parent
) {

    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * This works only because lifecycleRegistry is declared above it, since Kotlin runs
     * initializers and init blocks in declaration order. Observers bound to this holder are active
     * from the start.
     */
    init {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    private lateinit var recyclerView: RecyclerView
    var viewModel: PracticeViewModel2? = null
    override fun initViews() {
    }

    override fun findViews(view: View) {

    }

    override fun bindListeners() {
    }

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val cardContainer: FrameLayout = view.findViewById(R.id.search_card_container)

        val contentView =
            LayoutInflater.from(parent.context).inflate(R.layout.search_list_content, parent, false)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.search_content_recycler_view)
        this.recyclerView = recyclerView
        // Uses the context from AppContextHolder rather than the parent's. The !! throws if no
        // instance is set.
        getRecyclerView().layoutManager =
            LinearLayoutManager(AppContextHolder.getInstance()!!.context, RecyclerView.VERTICAL, false)
        cardContainer.addView(contentView)
    }

    fun getRecyclerView(): RecyclerView {
        return recyclerView
    }

    companion object {
        const val VIEW_TYPE = 0
    }

}
