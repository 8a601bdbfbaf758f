/*
 * Binds a content section to a card that shows a header, a subheader and a horizontal list backed
 * by BookContentAdapter, and works out the size of the next page to request when loadMore is
 * called. findViews stores the root view and onItemViewReady inflates the list into the card
 * container. bindSection writes into both of these lateinit views, so it must run after them. A
 * single adapter is built at construction and reused, and each bind replaces its contents,
 * listeners and titles. loadMore works from the section stored by the most recent bind.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.book

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import app.book.BookContentAdapter
import com.zalnonia.core.utils.textLength
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import app.util2.FeatureFlags2
import app.webbridge.NavigationListener
import app.webbridge.LoadMoreListener as PaginationAdapter
import app.webbridge.PaginationListener
import recycler.RecyclerViewUtils
import app.home.ui2.ViewFinder
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import assignment.ui._inflaterProvider

class BookCardViewHolder(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.cardview, parent),
    PaginationAdapter {

    override fun initViews() {

    }

    override fun bindListeners() {

    }

    var title: String = ""
    lateinit var view: View

    override fun findViews(view: View) {
        this.view = view
    }

    /**
     * Initialized before the init block below because Kotlin runs property initializers and init
     * blocks in declaration order, so the registry exists when its state is set.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    lateinit var recyclerView: RecyclerView

    /**
     * The state is set to STARTED once, at construction, and nothing in this class changes it
     * afterward, so observers tied to this lifecycle stay active.
     */
    init {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    lateinit var section: Section
    lateinit var bookAdapter: BookContentAdapter

    init {
        // Starts with an empty list and receives this holder. bindSection later swaps in the
        // contents, so every section bound here uses this same adapter instance.
        bookAdapter = BookContentAdapter(ArrayList(), this)
    }

    /**
     * Requires findViews and onItemViewReady to have run first; otherwise reading view or
     * recyclerView throws UninitializedPropertyAccessException.
     */
    fun bindSection(
        navigationListener: NavigationListener?,
        section: Section,
        paginationListener: PaginationListener?
    ) {
        this.section = section

        val sectionName = section.sectionName

        val cardSubType = section.contentSectionType
        // The header and subheader are written only when contentSectionType and sectionName are
        // both non-null; otherwise they keep the text from an earlier bind.
        if (cardSubType != null) {

            if (sectionName != null) {
                // The header shows sectionName only when textLength returns a positive value for
                // these arguments; otherwise the header is cleared.
                title = if (textLength(sectionName, "cardTitle", cardSubType, "cardSubTitle") > 0) {
                    sectionName
                } else {
                    ""
                }
                title.let { view.findViewById<TextView>(R.id.header).text = it }

                sectionName.let {
                    // This runs after the header text has been set, so an empty sectionName swaps
                    // the subtype into the title field only, not into the visible header.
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

        bookAdapter.contents = section.content as MutableList<Content>
        val sectionType = section.sectionSubType
        // sectionTitle is sectionSubType with spaces removed, falling back to contentSectionType
        // when the subtype is null or empty. For example, "Story Books" gives "StoryBooks". If
        // both are null, the value from the previous bind stays.
        if (sectionType != null) {
            if (sectionType.isNotEmpty()) {
                bookAdapter.sectionTitle = sectionType.replace(" ", "")
            } else {
                section.contentSectionType?.let {
                    bookAdapter.sectionTitle = it.replace(" ", "")
                }
            }
        } else {
            section.contentSectionType?.let {
                bookAdapter.sectionTitle = it.replace(" ", "")
            }
        }
        section.sectionSubType?.let {
            bookAdapter.sectionBookType = it
        }
        bookAdapter.bookType = colorValue
        bookAdapter.sectionListener = navigationListener
        bookAdapter.loadMoreListener = paginationListener
        // Expansion changes are passed on to the adapter's click callback, if it has one.
        onExpandChanged = {
            bookAdapter.clickListener?.invoke(it)
        }
        recyclerView.adapter = bookAdapter
        if (section.sectionSubType.toString().isNotEmpty()) {
            section.sectionSubType?.contains("subject", true)
        }
        // Rebuilds the layout manager on every bind, replacing the one set in onItemViewReady; the
        // !! throws if AppContextHolder has no instance.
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

        // The list layout is inflated without attaching so that it can be added to the card
        // container at the end of this method; this is the only place recyclerView is assigned.
        val inflater = _inflaterProvider(parent).inflate(R.layout.list_content, parent, false)
        recyclerView =
            inflater.findViewById(R.id.content_recycler_view)
        val appContextHolder = AppContextHolder.getInstance()!!

        recyclerView.layoutManager =
            LinearLayoutManager(appContextHolder.context, LinearLayoutManager.HORIZONTAL, false)
        // setPadding takes raw pixels, so this is a 15 px left inset when the flag is on and none
        // when it is off.
        val padding =
            if (FeatureFlags2.paddingEnabled) 15 else 0

        recyclerView.setPadding(padding, 0, 0, 0)
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.setup(recyclerView)
        cardContainer.addView(inflater)
    }


    /**
     * Returns early unless total, size, contentSectionType and styleId are all present. It
     * requests full pages of 10 until totalItems reaches total rounded down to a multiple of 10,
     * then one last page for the remainder. With total 37, a totalItems of 20 asks for 10, 30 asks
     * for 7 and 37 asks for nothing. With total 8, any count below 8 asks for 10. With total 40,
     * nothing is requested after item 40.
     */
    override fun loadMore(
        adapter: Any,
        totalItems: Int,
        subjectName: String,
        paginationListener: PaginationListener?
    ) {
        val total = section.total?.toInt() ?: return
        // Only checks that size is present; its value is not used.
        section.size ?: return
        val subTypeName = section.contentSectionType ?: return
        val styleId1 = this.styleId?.toInt() ?: return

        val sizeLimit = 10
        val initTotalSize =
            (if (total <= sizeLimit) total else ((total / sizeLimit) * sizeLimit))
        val initNextPage = if (total <= sizeLimit) 0 else total % sizeLimit

        // getData more only if its not max size
        if (totalItems < initTotalSize) {
            paginationListener?.loadPage(adapter, subjectName, subTypeName, totalItems, sizeLimit, styleId1)
        } else if (initNextPage != 0 && totalItems != total) {
            paginationListener?.loadPage(
                adapter,
                subjectName,
                subTypeName,
                totalItems,
                initNextPage,
                styleId1
            )
        }
    }


}
