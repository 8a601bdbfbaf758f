/*
 * Shows a content section as a card, with a header, a subheader and a horizontal list of items,
 * and asks for further pages in loadMore. init makes one PribeNiaAdapter, passing this holder as
 * its second argument. Each bindSection refills that adapter in place with contents, view-type
 * title, listeners and the expand callback, and it keeps the section. loadMore reads that kept
 * section's total and type to decide how many items to request from the PaginationListener.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.pribenia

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
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import pribenia.PribeNiaAdapter
import app.webbridge.LoadMoreListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import recycler.RecyclerViewUtils.configure

class PribeNiaCardViewHolder(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.cardview, parent),
    LoadMoreListener {
    lateinit var view: View
    lateinit var recyclerView: RecyclerView
    @set:JvmName("assignHeaderText")
    var headerText: String = ""
    lateinit var section:Section
    private var lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    lateinit var pribeNiaAdapter: PribeNiaAdapter

    init {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        // The adapter is built once per holder with an empty list and reused by every bind, so a
        // field such as viewTypeTitle keeps its old value when a bind leaves it unset.
        pribeNiaAdapter = PribeNiaAdapter(ArrayList(),this)

    }

    override fun onItemViewReady(parent: ViewGroup, itemView: View) {
        val container: FrameLayout = itemView.findViewById(R.id.card_container)
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_content, parent, false)

        recyclerView = layout.findViewById(R.id.content_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(
            AppContextHolder.instance.context,
            LinearLayoutManager.HORIZONTAL, false
        )
        recyclerView.setHasFixedSize(true)
        configure(recyclerView)
        container.addView(layout)
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun findViews(view: View) {
        this.view = view
    }

    override fun initViews() {}

    override fun bindListeners() {}


    fun bindSection(section: Section, navigationListener: NavigationListener?, paginationListener: PaginationListener?) {
        // Kept for loadMore, which throws if it runs before any bind has set this.
        this.section = section
        // A null type or name becomes an empty string, so the null checks below always pass and
        // the header block runs on every bind; a null type then shows an empty subheader.
        val sectionType = section.contentSectionType ?: ""
        if (sectionType != null) {
            val title = section.sectionName ?: ""
            if (title != null) {
                if (textLength(title, "cardTitle", sectionType, "cardSubTitle") > 0) {
                    headerText = title
                } else {
                    headerText = ""
                }
                view.findViewById<TextView>(R.id.header).text = headerText
                // This fallback runs after the header TextView was set, so it changes only the
                // headerText property.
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

        val contentList: MutableList<Content> = section.content as MutableList<Content>
        pribeNiaAdapter.contents = contentList

        val sectionSubType = section.sectionSubType
        // The view type comes from the sub type, else the content section type, with spaces
        // removed, so "Learn Chapter" becomes "PribeNia". If both are null, the previous value
        // stays.
        if (sectionSubType != null && sectionSubType.isNotEmpty()) {
            // An empty sub type also falls through to the content section type; for example, a sub
            // type of "Top Picks" gives "TopPicks".
            pribeNiaAdapter.viewTypeTitle = sectionSubType.replace(" ", "")

        } else {
            val contentSectionType = section.contentSectionType
            if (contentSectionType != null) {
                pribeNiaAdapter.viewTypeTitle =  contentSectionType.replace(" ", "")

            }

        }
        pribeNiaAdapter.screenTitle = colorValue
        pribeNiaAdapter.itemListener = navigationListener
        pribeNiaAdapter.sectionListener = paginationListener

        // Expand changes then run the adapter's onViewHolderCreated callback when one is set,
        // replacing any callback from an earlier bind.
        onExpandChanged = { pribeNiaAdapter.onViewHolderCreated?.invoke() }
        recyclerView.adapter = pribeNiaAdapter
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
        // Nothing is requested unless section.total, section.size, contentSectionType and styleId
        // are all non-null, and nothing is requested when paginationListener is null.
        if(section.total!=null ) {
            val total: Int = section.total!!.toInt()
            if (section.size != null) {
                val size: Int = section.size!!.toInt()
                val sectionType = section.contentSectionType
                if (sectionType != null) {
                    styleId?.let {
                        val styleId = it.toInt()
                        // Splits the total into full pages of ten plus a remainder: a total of 37
                        // gives fullScreenLimit 30 and remainingItem 7, while any total up to 10,
                        // such as 8, gives a limit of 8 and a remainder of 0.
                        val fullScreenLimit = if (total > 10) (total / 10) * 10 else total
                        val remainingItem = if (total > 10) (total % 10) else 0

                        // loading for full screen
                        if (position < fullScreenLimit ) {
                            paginationListener?.loadPage(
                                adapter,
                                subjectName,
                                sectionType,
                                position,
                                10, styleId
                            )

                            // loading remaining data.
                        } else if (remainingItem != 0 && position != total) {
                            paginationListener?.loadPage(
                                adapter,
                                subjectName,
                                sectionType,
                                position,
                                remainingItem, styleId
                            )
                        }
                    }
                }
            }
        }
    }
}
