/*
 * Builds a search card whose body is a vertical RecyclerView inflated into the card's container.
 * The holder is its own lifecycle owner and reports STARTED from construction. Its base-class hook
 * methods for finding views, initialising and binding listeners are left empty, so all setup
 * happens in onItemViewReady.
 */
package app.cards2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import appcontext.AppContextHolder
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import app.section2.SectionViewModel

class SearchCardViewHolder(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.search_cardview, parent) {

    var listener: SectionViewModel? = null
    lateinit var recyclerView: RecyclerView
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    var cardTitle: String = ""

    init {
        // The state is set at construction and not changed anywhere in this class, so lifecycle
        // observers always see an active owner.
        lifecycleRegistry.markState(Lifecycle.State.STARTED)
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun findViews(view: View) {
    }

    override fun initViews() {
    }

    override fun bindListeners() {
    }

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val container: FrameLayout = view.findViewById(R.id.search_card_container)
        // Inflated against parent only for layout params, with attachToRoot false, because it is
        // added to the card container below.
        val recyclerViewContent =
            LayoutInflater.from(parent.context).inflate(R.layout.search_list_content, parent, false)
        recyclerView = recyclerViewContent.findViewById(R.id.search_content_recycler_view)
        // Creates the shared holder on first use, so the non-null assertion on its context two
        // lines down does not throw.
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = AppContextHolder()
        }
        val contextHolder = AppContextHolder.instance
        recyclerView.layoutManager =
            LinearLayoutManager(contextHolder!!.context, RecyclerView.VERTICAL, false)
        container.addView(recyclerViewContent)
    }

    companion object {
        const val viewType = 0
    }
}
