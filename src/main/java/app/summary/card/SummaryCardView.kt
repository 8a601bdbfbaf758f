/*
 * Builds a card view holder whose body is a horizontal RecyclerView placed inside the
 * card_container frame of the cardview layout. onItemViewReady inflates list_content, sets up the
 * list and adds it to that frame, while the findViews, initViews and bindListeners hooks stay
 * empty. The holder is its own lifecycle owner, moved to STARTED as it is constructed.
 */
package app.summary.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import summary.SummaryViewModel
import recycler.RecyclerViewUtils
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.SummaryResponse
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

class SummaryCardView internal constructor(
    mParent: ViewGroup
) : BaseCardViewHolder<SummaryResponse, BaseViewModel<SummaryResponse>>(R.layout.cardview, mParent) {
    private val lifecycleRegistry: LifecycleRegistry
    var scrollPosition = BASE_INDEX
    /**
     * Assigned in onItemViewReady; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView:RecyclerView
    /** The list's orientation, RecyclerView.HORIZONTAL or VERTICAL. */
    var orientation: Int = RecyclerView.HORIZONTAL

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
    var presenter: SummaryViewModel? = null

    override fun findViews(itemView: View) {}
    override fun initViews() {}
    override fun bindListeners() {}

    override fun onItemViewReady(parent: ViewGroup, view: View) {

        val cardContainer = view.findViewById<FrameLayout>(R.id.card_container)
        // parent supplies layout params; attachToRoot is false because the view is added to
        // cardContainer below rather than to parent.
        val recyclerViewLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_content, parent, false)
        recyclerView = recyclerViewLayout.findViewById<RecyclerView>(R.id.content_recycler_view)

        recyclerView.layoutManager =
            LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        // Lets the RecyclerView skip re-measuring itself when its adapter contents change.
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.applyDefaults(recyclerView)

        cardContainer.addView(recyclerViewLayout)
    }

    init {
        lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry.markState(Lifecycle.State.STARTED)

    }

    companion object {
        private const val BASE_INDEX = 0
    }
}
