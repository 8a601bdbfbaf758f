/*
 * Shows a section's contents as a horizontal list inside a card and works out the follow-up page
 * requests for it. findViews keeps the root view and onItemViewReady puts the list into
 * card_container; both must run before bindSection, which reads them. bindSection sets the header
 * texts, builds a LiveClassAdapter2 over the content with this holder as its load-more listener,
 * and swaps the scroll listener. loadMore then relies on the section stored by that bind.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.renlerel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import adapters2.LiveClassAdapter2
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import app.webbridge.LoadMoreListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.segment.utils.Utils
import app.util2.FeatureFlags2
import recycler.RecyclerViewUtils

class RenleRelCardViewHolder(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.cardview, parent),
    LoadMoreListener {

    private var title: String = ""
    lateinit var section: Section
    private lateinit var view: View
    lateinit var recyclerView: RecyclerView
    var adapter: LiveClassAdapter2? = null
    /**
     * Kept so the next bind can remove it rather than stack a second listener on the same
     * RecyclerView.
     */
    private var scrollListener: PageScrollListener? = null
    /**
     * Owned by this holder; init moves it to STARTED, so it reports a started state from
     * construction on.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun findViews(view: View) {
        this.view = view
    }

    override fun initViews(): Unit = Unit

    override fun bindListeners(): Unit = Unit

    /**
     * The list layout is inflated without attaching, then added to card_container by hand;
     * AppContextHolder is created if missing because its context feeds the horizontal layout
     * manager.
     */
    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val containerView: FrameLayout = view.findViewById(R.id.card_container)
        val contentView = LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false)
        recyclerView = contentView.findViewById(R.id.content_recycler_view)
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = AppContextHolder()
        }
        recyclerView.layoutManager =
            LinearLayoutManager(AppContextHolder.instance!!.context, LinearLayoutManager.HORIZONTAL, false)
        // setPadding takes pixels, so the flag gives a 15 px left inset and nothing else.
        recyclerView.setPadding(if (FeatureFlags2.paddingEnabled) 15 else 0, 0, 0, 0)
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.configure(recyclerView)
        containerView.addView(contentView)
    }

    fun bindSection(
        viewEventsListener: NavigationListener?,
        section: Section,
        loadMoreListener: PaginationListener?
    ) {
        this.section = section
        val subTitle = section.contentSectionType

        // Header texts change only when both type and name are non-null; e.g. type Live with name
        // Math gives header Math and subheader Live, while an empty type blanks both.
        if (subTitle != null && section.sectionName != null) {
            title = if (subTitle.length > 0)
                section.sectionName!!
            else ""

            view.findViewById<TextView>(R.id.header).text = title

            if (section.sectionName!!.isEmpty())
                title = if (subTitle.length > 0)
                    subTitle
                else ""

            view.findViewById<TextView>(R.id.subheader).text = if (subTitle.length > 0)
                subTitle
            else ""
            hideView(2)
        }
        // The cast needs section.content to be a non-null MutableList; the adapter gets that same
        // list object, not a copy.
        val contents = (section.content as MutableList<Content>)
        adapter = LiveClassAdapter2(contents, this).apply {
            pageName = colorValue
            joinListener = viewEventsListener
            statusListener = loadMoreListener
        }
        // Forwards the state to the adapter's onStateChanged, then drops the adapter, so later
        // calls do nothing until the next bind.
        onExpandChanged = { state: Boolean ->
            adapter?.onStateChanged?.invoke(state)
            adapter = null
        }
        recyclerView.adapter = adapter
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = PageScrollListener(section, this).also { recyclerView.addOnScrollListener(it) }
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = AppContextHolder()
        }
        recyclerView.layoutManager =
            LinearLayoutManager(AppContextHolder.instance!!.context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Nothing is requested when the section's total or size, its content section type, or styleId
     * is missing.
     */
    override fun loadMore(
        adapter: Any,
        position: Int,
        subjectName: String,
        loadMoreListener: PaginationListener?
    ) {
        if (section.total != null && section.size != null) {
            val total = section.total!!.toInt()
            val size = section.size!!.toInt()
            val cardType = section.contentSectionType
            val styleId = this.styleId?.toInt()
            if (cardType != null && styleId != null) {
                // Full pages of 10 are requested first, then the remainder after the last full page
                val eRem = if (total > 10) total / 10 * 10 else total
                // E.g. total 25 gives eRem 20 and rem 5: positions below 20 ask for 10, position
                // 20 asks for 5, position 25 asks for nothing. Total 8 gives eRem 8 and rem 0:
                // positions below 8 ask for 10, later ones for nothing.
                val rem = if (total > 10) total % 10 else 0
                if (position < eRem) {
                    loadMoreListener?.loadPage(adapter, subjectName, cardType, position, 10, styleId)
                } else if (rem != 0 && position != total) {
                    loadMoreListener?.loadPage(
                        adapter,
                        subjectName,
                        cardType,
                        position,
                        rem,
                        styleId
                    )
                }
            }
        }
    }

    /**
     * Reports scroll progress to Utils.scrollPrecent from the bound section's item count and the
     * last fully visible position.
     */
    class PageScrollListener(
        private val section: Section,
        private val holder: RenleRelCardViewHolder
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Rightward moves of 20 px or less are ignored; any leftward move is reported.
            if (dx > 20 || dx < 0) {
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val size =
                    (if (section.content != null) section.content?.size else 0) as Int
                // RecyclerView returns NO_POSITION (-1) when no item is completely visible.
                val last = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                Utils.scrollPrecent(size, last)
                if (holder.colorValue == "Learn") {
                }
            }
        }
    }
}
