/*
 * Shows one Section as a card with a title and subtitle, holding a horizontal RecyclerView of its
 * Content driven by a CheatSheetAdapter. The holder is also that adapter's LoadMoreListener.
 * findViews and onItemViewReady must run before bindSection, because bindSection reads the
 * lateinit fields view and recyclerView. bindSection stores the section, fills the adapter with
 * its items and callbacks, and attaches the adapter. loadMore later reads the stored section to
 * decide how many items to ask the PaginationListener for.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.PracticeCheatSheet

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
import cheatsheet.CheatSheetAdapter
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import recycler.RecyclerViewUtils
import app.webbridge.LoadMoreListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener

class CheatSheetCardViewHolder(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.cardview, parent), LoadMoreListener {

    /**
     * Keeps the root so bindSection can find the header and subheader texts.
     */
    override fun findViews(view: View) {
        this.view = view
    }

    override fun initViews() {
    }

    override fun bindListeners() {
    }

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val cardContainer: FrameLayout = view.findViewById(R.id.card_container)
        // Inflated without attaching to parent; it is added to cardContainer at the end of this
        // method instead.
        val contentListView = LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false)
        recyclerView = contentListView.findViewById(R.id.content_recycler_view)
        recyclerView.run {
            layoutManager = LinearLayoutManager(AppContextHolder.getInstance().context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
        }
        RecyclerViewUtils.configure(recyclerView)
        cardContainer.addView(contentListView)
    }

    lateinit var view: View
    lateinit var recyclerView: RecyclerView
    var title: String = ""
    lateinit var section: Section
    /**
     * Header and subheader are only written when both contentSectionType and sectionName are
     * non-null; otherwise they keep whatever text they had before.
     */
    fun bindSection(section: Section, itemBrowsingApi: NavigationListener?, fetchApi: PaginationListener?) {
        this.section = section
        section.let {
            val cardType = it.contentSectionType
            cardType?.let { cardSubTitleString ->
                section.sectionName?.let { cardTitle ->
                    title = if (cardTitle.length > 0) cardTitle else ""
                    view.findViewById<TextView>(R.id.header).text = title

                    // title falls back to the section type when the name is empty, but the header
                    // TextView has already been given the empty name.
                    if (cardTitle.length == 0) {
                        if (cardSubTitleString.length > 0) title = cardSubTitleString
                    }
                    view.findViewById<TextView>(R.id.subheader).text = if (cardSubTitleString.length > 0) cardSubTitleString else ""
                    hideView(2)
                }
            }
        }
        val content = section.content
        adapter.apply {
            // The cast makes no copy, and it throws at run time if content is null or not a
            // MutableList.
            items = content as MutableList<Content>
            this.viewHolderCallback = itemBrowsingApi
            this.subjectCallback = fetchApi
        }
        // Replaces any lambda from an earlier bind; when called, it forwards to the adapter's
        // onAttachCallback if one is set.
        onExpandChanged = {
            adapter.onAttachCallback?.invoke()
        }
        // Prefer the sub type; fall back to the content section type when it is missing or empty
        val slug = (section.sectionSubType?.takeIf { it.length > 0 }
            ?: section.contentSectionType)?.replace(" ", "")
        // For example, an empty sectionSubType with type "Cheat Sheet" gives "CheatSheet"; if both
        // are null the adapter keeps its previous slug.
        slug?.let { adapter.slug = it }
        recyclerView.apply {
            adapter = this@CheatSheetCardViewHolder.adapter
            // Installs a new horizontal layout manager on each bind, replacing the one set in
            // onItemViewReady.
            layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(
                    AppContextHolder.getInstance().context,
                    androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                    false
                )
        }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Initializers run in textual order, so lifecycleRegistry already exists here; nothing in this
     * class moves the state past STARTED.
     */
    init {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    /**
     * Passes this holder to the adapter as the LoadMoreListener that implements loadMore below.
     */
    val adapter = CheatSheetAdapter(mutableListOf(), this)

    /**
     * Returns without a request if total, size, contentSectionType or styleId is null.
     */
    override fun loadMore(adapter: Any, selectedIndex: Int, subjectName: String, fetchApi: PaginationListener?) {
        val totalCount = section.total?.toInt() ?: return
        val offset = section.size?.toInt() ?: return
        val sectionType = section.contentSectionType ?: return
        val styleId = styleId?.toInt() ?: return
        val pageSize = 10
        // Items covered by whole pages; small sections count as a single page
        var pageCount: Int = totalCount / pageSize * pageSize
        if (totalCount <= pageSize) pageCount = totalCount
        val remainder = if (totalCount <= pageSize) 0 else totalCount % pageSize
        // With total 25, pageCount is 20 and remainder 5: index 10 asks for 10 items, index 20
        // asks for 5, and index 25 asks for nothing. With total 7, any index below 7 asks for a
        // page of 10.
        when {
            selectedIndex < pageCount -> {
                fetchApi?.loadPage(
                    adapter,
                    subjectName,
                    sectionType,
                    selectedIndex,
                    pageSize,
                    styleId
                )
            }
            // Any index at or past pageCount, other than totalCount itself, asks only for the
            // leftover count.
            remainder != 0 && (selectedIndex != totalCount) -> {
                fetchApi?.loadPage(
                    adapter,
                    subjectName,
                    sectionType,
                    selectedIndex,
                    remainder,
                    styleId
                )
            }
        }
    }
}
