/*
 * Shows a section as a card that wraps a horizontal list of subjects, and works out paged loads
 * when loadMore is called. The holder is its own lifecycle owner and is passed to SubjectAdapter
 * in init. onItemViewReady must run before recyclerView is read, and section must be assigned
 * before loadMore runs. Requests go to the supplied PaginationListener, sized in pages of 10
 * items.
 */
package app.section3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.webbridge.LoadMoreListener
import app.webbridge.PaginationListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.stylekit.adapter.subject.SubjectAdapter
import app.util2.FeatureFlags2
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import recycler.RecyclerViewUtils

class SectionViewHolder(parent: ViewGroup) : BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.cardview, parent), LoadMoreListener {
    lateinit var view: View
    lateinit var recyclerView: RecyclerView
    /**
     * lateinit: loadMore reads it first thing, so it throws if the section is unassigned.
     */
    lateinit var section: Section

    internal var subjectName: String = ""

    /**
     * Set to STARTED in init, so LiveData observers bound to this owner receive updates straight
     * away.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    lateinit var subjectAdapter: SubjectAdapter

    init {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        subjectAdapter = SubjectAdapter(
            parent.context, ArrayList(),
            this, colorValue
        )
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun loadMore(adapter: Any, position: Int, subjectName: String, paginationListener: PaginationListener?) {
        section.total?.toInt()?.let { totalItems ->
            section.size?.toInt()?.let {
                val sectionType = section.contentSectionType
                val styleId = styleId
                if (sectionType != null && styleId != null) {
                    val intStyleId = styleId.toInt()
                    val pageSize = 10
                    // Items covered by full pages, and the size of the last partial page
                    val adjust = if (totalItems > pageSize) totalItems / pageSize * pageSize else totalItems
                    val leftOver = if (totalItems > pageSize) totalItems % pageSize else 0

                    // Example with total 23: adjust is 20 and leftOver is 3. Position 15 requests
                    // 10 items, and position 20 requests the last 3. Position 23 requests nothing.
                    // With total 7, adjust is 7 and leftOver is 0, so positions below 7 still ask
                    // for 10.
                    if (position < adjust && paginationListener != null) {
                        paginationListener.loadPage(adapter, subjectName, sectionType, position, pageSize, intStyleId)
                    } else if (leftOver != 0 && position != totalItems && paginationListener != null) {
                        paginationListener.loadPage(adapter, subjectName, sectionType, position, leftOver, intStyleId)
                    }
                }
            }
        }
    }

    override fun bindListeners() {
    }

    override fun findViews(view: View) {
        this.view = view
    }

    override fun initViews() {
    }

    /**
     * Inflates list_content without attaching it, sets it up as a horizontal list, then adds it to
     * the card_container frame.
     */
    override fun onItemViewReady(container: ViewGroup, view: View) {
        val parentExtra = view.findViewById<FrameLayout>(R.id.card_container)
        val cardView = LayoutInflater.from(container.context).inflate(R.layout.list_content, container, false)
        recyclerView = cardView.findViewById(com.zalnonia.homework.R.id.content_recycler_view)
        val layoutManager = LinearLayoutManager(container.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        // Only left padding is set, in raw pixels: 25 with wideLayout, 10 otherwise.
        val padding = if (FeatureFlags2.wideLayout) 25 else 10
        recyclerView.setPadding(padding, 0, 0, 0)
        RecyclerViewUtils.setup(recyclerView)
        parentExtra.addView(cardView)
    }
}
