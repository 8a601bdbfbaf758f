/*
 * Shows a section's contents in a horizontal list driven by VideoAdapter on a home-screen card,
 * and pages more items in when the list asks for them. onItemViewReady builds the list and adds it
 * to the card container, and findViews keeps the item view. Both must run before observeData,
 * which stores the section and needs recyclerView and view to be set. On a load-more request,
 * loadMore checks the stored section and the card's style id, then asks cardStyle for either a
 * page of 10 or the final remainder. A LifecycleRegistry held at STARTED serves as the card's
 * lifecycle.
 */
package com.zalnonia.jioembibe.home.stylekit.viewholder.topic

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
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.stylekit.adapter.video.VideoAdapter
import app.webbridge.LoadMoreListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import recycler.RecyclerViewUtils
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

class TopicSearchCardViewHolder(
    parent: ViewGroup
) : BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.cardview, parent), LoadMoreListener {
    /**
     * Returned by the lifecycle property; init moves it to STARTED and nothing here changes it
     * afterwards.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    lateinit var view: View

    /**
     * Title handed to VideoAdapter: the section name, or the content section type when the name is
     * empty.
     */
    private var subjectTitle: String = ""
    lateinit var recyclerView: RecyclerView
    lateinit var section: Section

    init {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    /** The video list asks for more: the page loads for this card's course, its style id. */
    override fun loadMore(adapter: Any, totalItems: Int, subjectName: String, paginationListener: PaginationListener?) =
        loadMore(adapter, totalItems, subjectName, styleId)

    /**
     * Here page is the number of items already loaded. A null total, size, content section type or
     * id returns without loading anything, and the id is converted with toInt.
     */
    fun loadMore(adapter: Any, page: Int, subjectName: String, cardSubTitle: Number?) {
        var itemsCount = 0
        section.total?.let { itemsCount = it } ?: return

        var sizeCount = 0
        section.size?.let { sizeCount = it } ?: return

        var sectionType: String = ""
        section.contentSectionType?.let {
            sectionType = it
        } ?: return

        val courseId = cardSubTitle?.toInt() ?: run { return }


        // Full pages of 10 up to the last complete page, then the remainder
        var toIndex = (itemsCount / 10) * 10
        // For total 23, toIndex is 20 and mod is 3: a request below 20 loads 10 items, a request
        // from 20 up to 22 loads the last 3, and a request at 23 loads nothing.
        var mod = (itemsCount % 10)

        // A total of 10 or less counts as one page: for total 7, any request below 7 loads 10
        // items and a request at 7 or above loads nothing.
        if (itemsCount <= 10) {
            toIndex = itemsCount
            mod = 0
        }

        if (page < toIndex) {
            // No page is requested while cardStyle is null.
            cardStyle?.loadPage(adapter, subjectName, sectionType, page, 10, courseId)
        } else if (mod != 0 && page != itemsCount) {
            cardStyle?.loadPage(adapter, subjectName, sectionType, page, mod, courseId)
        }
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * recyclerView is set here, so this must run before observeData or loadMore touch the list.
     */
    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val cardContainer: FrameLayout = view.findViewById(R.id.card_container)
        val contentListView =
            LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false)
        recyclerView = contentListView.findViewById(R.id.content_recycler_view)

        // The layout manager takes the application context from AppContextHolder, not the parent's
        // context.
        val context = AppContextHolder.ensureInstance().context
        recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.configure(recyclerView)
        cardContainer.addView(contentListView)
    }

    override fun findViews(itemView: View) {
        view = itemView
    }

    override fun initViews() {

    }

    override fun bindListeners() {

    }

    fun observeData(
        section: Section,
        navigationListener: NavigationListener?,
        paginationListenser: PaginationListener?
    ) {
        // Kept for later loadMore calls, which read its total, size and type.
        this.section = section

        // Header and subheader are written only when both the content section type and the section
        // name are non-null; otherwise subjectTitle keeps its earlier value.
        section.contentSectionType?.let { contentSectionType ->
            section.sectionName?.let { sectionName ->
                subjectTitle = if (sectionName.length > 0) {
                    sectionName
                } else {
                    ""
                }
                view.findViewById<TextView>(R.id.header).text = subjectTitle

                // The header has already been set to the empty name; only subjectTitle falls back
                // to the content section type.
                if (sectionName.isEmpty()) {
                    subjectTitle = if (contentSectionType.isNotEmpty()) contentSectionType else ""
                }

                view.findViewById<TextView>(R.id.subheader).text =
                    contentSectionType.ifEmpty { "" }

                hideView(
                    3
                )
            }
        }


        // The adapter gets the section's content list, this holder, and the resolved title.
        val videoAdapter = VideoAdapter(section.content as MutableList<Content>, this, subjectTitle)

        videoAdapter.navigationListener = navigationListener
        videoAdapter.paginationListener = paginationListenser
        // When the card expands or collapses, the adapter's recycle callback runs if one is set.
        onExpandChanged = {
            videoAdapter.recycleCallback?.invoke()
        }

        // View title has its spaces removed and comes from the sub type when that is non-empty,
        // otherwise from the content section type; sub type "Top Videos" gives "TopVideos".
        section.sectionSubType?.let { sectionSubType ->
            if (sectionSubType.isNotEmpty()) {
                videoAdapter.setViewTitle(sectionSubType.replace(" ", ""))
            } else {
                section.contentSectionType?.let { contentSectionType ->
                    videoAdapter.setViewTitle(contentSectionType.replace(" ", ""))
                }
            }
        } ?: section.contentSectionType?.let { contentSectionType ->
            videoAdapter.setViewTitle(contentSectionType.replace(" ", ""))
        }

        recyclerView.adapter = videoAdapter

        val context = AppContextHolder.ensureInstance().context
        // Each bind installs a new horizontal layout manager in place of the one set in
        // onItemViewReady.
        recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
