/*
 * Binds a content section to a card with a header, a subheader and a horizontal list driven by
 * ChapterAdapter, and decides the page sizes for further loads. findViews keeps the root view and
 * onItemViewReady creates the list inside the card container. bindSection fills both, so both must
 * run before any bind. The adapter is built once at construction and receives fresh content,
 * listeners and a view type title on each bind. loadMore reads the section stored by the latest
 * bind.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.chapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import chapter.adapter.ChapterAdapter
import com.zalnonia.core.utils.textLength
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import app.webbridge.NavigationListener
import app.webbridge.LoadMoreListener as PaginationAdapter
import app.webbridge.PaginationListener
import recycler.RecyclerViewUtils
import app.home.ui2.ViewFinder
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import assignment.ui._inflaterProvider

class ChapterCardViewHolder(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.cardview, parent),
    PaginationAdapter {
    var title: String = ""
    lateinit var view: View

    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    lateinit var recyclerView: RecyclerView

    init {
        // Marked STARTED once at construction; nothing in this class moves the state later.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun initViews() {
    }

    override fun bindListeners() {
    }

    override fun findViews(view: View) {
        this.view = view
    }

    lateinit var section: Section
    lateinit var chapterAdapter: ChapterAdapter

    init {
        // Built with an empty list and this holder, then reused across every bind.
        chapterAdapter = ChapterAdapter(ArrayList(), this)
    }

    /**
     * Expects view and recyclerView to be set already by findViews and onItemViewReady, because
     * reading an unset lateinit throws.
     */
    fun bindSection(
        section: Section,
        navigationListener: NavigationListener?,
        paginationListener: PaginationListener?
    ) {
        this.section = section

        val sectionName = section.sectionName

        val cardSubType = section.contentSectionType
        // The header, subheader and title change only when contentSectionType and sectionName both
        // exist.
        if (cardSubType != null) {

            if (sectionName != null) {
                // sectionName becomes the header only when textLength returns more than zero for
                // it and the subtype.
                title = if (textLength(sectionName, "cardTitle", cardSubType, "cardSubTitle") > 0) {
                    sectionName
                } else {
                    ""
                }
                title.let { view.findViewById<TextView>(R.id.header).text = it }

                sectionName.let {
                    // Runs after the header has been set, so an empty sectionName swaps in the
                    // subtype for the title field alone.
                    if (sectionName.isEmpty()) {
                        title = if (cardSubType.isNotEmpty()) cardSubType else ""
                    }
                }
                cardSubType.let {
                    view.findViewById<TextView>(R.id.subheader).text =
                        if (cardSubType.isNotEmpty()) cardSubType else ""
                    hideView(2)
                }
            }
        }


        // The content list, click handler and pagination listener are all replaced on each bind.
        chapterAdapter.contentList = section.content as MutableList<Content>
        chapterAdapter.clickHandler = navigationListener
        chapterAdapter.subjectListener = paginationListener
        // Ignores the new expansion value and calls the adapter's onItemClick with no argument, if
        // it is set.
        onExpandChanged = {
            chapterAdapter.onItemClick?.invoke()
        }

        val sectionType = section.sectionSubType
        if (sectionType != null) {
            // Logs the subtype at error level on every bind where it is non-null.
            Log.e(
                "ChapterCardViewHolder",
                "sectionName : $sectionType"
            )

            // viewTypeTitle is the subtype without spaces, or contentSectionType without spaces
            // when the subtype is empty or null. For example, "Unit Tests" yields "UnitTests". If
            // neither is present, the earlier value remains.
            if (sectionType.isNotEmpty()) {
                chapterAdapter.viewTypeTitle = sectionType.replace(" ", "")

            } else {
                section.contentSectionType?.let {
                    chapterAdapter.viewTypeTitle = it.replace(
                        " ",
                        ""
                    )
                }
            }
        } else {
            section.contentSectionType?.let {
                chapterAdapter.viewTypeTitle = it.replace(" ", "")
            }
        }
        recyclerView.adapter = chapterAdapter
        // Replaces the layout manager from onItemViewReady with a new horizontal one; the !!
        // throws if AppContextHolder has no instance.
        val appContextHolder = AppContextHolder.getInstance()!!

        recyclerView.layoutManager =
            LinearLayoutManager(appContextHolder.context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onItemViewReady(parent: ViewGroup, view: View) {

        val cardContainer: FrameLayout = ViewFinder.findView(
            parent,
            "parent",
            view,
            "view",
            R.id.card_container,
            "view.findViewById(R.id.card_container)"
        ) as FrameLayout

        // Inflated without attaching and added to the card container as the last step; no padding
        // is applied here.
        val inflater = _inflaterProvider(parent).inflate(R.layout.list_content, parent, false)
        recyclerView =
            inflater.findViewById(R.id.content_recycler_view)
        val appContextHolder = AppContextHolder.getInstance()!!

        recyclerView.layoutManager =
            LinearLayoutManager(appContextHolder.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.setup(recyclerView)
        cardContainer.addView(inflater)
    }


    /**
     * Returns early if total, size, contentSectionType or styleId is null. It asks for pages of 10
     * until totalItems reaches total rounded down to tens, then one page for the remainder. With
     * total 25, a totalItems of 10 asks for 10, 20 asks for 5 and 25 asks for nothing. With total
     * 6, every count under 6 asks for 10.
     */
    override fun loadMore(
        adapter: Any,
        totalItems: Int,
        subjectName: String,
        paginationListener: PaginationListener?
    ) {
        val total = section.total?.toInt() ?: return
        section.size ?: return
        val subTypeName = section.contentSectionType ?: return
        val styleId1 = this.styleId?.toInt() ?: return

        val sizeLimit = 10
        val initTotalSize = (if (total <= sizeLimit) total else ((total / sizeLimit) * sizeLimit))
        val initNextPage = if (total <= sizeLimit) 0 else total % sizeLimit

        if (totalItems < initTotalSize) {
            paginationListener?.loadPage(adapter, subjectName, subTypeName, totalItems, sizeLimit, styleId1)
        } else if (initNextPage != 0 && totalItems != total) {
            paginationListener?.loadPage(adapter, subjectName, subTypeName, totalItems, initNextPage, styleId1)
        }
    }

}
