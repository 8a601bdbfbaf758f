/*
 * Builds a card view holder for one content section. It inflates a horizontal list into the card
 * container, writes the section's header texts, attaches a SectionContentAdapter, and acts as that
 * adapter's load-more callback. bindSection must follow findViews, because it reads the stored
 * root view. loadMore must follow bindSection, because it reads the stored section. Each bind
 * replaces the scroll listener, which reports scroll progress for the section's content.
 */
package app.section.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters2.SectionContentAdapter
import config.FeatureFlags
import appcontext.AppContextHolder
import recycler.RecyclerViewUtils
import app.webbridge.LoadMoreListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.segment.utils.Utils
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel

class SectionCard(parent: ViewGroup) : BaseCardViewHolder<Section, BaseViewModel<Section>>(
    R.layout.cardview, parent), LoadMoreListener {

    /**
     * Set by bindSection and read by loadMore, so calling loadMore before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var section: Section
    lateinit var recyclerView: RecyclerView
    lateinit var view: View
    var title: String = ""
    private var scrollListener: SectionScrollListener? = null
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this).apply {
        markState(Lifecycle.State.STARTED)
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun loadMore(
        adapter: Any, dataSize: Int, subjectName: String, paginationListener: PaginationListener?
    ) {
        // Returns without a request when the section total, size or type, or the style id, is
        // null.
        val sectionSize = section.total?.toInt() ?: return
        section.size?.toInt() ?: return
        val sectionId = section.contentSectionType ?: return
        val viewType = styleId?.toInt() ?: return

        // Items are requested 10 at a time; the remainder comes last.
        val pages = if (sectionSize <= 10) sectionSize else sectionSize / 10 * 10
        // Example: a total of 37 gives pages 30 and remainder 7; a total of 8 gives pages 8 and
        // remainder 0.
        val remainder = if (sectionSize <= 10) 0 else sectionSize % 10

        // With a total of 37, dataSize 20 asks for 10 more from offset 20, dataSize 30 asks for
        // the last 7, and dataSize 37 asks for nothing; with a total of 8, dataSize 0 asks for 10
        // and dataSize 8 stops at the zero remainder.
        if (dataSize >= pages) {
            if (remainder == 0) return
            if (dataSize != sectionSize) paginationListener?.loadPage(
                adapter, subjectName, sectionId, dataSize, remainder, viewType
            )
        } else {
            paginationListener?.loadPage(
                adapter, subjectName, sectionId, dataSize, 10, viewType
            )
        }
    }

    override fun onItemViewReady(parent: ViewGroup, view: View) {
        val cardContainer: FrameLayout = view.findViewById(R.id.card_container)

        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.list_content, parent, false)

        recyclerView = inflater.findViewById(R.id.content_recycler_view)
        val context = AppContextHolder.instance?.context
        recyclerView.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        // Left padding is 15 pixels only when the feature flag is on.
        recyclerView.setPadding(if (FeatureFlags.enabled) 15 else 0, 0, 0, 0)
        recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.configure(recyclerView)
        cardContainer.addView(inflater)
    }

    override fun findViews(view: View) {
        this.view = view
    }

    override fun initViews() {
    }

    override fun bindListeners() {
    }

    fun bindSection(
        listener: NavigationListener?, section: Section, playerListener: PaginationListener?
    ) {
        this.section = section
        // Header and subheader are only written when both contentSectionType and sectionName are
        // non-null; otherwise the views keep whatever text they already had.
        section.contentSectionType?.let { cardSubTitle ->
            section.sectionName?.let { cardTitle ->
                title = if (cardTitle.length > 0) cardTitle
                else ""
                // The header is set before the fallback below, so title can become the subtitle
                // while the header shows an empty name.
                view.findViewById<TextView>(R.id.header).text = title
                if (cardTitle.isEmpty()) {
                    title = if (cardSubTitle.isNotEmpty()) cardSubTitle else ""
                }
                view.findViewById<TextView>(R.id.subheader).text =
                    if (cardSubTitle.isNotEmpty()) cardSubTitle else ""
                hideView(2)
            }
        }
        val sectionAdapter = SectionContentAdapter(section.content as MutableList<Content>, this)
        if (!section.sectionSubType.isNullOrEmpty())
            // Spaces are stripped, so a sub type such as "Video Lessons" becomes "VideoLessons";
            // contentSectionType is used only when the sub type is null or empty.
            sectionAdapter.setViewTypeTitle(section.sectionSubType?.replace(" ", ""))
        else section.contentSectionType?.let {
            sectionAdapter.setViewTypeTitle(it.replace(" ", ""))
        }
        section.sectionSubType
        sectionAdapter.setSectionTitle(colorValue)
        sectionAdapter.setContentListener(listener)
        sectionAdapter.setPlayerCallback(playerListener)
        recyclerView.adapter = sectionAdapter
        // Removing the old listener first keeps a rebound holder from stacking listeners tied to
        // earlier sections.
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = SectionScrollListener(section, this).also { recyclerView.addOnScrollListener(it) }
        // Replaces the layout manager set in onItemViewReady with a new horizontal one on every
        // bind.
        recyclerView.layoutManager =
            LinearLayoutManager(AppContextHolder.instance?.context, RecyclerView.HORIZONTAL, false)
    }

    class SectionScrollListener(private val item: Section, private val controller: SectionCard) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Reacts only to rightward steps of more than 20 pixels or to any leftward scroll;
            // size falls back to 0 when the content list is null.
            if (dx > 20 || dx < 0) {
                val llm = recyclerView.layoutManager as LinearLayoutManager
                val position = llm.findLastCompletelyVisibleItemPosition()
                val size = item.content?.size ?: 0
                Utils.scrollPrecent(size, position)
                val colorValue = this.controller.colorValue
                if (colorValue == "Learn") {
                } else if (colorValue == "Practice") {
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }
    }
}
