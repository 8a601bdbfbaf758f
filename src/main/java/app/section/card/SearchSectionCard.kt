/*
 * Builds a search card view holder that inflates a vertical list layout into its card container
 * once the item view is ready. The base class hooks findViews, initViews and bindListeners do
 * nothing here. The holder serves as its own lifecycle owner, and its state is set to STARTED when
 * it is built.
 */
package app.section.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import app.section2.SectionViewModel
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

class SearchSectionCard(parent: ViewGroup) : BaseCardViewHolder<Section, BaseViewModel<Section>>(
    R.layout.search_cardview, parent
) {
    var itemAdapter: SectionViewModel? = null
    var title: String = ""
    lateinit var recyclerView: RecyclerView
    /**
     * Marked STARTED once at construction, and no code here moves the state on afterwards.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this).apply {
        markState(Lifecycle.State.STARTED)
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun findViews(view: View) {
    }

    override fun initViews() {
    }

    override fun bindListeners() {
    }

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val cardContainer: FrameLayout = view.findViewById(R.id.search_card_container)

        // Inflated with attachToRoot false so it can be added to the card container at the end;
        // the RecyclerView is looked up inside this inflated view, not in the card view.
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.search_list_content, parent, false)

        recyclerView = inflater.findViewById(R.id.search_content_recycler_view)
        val context = AppContextHolder.instance?.context
        recyclerView.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        cardContainer.addView(inflater)
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
