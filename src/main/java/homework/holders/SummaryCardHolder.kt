/*
 * A card holder that is its own lifecycle owner, kept at STARTED, and shows a horizontal,
 * fixed-size list in its card container under a title and subtitle. findViews keeps the item view,
 * and onItemViewReady inflates the list layout and keeps its RecyclerView. Both lateinit fields
 * throw if read before the base class calls these methods. observeViewModel binds the view model's
 * liveData to this holder's lifecycle.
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
import app.home.ui2.DataWrapperObserver
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.SummaryResponse
import summary2.SummaryViewModel
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

class SummaryCardHolder(
    parent: ViewGroup
) : BaseCardViewHolder<SummaryResponse, BaseViewModel<SummaryResponse>>(
    R.layout.cardview,
    parent
) {

    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    lateinit var recyclerView: RecyclerView
    var title: String = ""
    /** The list's orientation, RecyclerView.HORIZONTAL or VERTICAL. */
    var orientation: Int = RecyclerView.HORIZONTAL
    var viewModel: SummaryViewModel? = null
    override fun initViews() {
    }

    override fun findViews(view: View) {
        itemCardView = view
    }

    override fun bindListeners() {
    }

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val cardContainer: FrameLayout = view.findViewById(R.id.card_container)

        val contentView =
            LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.content_recycler_view)
        this.recyclerView = recyclerView
        getRecyclerView().layoutManager =
            LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        getRecyclerView().setHasFixedSize(true)
        cardContainer.addView(contentView)
    }

    /**
     * The Kotlin name would clash with the getter generated for the public recyclerView property,
     * so the JVM name differs.
     */
    @JvmName("requireRecyclerView")
    fun getRecyclerView(): RecyclerView {
        return recyclerView
    }

    /** Header and subheader of the card; the title is the card title, else the subtitle. */
    fun setTitles(cardTitle: String, cardSubTitle: String) {
        // Example: setTitles("", "Weekly") sets title to "Weekly" while the header text stays
        // empty.
        title = cardTitle.ifEmpty { cardSubTitle }
        setHeaderText(cardTitle)
        subheaderView?.text = cardSubTitle
        hideView(2)
    }

    fun observeViewModel() {
        // Because the lifecycle is already STARTED, the observer is active at once and receives
        // any value already set. A null viewModel or liveData observes nothing.
        viewModel?.liveData?.observe(this@SummaryCardHolder, DataWrapperObserver(this))

    }

    companion object {
        const val VIEW_TYPE = 0

    }

    lateinit var itemCardView: View
    /**
     * Renames the getter so it doesn't collide with ViewHolder's own getPosition() on the JVM.
     */
    @get:JvmName("readPosition")
    var position: Int = 0
}
