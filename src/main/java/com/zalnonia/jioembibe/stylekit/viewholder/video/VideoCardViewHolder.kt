/*
 * Shows a Section as a card that has a header area and a RecyclerView of content items drawn by
 * one VideoAdapter. onItemViewReady builds the RecyclerView inside card_container, and findViews
 * keeps the root view. Both must run before bindSection, because the lateinit fields they set are
 * read there and in bindHeader. bindSection picks a header layout, marks flags on the Content
 * items, and points the shared adapter at the section's list. loadMore later reads that stored
 * section to ask the PaginationListener for the next page.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.video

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
import com.zalnonia.jioembibe.stylekit.adapter.video.VideoAdapter
import com.zalnonia.jioembibe.stylekit.viewholder.provider.ViewHolderTypes
import app.util2.ViewLayoutUtils
import app.webbridge.LoadMoreListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import recycler.RecyclerViewUtils
import appcontext.AppContextHolder
import config.FeatureFlags
import assignment.ui._inflaterProvider
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

//for scrolling horizontally
class VideoCardViewHolder(parent: ViewGroup) :
    BaseCardViewHolder<Section, BaseViewModel<Section>>(R.layout.cardview, parent), LoadMoreListener {

    lateinit var section: Section
    lateinit var view: View
    lateinit var recyclerView: RecyclerView
    lateinit var videoAdapter: VideoAdapter
    lateinit var frameLayout: FrameLayout
    /**
     * Starts empty, so the adapter built in init gets an empty title. bindHeader overwrites it,
     * and bindSection reads it right after to choose the adapter's componentName.
     */
    private var cardTitle: String = ""

    /**
     * The registry is set to STARTED as soon as the holder is built, and nothing in this class
     * moves it to another state.
     */
    private val lifecycleRegistry = LifecycleRegistry(this).apply {
        currentState = Lifecycle.State.STARTED
    }

    override val lifecycle get() = lifecycleRegistry

    init {
        // Only one adapter is made per holder. bindSection later swaps its data and listeners
        // instead of building a new one.
        videoAdapter = VideoAdapter(ArrayList(), this, cardTitle)
    }

    /**
     * recyclerView is assigned here, so this must run before bindSection, which sets the adapter
     * and layout manager on it.
     */
    override fun onItemViewReady(parent: ViewGroup, view: View) {
        this.frameLayout = view.findViewById(R.id.card_container)
        val cardCommonlyView: View =
            _inflaterProvider(parent).inflate(R.layout.list_content, parent, false)
        recyclerView = cardCommonlyView.findViewById(R.id.content_recycler_view)
        ViewLayoutUtils.run { recyclerView.setMargins(start = 0f, bottom = 10f, end = 0f, top = 10f) }
        recyclerView.apply {
            // This horizontal manager is always replaced by the one bindSection chooses.
            layoutManager =
                LinearLayoutManager(AppContextHolder.getInstance()!!.context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
        }
        RecyclerViewUtils.applyDefaults(recyclerView)
        frameLayout.addView(cardCommonlyView)
    }

    override fun findViews(view: View) {
        // Kept for the findViewById lookups in bindHeader and bindSection.
        this.view = view
    }

    override fun initViews() {
    }

    override fun bindListeners() {
    }

    fun bindHeader(cardTitle: String, subHeader: String?, currency: String?) {
        val headerView = view.findViewById<TextView>(R.id.header)
        val subHeaderView = view.findViewById<TextView>(R.id.subheader)
        // An empty title hides both header and subheader, but the subheader check below shows it
        // again when subHeader is non-empty.
        this.cardTitle = if (cardTitle.isNullOrEmpty()) "" else cardTitle
        if (this.cardTitle.isNullOrEmpty()) {
            headerView.visibility = View.GONE
            subHeaderView.visibility = View.GONE
        } else {
            headerView.visibility = View.VISIBLE
            headerView.text = this.cardTitle
        }

        if (!subHeader.isNullOrEmpty()) {
            subHeaderView.visibility = View.VISIBLE
            subHeaderView.text = subHeader
        } else {
            subHeaderView.visibility = View.GONE
        }
        // The label reads the earn string, a space, then the formatted currency.
        if (currency != null) {
            view.findViewById<TextView>(R.id.earn_Coins).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.earn_Coins).text =
                view.context.getString(R.string.earn) + " " + LocaleHelper.formatCount(currency)
            // A currency of "0" hides the label after its text is set. A null currency hides it.
            if (currency == "0") view.findViewById<TextView>(R.id.earn_Coins).visibility =
                View.GONE
        } else {
            view.findViewById<TextView>(R.id.earn_Coins).visibility = View.GONE
        }
    }

    fun bindSection(
        section: Section,
        navigationListener: NavigationListener?,
        paginationListener: PaginationListener?
    ) {
        this.section = section
        // When all four fields are set but content is empty, the header is bound without a currency.
        if (section.subSectionName != null && section.sectionName != null && section.isFlat != null && section.content != null) {
            if (section.content!!.isNotEmpty()) {
                bindHeader(
                    section.sectionName!!,
                    section.subSectionName!!,
                    "${section.content!![0].currency}"
                )
            } else {
                bindHeader(
                    section.sectionName!!,
                    section.subSectionName!!,
                    null
                )
            }
        } else if (!section.sectionName.isNullOrEmpty()) {
            bindHeader(
                "${section.sectionName}",
                section.subSectionName,
                section.currency
            )
        } else if (section.subSectionName != null) {
            bindHeader(
                "",
                section.subSectionName!!,
                null
            )
        } else {
            // The subheader and earn label are not changed on this path, so they keep whatever
            // state they already had.
            view.findViewById<View>(R.id.header).visibility = View.GONE
            view.findViewById<View>(R.id.headingSectionParentView).visibility = View.GONE
        }
        // A null section_name becomes the text "null", which never equals CONTINUE_LEARNING.
        val section_name = "${section.section_name}"
        if (section_name == ViewHolderTypes.CONTINUE_LEARNING.name) {
            section.content?.forEach {
                it.continueLearning = true
            }
        }
        // The id 900 and the name check below both set the same flag, so either one is enough.
        // These loops change the Content objects held by the section.
        if (section.sectionId == 900) {
            section.content?.forEach {
                it.isEnrichYourLearning = true
            }
        }
        if (section.sectionId == 400) {
            section.content?.forEach {
                it.isZalnoniaExplainers = true
            }
        }
        if (section.sectionName == "ENRICH YOUR LEARNING") {
            section.content?.forEach {
                it.isEnrichYourLearning = true
            }
        }
        if (section.sectionName == "ZALNONIA EXPLAINERS") {
            section.content?.forEach {
                it.isZalnoniaExplainers = true
            }
        }
        // The adapter is attached only when content is non-null and non-empty. Otherwise the
        // RecyclerView gets a null adapter and shows no items.
        recyclerView.adapter = section.content?.let {
            if (it.isNotEmpty()) {
                // The cast does not copy, so the adapter and the section share one list.
                videoAdapter.dataList = section.content as MutableList<Content>
                // This prefers the title that bindHeader just stored. An empty title falls back to
                // section_name, then to "".
                videoAdapter.componentName = if (cardTitle.isNotEmpty()) cardTitle else section.section_name ?: ""
                videoAdapter.navigationListener = navigationListener
                videoAdapter.paginationListener = paginationListener
                videoAdapter.holderTag = section.section_name ?: ""
                // When the card's expand state changes, the adapter's recycleCallback runs, if one
                // is set.
                onExpandChanged = {
                    videoAdapter.recycleCallback?.invoke()
                }
                // Spaces are removed, so "Short Video" becomes "ShortVideo". sectionSubType wins
                // over contentSectionType, and if both are missing, the adapter keeps its earlier
                // viewTitle.
                if (!section.sectionSubType.isNullOrEmpty()) {
                    videoAdapter.viewTitle =
                        section.sectionSubType?.replace(" ", "")!!
                } else if (section.contentSectionType != null) {
                    videoAdapter.viewTitle =
                        section.contentSectionType?.replace(" ", "")!!
                }
                videoAdapter
            } else null
        }
        // The list is vertical only when verticalLayout is true and overrideLayout is false. Every
        // other case is horizontal.
        if (FeatureFlags.overrideLayout || !FeatureFlags.verticalLayout)
            recyclerView.layoutManager =
                LinearLayoutManager(AppContextHolder.getInstance()!!.context, RecyclerView.HORIZONTAL, false)
        else
            recyclerView.layoutManager =
                LinearLayoutManager(AppContextHolder.getInstance()!!.context, RecyclerView.VERTICAL, false)
    }

    override fun loadMore(
        adapter: Any,
        startId: Int,
        subjectName: String,
        paginationListener: PaginationListener?
    ) {
        // Nothing is requested unless total, size, contentSectionType and styleId are all present.
        // size is only checked for presence.
        section.total?.toInt()?.let { total ->
            section.size?.toInt()?.let { _ ->
                section.contentSectionType?.let { id ->
                    styleId?.toInt()?.let { styleId ->
                        // full pages of 10 first, then the remainder
                        val totalSplits = if (total <= 10) total else (total / 10) * 10
                        // With total 7, totalSplits is 7 and currentSize is 0, so any startId
                        // below 7 asks for 10 items and nothing else is loaded.
                        val currentSize = if (total <= 10) 0 else total % 10
                        if (startId < totalSplits) {
                            paginationListener?.loadPage(
                                adapter,
                                subjectName,
                                id,
                                startId,
                                10,
                                styleId
                            )
                        } else if (currentSize != 0 && startId != total)
                            // This runs only when the total leaves a partial page, and never once
                            // startId has reached total.
                            paginationListener?.loadPage(
                                adapter, subjectName, id, startId, currentSize, styleId
                            )
                    }
                }
            }
        }
    }

}
