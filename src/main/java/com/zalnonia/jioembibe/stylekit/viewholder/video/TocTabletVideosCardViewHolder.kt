/*
 * A card view holder that shows a section's videos in a list inside a card with a header, a
 * subheader and a coin label, and answers page requests for that list. bindSection stores the
 * section and writes the headers through bindHeader. It then sets per-item flags from the section
 * name and id, builds a new TocVideoAdapter that receives this holder, and picks a vertical or
 * horizontal layout from FeatureFlags. loadMore reads the stored section, so it depends on
 * bindSection having run. bindSection in turn needs rootView and recyclerView, which findViews and
 * onItemViewReady set.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.stylekit.adapter.video.TocVideoAdapter
import com.zalnonia.jioembibe.stylekit.viewholder.provider.ViewHolderTypes

import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import app.webbridge.LoadMoreListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import app.util2.ViewLayoutUtils
import recycler.RecyclerViewUtils
import appcontext.AppContextHolder
import config.FeatureFlags

class TocTabletVideosCardViewHolder(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.toc_cardview, parent),
    LoadMoreListener {

    lateinit var recyclerView: RecyclerView
    lateinit var rootView: View
    private var title: String = ""
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun initViews() {

    }

    override fun findViews(v: View) {
        rootView = v
    }

    override fun onItemViewReady(parent: ViewGroup, v: View) {
        val view: FrameLayout = v.findViewById(R.id.card_container) as FrameLayout
        val childView = LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false)
        recyclerView = childView.findViewById(R.id.content_recycler_view)
        ViewLayoutUtils.setPadding(recyclerView, 0f, 10f, 0f, 10f)
        recyclerView.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.setup(recyclerView)
        view.addView(childView)
    }

    override fun bindListeners() {
    }

    /**
     * The registry starts in STARTED, and nothing here moves it to another state.
     */
    private val lifecycleRegistry = LifecycleRegistry(this).apply {
        currentState = Lifecycle.State.STARTED
    }
    /**
     * Set by bindSection and read by loadMore; a loadMore call before any bind throws because the
     * property is still uninitialised.
     */
    lateinit var section: Section
    fun bindSection(section: Section, clickListener: NavigationListener?) {
        this.section = section
        // This stays null when content is null or empty, so the recycler view then gets no
        // adapter.
        var interBundleAdapter: TocVideoAdapter? = null

        val subSectionName = section.subSectionName
        val sectionName = section.sectionName
        val isFlat = section.isFlat
        val contents = section.content
        // With all four fields present, bindHeader runs once per item using that item's currency,
        // so the last item decides the coin label. An empty list makes no call, and the headers
        // keep their earlier state.
        if (subSectionName != null && sectionName != null && isFlat != null && contents != null) {
            contents.forEach {
                bindHeader(sectionName, subSectionName, it.currency.toString(), isFlat)
            }
        } else if (!section.sectionName.isNullOrEmpty()) {
            // The name here is known to be non-empty; currency and isFlat come from the section
            // rather than from its items.
            bindHeader(section.sectionName.toString(), section.subSectionName, section.currency, section.isFlat)
        } else if (section.subSectionName != null) {
            // The empty title first hides both headers, and then the non-empty subtitle shows the
            // subheader again. A false isFlat with a null currency keeps the coin label hidden.
            bindHeader("", section.subSectionName, null, false)
        } else {
            // Only the header is hidden here; the subheader and coin label keep their previous
            // visibility.
            rootView.findViewById<TextView>(R.id.header).visibility = View.GONE
        }

        // Compares section_name, a separate field from sectionName, with the constant's name
        // string.
        if (section.section_name.toString() == ViewHolderTypes.CONTINUE_LEARNING.name)
            section.content?.forEach { it.continueLearning = true }
        // Ids 900 and 400 set the same flags as the exact upper-case names checked below, so
        // either match is enough.
        if (section.sectionId != null && section.sectionId == 900)
            section.content?.forEach { it.isEnrichYourLearning = true }
        if (section.sectionId != null && section.sectionId == 400)
            section.content?.forEach { it.isZalnoniaExplainers = true }
        if (section.sectionName == "ENRICH YOUR LEARNING") {
            section.content?.forEach { it.isEnrichYourLearning = true }
        }
        if (section.sectionName == "ZALNONIA EXPLAINERS") {
            section.content?.forEach { it.isZalnoniaExplainers = true }
        }
        // The flags above are already set on the items when the new adapter receives the list.
        recyclerView.adapter = (if (!section.content.isNullOrEmpty()) TocVideoAdapter(section.content as MutableList<Content>, this).apply {
            this.clickListener = clickListener
            this.selectionListener = cardStyle
            // Expand changes run unbindCallback if it is set.
            onExpandChanged = { unbindCallback?.invoke() }
            interBundleAdapter = this
        } else interBundleAdapter)
        // The list is vertical only when isDisabled is false and isEnabled is true; every other
        // combination gives a horizontal list.
        if (!FeatureFlags.isDisabled && FeatureFlags.isEnabled) {
            recyclerView.layoutManager = LinearLayoutManager(
                AppContextHolder.getInstance().context,
                LinearLayoutManager.VERTICAL,
                false
            )
        } else {
            recyclerView.layoutManager = LinearLayoutManager(
                AppContextHolder.getInstance().context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }

    /**
     * Called with a page number. While pageNo is below the full-page limit it asks the listener
     * for 10 items; after that it asks for the leftover count.
     */
    override fun loadMore(
        adapter: Any,
        pageNo: Int,
        subjectName: String,
        listener: PaginationListener?
    ) {
        // If any of total, size, contentSectionType or styleId is null, the call returns without a
        // request. The size value is checked but not used.
        val total = section.total?.toInt() ?: return
        section.size?.toInt() ?: return
        val contentSectionType = section.contentSectionType ?: return
        val styleIdValue = styleId?.toInt() ?: return
        // Full pages of 10 items are requested first, then the remaining items.
        val fullPagesLimit = if (total <= 10) total else total / 10 * 10
        val remainderItems = if (total <= 10) 0 else total % 10
        // For total 25, the limit is 20 and 5 items remain, so pageNo 0 to 19 asks for 10 and
        // pageNo 20 to 24 asks for 5, while pageNo 25 asks for nothing. For total 7, the limit is
        // 7 with nothing left over, so any pageNo below 7 asks for 10.
        if (pageNo < fullPagesLimit) {
            listener?.loadPage(adapter, subjectName, contentSectionType, pageNo, 10, styleIdValue)
        }
        else if (remainderItems != 0 && pageNo != total) {
            listener?.loadPage(adapter, subjectName, contentSectionType, pageNo, remainderItems, styleIdValue)
        }
    }

    /**
     * Every call sets the visibility of the header, subheader and coin label afresh, so after
     * repeated calls only the last call's result shows.
     */
    fun bindHeader(cardTitle: String, subTitle: String?, currency: String?, isFlat: Boolean?) {
        val header = rootView.findViewById<TextView>(R.id.header)
        val subHeader = rootView.findViewById<TextView>(R.id.subheader)

        title = if (cardTitle.isNotEmpty()) cardTitle else ""

        // An empty title also hides the subheader, but a non-empty subtitle below makes it visible
        // again.
        if (title.isEmpty()) {
            header.visibility = View.GONE
            subHeader.visibility = View.GONE
        } else {
            header.visibility = View.VISIBLE
            header.text = title
        }
        rootView.findViewById<TextView>(R.id.earn_Coins).visibility = View.GONE
        if (!subTitle.isNullOrEmpty()) {
            subHeader.visibility = View.VISIBLE
            subHeader.text = subTitle
            // The coin label is shown only for a non-flat section with a currency, and is hidden
            // for exactly "0". If the checks fail, it stays hidden.
            if (isFlat != null && !isFlat && currency != null) {
                rootView.findViewById<TextView>(R.id.earn_Coins).visibility = View.VISIBLE
                rootView.findViewById<TextView>(R.id.earn_Coins).text = rootView.context.getString(R.string.earn) + " " + LocaleHelper.formatCount(currency)
                if (currency == "0") {
                    rootView.findViewById<TextView>(R.id.earn_Coins).visibility = View.GONE
                }
            }
        } else {
            subHeader.visibility = View.GONE
        }
    }
}
