/*
 * Builds a section card with a header (title, description and an optional coin label) above a
 * vertical RecyclerView placed in the card container. Like the search card, it is its own
 * lifecycle owner held at STARTED. As a LoadMoreListener, it uses the section's total and the
 * caller's offset to decide how many items the next page request asks for, then hands the request
 * to a PaginationListener. bindCardHeader needs view, which findViews stores, and loadMore needs
 * section to be assigned first; otherwise the lateinit access throws.
 */
package app.cards2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import recycler.RecyclerViewUtils
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import appcontext.AppContextHolder
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import app.section2.SectionViewModel
import app.webbridge.LoadMoreListener
import app.webbridge.PaginationListener
import app.util2.ViewLayoutUtils

class SectionCardViewHolder(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.cardview, parent), LoadMoreListener {

    lateinit var view: View
    lateinit var recyclerView: RecyclerView
    lateinit var section: Section
    var listener: SectionViewModel? = null
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    var cardTitle: String = ""

    init {
        lifecycleRegistry.markState(Lifecycle.State.STARTED)
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun findViews(view: View) {
        this.view = view
    }

    override fun initViews() {

    }

    override fun bindListeners() {

    }

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val container: FrameLayout = view.findViewById(R.id.card_container)
        val recyclerViewContent =
            LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false)
        recyclerView = recyclerViewContent.findViewById(R.id.content_recycler_view)
        ViewLayoutUtils.run { recyclerView.setMargins(-6f, 8f, 0f, 0f) }
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = AppContextHolder()
        }
        val contextHolder = AppContextHolder.instance
        recyclerView.layoutManager =
            LinearLayoutManager(contextHolder!!.context, RecyclerView.VERTICAL, false)
        // Tells the RecyclerView that changes to the adapter's content do not change its size, so
        // it can skip a full relayout on updates.
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.setUp(recyclerView)
        container.addView(recyclerViewContent)
    }

    fun bindCardHeader(
        cardTitle: String,
        description: String?,
        coin_content: String?,
        is_free_content: Boolean?
    ) {
        val headerTv = view.findViewById<TextView>(R.id.header)
        val subheaderTv = view.findViewById<TextView>(R.id.subheader)
        this.cardTitle = if (cardTitle.isNotEmpty()) cardTitle else ""
        // An empty title shows the placeholder header and hides the subheader. A non-empty
        // description further down makes the subheader visible again.
        if (this.cardTitle.isEmpty()) {
            headerTv.text = "Random"
            headerTv.visibility = View.VISIBLE
            subheaderTv.visibility = View.GONE
        } else {
            headerTv.visibility = View.VISIBLE
            headerTv.text = this.cardTitle
        }
        // The coin label starts hidden. It is shown only for content marked not free that has both
        // a description and a coin amount.
        view.findViewById<TextView>(R.id.earn_Coins).visibility = View.GONE
        if (description != null && description.isNotEmpty()) {
            subheaderTv.visibility = View.VISIBLE
            subheaderTv.text = description
            if (is_free_content != null && !is_free_content && coin_content != null) {
                view.findViewById<TextView>(R.id.earn_Coins).visibility =
                    View.VISIBLE
                view.findViewById<TextView>(R.id.earn_Coins).text =
                    view.context.getString(R.string.earn) + " " + LocaleHelper.formatCount(
                        coin_content
                    )
                // A coin amount of exactly "0" hides the label again after its text has been set.
                if (coin_content == "0")
                    view.findViewById<TextView>(R.id.earn_Coins).visibility =
                        View.GONE
            }
        } else {
            subheaderTv.visibility = View.GONE
        }
    }

    /**
     * Pages hold 10 items. Offsets below the largest multiple of 10 not above total request a full
     * 10, and later offsets short of total request the remainder. For example, total 27 gives req
     * 20 and rea 7: offset 10 requests 10, offset 20 requests 7, and offset 27 requests nothing.
     * With total 8, req is 8 and rea is 0, so offset 0 requests 10 items and offset 8 requests
     * nothing.
     */
    override fun loadMore(adapter: Any, offset: Int, subjectName: String, listener: PaginationListener?) {
        // No request is made unless the section has both counts.
        if (section.total == null || section.size == null) {
            return
        }
        val total = section.total!!.toInt()
        val size = section.size!!.toInt()
        val type = section.contentSectionType
        // styleId is read from the base class. If it or the section type is missing, the method
        // also returns without requesting.
        val styleId = this.styleId?.toInt()
        if (type == null || styleId == null) {
            return
        }
        val req = if (total <= 10) total else (total / 10 * 10)
        val rea = if (total <= 10) 0 else (total % 10)
        if (offset < req) {
            // If listener is null, the safe call skips the request silently.
            listener?.loadPage(adapter, subjectName, type, offset, 10, styleId)
        } else if (rea != 0 && offset != total) {
            listener?.loadPage(adapter, subjectName, type, offset, rea, styleId)
        }
    }

    companion object {
        const val viewType = 0
    }
}
