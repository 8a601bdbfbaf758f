/*
 * Card view holder that hosts a vertical nested RecyclerView for one Section and answers its
 * load-more requests. When the item view is ready, it inflates a list layout into the card
 * container and sets up the inner list. bindTitles then fills the header and subheader. loadMore
 * compares the current position with the section's total and asks cardStyle for the next page. The
 * holder runs its own lifecycle, moved to STARTED at construction.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.section2.SectionViewModel
import app.util2.ViewLayoutUtils
import app.webbridge.LoadMoreListener
import app.webbridge.PaginationListener
import appcontext.AppContextHolder
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import recycler.RecyclerViewUtils
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

class SectionCardViewHolder(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(
        R.layout.cardview,
        parent
    ), LoadMoreListener {

    companion object {
        const val viewType = 0
    }

    /**
     * Set in findViews; bindTitles reads it, so findViews must run first.
     */
    lateinit var view: View
    lateinit var recyclerView: RecyclerView
    /**
     * Must be assigned before loadMore runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var section: Section
    var tracker: SectionViewModel? = null
    /**
     * The setter is exposed on the JVM as assignHeaderText instead of setHeaderText.
     */
    @set:JvmName("assignHeaderText")
    var headerText = ""


    /**
     * Custom lifecycle of this card, started on creation.
     */
    val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    init {
        // Reaching STARTED here means the lifecycle is already active before the card is first
        // bound.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun loadMore(
        adapter: Any,
        position: Int,
        subjectName: String,
        callback: PaginationListener?
    ) {
        val currentLength = position

        // Each of these returns without loading anything if total, size, contentSectionType or
        // styleId is null.
        val contentLength = section.total?.toInt() ?: return
        val ppl = section.size?.toInt() ?: return //Per Page Limit (ppl)
        val contentSectionType = section.contentSectionType ?: return
        val cbpos = styleId ?: return

        // Full pages stop at the total rounded down to a multiple of ten, and offset is the
        // leftover. For a total of 47, pageLimit is 40 and offset is 7. Position 30 loads 10 items
        // from 30, position 40 loads the last 7, and position 47 loads nothing. For a total of 8,
        // pageLimit is 8 and offset is 0, so position 0 still requests 10.
        val pageLimit = if (contentLength <= 10) contentLength else (contentLength / 10) * 10
        val offset = if (contentLength <= 10) 0 else (contentLength % 10)

        if (currentLength < pageLimit) {
            // We will fetch the data for a size of TEN
            // as the page limit has not reached
            cardStyle?.loadPage(adapter, subjectName, contentSectionType, currentLength, 10, cbpos)
        } else {
            // Past the page limit, only the remainder is requested, and only while the position is
            // short of the total. When offset is 0, nothing more is loaded.
            if (offset != 0 && currentLength != contentLength)
                cardStyle?.loadPage(
                    adapter,
                    subjectName,
                    contentSectionType,
                    currentLength,
                    offset,
                    cbpos
                )
        }
    }

    override fun findViews(view: View) {
        this.view = view
    }

    override fun initViews() {
    }

    override fun bindListeners() {
    }

    /**
     * The inner list takes its context from AppContextHolder, which is created if none exists yet.
     * The content is inflated with attachToRoot false and then added to cardContainer explicitly.
     */
    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val cardContainer: FrameLayout = view.findViewById(R.id.card_container)
        val contentView = LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false)
        recyclerView = contentView.findViewById<RecyclerView>(R.id.content_recycler_view).apply {
            ViewLayoutUtils.run { this@apply.setMargins(5f, 10f, 0f, 0f) }
            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = AppContextHolder()
            }
            layoutManager = LinearLayoutManager(AppContextHolder.instance!!.context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            RecyclerViewUtils.setup(this@apply)
        }
        cardContainer.addView(contentView)
    }

    /**
     * headerText becomes the title, or the subtitle when the title is empty. The header TextView
     * is set before that fallback, so it shows empty text when the title is empty. The subheader
     * is hidden when the subtitle is empty.
     */
    fun bindTitles(cardTitle: String, cardSubTitle: String) {
        this.headerText = if (cardTitle.isNotEmpty())
            cardTitle
        else ""
        view.findViewById<TextView>(R.id.header).text = headerText

        if (cardTitle.isEmpty())
            this.headerText = if (cardSubTitle.isNotEmpty()) cardSubTitle else ""
        view.findViewById<TextView>(R.id.subheader).apply {
            if (cardSubTitle.isNotEmpty()) {
                visibility = View.VISIBLE
                text = cardSubTitle
            } else visibility = View.GONE
        }
    }

}
