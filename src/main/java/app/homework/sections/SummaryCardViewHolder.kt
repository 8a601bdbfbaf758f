/*
 * Card view holder that lays a horizontal list inside its card and acts as its own LifecycleOwner.
 * Its lifecycle is set to STARTED at construction, so LiveData observers tied to the holder
 * receive values at once. onItemViewReady inflates the list layout into the card container and
 * configures its RecyclerView. setTitles fills the header and subheader.
 */
package app.homework.sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.SummaryResponse
import recycler.RecyclerViewUtils
import summary2.SummaryViewModel
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

class SummaryCardViewHolder(parent: ViewGroup) :
    BaseCardViewHolder<SummaryResponse, BaseViewModel<SummaryResponse>>(
        R.layout.cardview,
        parent
    ) {
    companion object {
        const val VIEW_TYPE: Int = 0
    }

    /**
     * The registry uses this holder as its owner and backs the lifecycle property below.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    init {
        // STARTED counts as active for LiveData, so values are delivered as soon as an observer
        // registers.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    lateinit var view: View
    var currentPosition: Int = 0
    var viewModel: SummaryViewModel? = null
    lateinit var recyclerView: RecyclerView
    /** The list's orientation, RecyclerView.HORIZONTAL or VERTICAL. */
    var orientation: Int = RecyclerView.HORIZONTAL
    internal var tag: String = ""

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val containerView: FrameLayout = view.findViewById(R.id.card_container)
        // attachToRoot is false, so parent supplies only layout params and the inflated view is
        // added to containerView by hand.
        val bulletView = LayoutInflater.from(parent.context).inflate(
            R.layout.list_content,
            parent,
            false
        )
        recyclerView = bulletView.findViewById(R.id.content_recycler_view)
        val linearLayoutManager =
            LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = linearLayoutManager
        // Fixed size lets the RecyclerView skip measuring itself again when its adapter's items
        // change.
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.setupRecyclerView(recyclerView)
        containerView.addView(bulletView)
    }

    /** Header and subheader of the card; the tag is the card title, else the subtitle. */
    fun setTitles(cardTitle: String, cardSubTitle: String) {
        // Example: setTitles("", "Algebra") makes the tag "Algebra", and setTitles("Maths",
        // "Algebra") makes it "Maths".
        tag = cardTitle.ifEmpty { cardSubTitle }
        setHeaderText(cardTitle)
        subheaderView?.text = cardSubTitle
        hideView(2)
    }

    override fun findViews(view: View) {
        // Keeps the root view so it can be reached after findViews returns.
        this.view = view
    }

    override fun initViews() {

    }

    override fun bindListeners() {

    }
}
