/*
 * Shows a search-filter section as a card, with header and subheader text above a horizontal list
 * of filter chips. findViews keeps the root view, and onItemViewReady builds the list inside the
 * card container. bindSection relies on both having run, because it reads that view and that list.
 * It then gives the list a new SearchFilterAdapter built from the section's filters and list size,
 * and wires that adapter to the caller's FilterController and to the holder's expand callback.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.filter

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
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import com.zalnonia.core.utils.textLength
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import app.webbridge.FilterController
import app.webbridge.LoadMoreListener
import app.webbridge.PaginationListener
import recycler.RecyclerViewUtils.configure
import app.filter.SearchFilterAdapter

class SearchFilterCardViewHolder(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.cardview, parent),
    LoadMoreListener {
    lateinit var view: View
    lateinit var recyclerView: RecyclerView
    @set:JvmName("assignHeaderText")
    var headerText: String = ""

    /**
     * The registry is owned by this holder and set to STARTED in init, so lifecycle reports an
     * active owner; nothing in this class moves it on.
     */
    private var lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    init{
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun findViews(view: View) {
        this.view = view
    }

    override fun initViews() {}

    override fun bindListeners() {}

    /**
     * Inflates list_content without attaching it (attachToRoot is false), then adds it to
     * card_container itself, so the list sits inside the card's frame; recyclerView can be used
     * only after this runs.
     */
    override fun onItemViewReady(parent: ViewGroup, itemView: View) {
        val container: FrameLayout = itemView.findViewById(R.id.card_container)
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_content, parent, false)

        recyclerView = layout.findViewById(R.id.content_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(
            parent.context,
            LinearLayoutManager.HORIZONTAL, false
        )
        recyclerView.setHasFixedSize(true)
        configure(recyclerView)
        container.addView(layout)
    }

    fun bindSection(section: Section, selectedFilterListener: FilterController?) {
        val sectionType = section.contentSectionType
        // The header block runs only when contentSectionType and sectionName are both non-null;
        // otherwise header and subheader keep whatever text an earlier bind left on this recycled
        // view.
        if (sectionType != null) {
            val title = section.sectionName
            if (title != null) {
                if (textLength(title, "cardTitle", sectionType, "cardSubTitle") > 0) {
                    headerText = title
                } else {
                    headerText = ""
                }
                view.findViewById<TextView>(R.id.header).text = headerText
                // This runs after the header TextView was already set, so falling back to the
                // section type here changes only the headerText property, not the header that is
                // shown.
                if (title.isEmpty()) {
                    if (sectionType.isNotEmpty()) {
                        headerText = sectionType
                    } else {
                        headerText = ""
                    }
                }
                val subHeader = if (sectionType.isNotEmpty()) sectionType else ""
                view.findViewById<TextView>(R.id.subheader).text = subHeader
                hideView(2)
            }
        }


        val searchFilter: MutableList<String> = section.searchFilter as MutableList<String>
        val searchListSize = section.searchListSize
        val searchFilterAdapter: SearchFilterAdapter =
            SearchFilterAdapter(searchFilter, searchListSize)
        // The adapter is given the caller's filter controller as its chip controller.
        searchFilterAdapter.chipController= selectedFilterListener
        // Replaces any earlier callback, so expand changes reach only the adapter from the latest
        // bind, and they do nothing while its itemCallback is null.
        onExpandChanged = { searchFilterAdapter.itemCallback?.invoke() }
        recyclerView.adapter = searchFilterAdapter
        recyclerView.layoutManager = LinearLayoutManager(
            AppContextHolder.instance.context,
            LinearLayoutManager.HORIZONTAL, false
        )
    }

    override fun loadMore(
        adapter: Any,
        position: Int,
        subjectName: String,
        paginationListener: PaginationListener?
    ) {

    }


}
