/*
 * Renders a list of Section items as RecyclerView cards, with ViewHolderFactory choosing both the
 * view type and the holder class for each section. onBindViewHolder first marks flags on the
 * section's contents. It then switches on the view type to style the card header and hand the
 * section, the navigation and pagination listeners, and the screen name to the holder.
 * bindSectionContent later appends a further page of content to the inner adapter of a card that
 * is already bound. The attach and detach callbacks keep attachedHolders matched to the holders on
 * screen, and dispose walks that list, while the last bound hero banner is kept so onScreenShown
 * and onScreenHidden can reach it. Listeners and the screen name are read at bind time, so they
 * must be set before the rows that should receive them are bound.
 */
package adapters2

import adbanner.AdBannerCardViewHolder as AdBannerViewHolder
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.achieve.adapter.PositionClickHandler
import app.adbanner.AdBannerAdapter
import app.book.BookContentAdapter
import app.herobanner.HeroBannerViewHolder
import app.section.card.SectionCard
import app.section2.SectionViewModel
import app.section3.SectionViewHolder
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import adapters2.LiveClassAdapter2 as RenleRelAdapter
import adapters2.SectionContentAdapter as SectionCardAdapter
import appcontext.AppContextHolder
import cards.SectionCardView
import chapter.adapter.ChapterAdapter
import cheatsheet.CheatSheetAdapter
import com.zalnonia.core.utils.textLength
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.home.stylekit.viewholder.topic.TopicSearchCardViewHolder
import com.zalnonia.jioembibe.stylekit.adapter.subject.SubjectAdapter
import com.zalnonia.jioembibe.stylekit.adapter.video.VideoAdapter
import com.zalnonia.jioembibe.stylekit.viewholder.PracticeCheatSheet.CheatSheetCardViewHolder
import com.zalnonia.jioembibe.stylekit.viewholder.adbanner.AdBannerExpandListener
import com.zalnonia.jioembibe.stylekit.viewholder.book.BookCardViewHolder
import com.zalnonia.jioembibe.stylekit.viewholder.chapter.ChapterCardViewHolder
import com.zalnonia.jioembibe.stylekit.viewholder.filter.SearchFilterCardViewHolder
import com.zalnonia.jioembibe.stylekit.viewholder.herobanner.HeroBannerExpandObserver as HeroBannerExpandListener
import com.zalnonia.jioembibe.stylekit.viewholder.herobanner.HeroBannerPlaybackObserver as HeroBannerSelectionListener
import com.zalnonia.jioembibe.stylekit.viewholder.herobanner.HeroBannerUrlObserver as HeroBannerTitleListener
import com.zalnonia.jioembibe.stylekit.viewholder.pribenia.PribeNiaCardViewHolder
import com.zalnonia.jioembibe.stylekit.viewholder.renlerel.RenleRelCardViewHolder
import com.zalnonia.jioembibe.stylekit.viewholder.provider.ViewHolderFactory
import com.zalnonia.jioembibe.stylekit.viewholder.provider.ViewHolderTypes
import com.zalnonia.jioembibe.stylekit.viewholder.recommendation.RecommChapterCardViewholder
import com.zalnonia.jioembibe.stylekit.viewholder.recommendation.RecommendationLearnCardViewholder
import com.zalnonia.jioembibe.stylekit.viewholder.subject.SubjectCardObserver as SubjectExpandListener
import com.zalnonia.jioembibe.stylekit.viewholder.test.TestCardViewHolder
import com.zalnonia.jioembibe.stylekit.viewholder.video.TocTabletVideosCardViewHolder
import com.zalnonia.jioembibe.stylekit.viewholder.video.VideoCardViewHolder
import app.util2.FeatureFlags2
import pribenia.PribeNiaAdapter
import logging.Logger as AppLogger
import screens.ScreenSectionList
import ui.viewholder.BaseCardViewHolder

/**
 * The adapter keeps the constructor's data list itself as sections (see init), and uses context
 * only to read dimension and float resources while binding.
 */
class SectionAdapter(internal val context: Context, data: List<Section>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced whole, never edited in place, by init, updateSections and setSections, and every
     * position lookup in getItemViewType and onBindViewHolder indexes into it.
     */
    internal var sections: List<Section> = ArrayList()
    /**
     * Copied into each card during onBindViewHolder, so a later change reaches only rows bound
     * after it. dispose sets it to null.
     */
    private var navigationListener: NavigationListener? = null
    /** The navigation listener under the name the learn tab clears it by. */
    var listener: NavigationListener?
        get() = navigationListener
        set(value) { navigationListener = value }
    /**
     * Passed to most cards with the navigation listener. Unlike navigationListener, dispose leaves
     * it set.
     */
    private var paginationListener: PaginationListener? = null
    /**
     * Null until setScreenName is called, and handed to cards as colorValue at bind time and
     * written into the attach and detach log lines.
     */
    private var screenName: String? = null
    /**
     * The tag passed to AppLogger by the attach and detach callbacks.
     */
    private val logTag = "Learnly@SectionAdapter"
    /**
     * Holds every BaseCardViewHolder between its attach and its detach, so dispose can reach only
     * the cards currently on screen.
     */
    private val attachedHolders = arrayListOf<BaseCardViewHolder<*, *>>()
    lateinit var renleRel: RenleRelCardViewHolder
    /**
     * The hero banner holder most recently bound, with a later type 5 bind replacing an earlier
     * one. Only onScreenShown and onScreenHidden read it.
     */
    private var heroBannerHolder: HeroBannerViewHolder? = null
    /**
     * Clears the listener and the hero banner first, so a later bind hands out no navigation
     * listener and later screen calls do nothing. It then invokes each attached holder's
     * onExpandChanged with resuming and empties the list, so a second call invokes nothing.
     */
    fun dispose(resuming: Boolean) {
        navigationListener = null
        heroBannerHolder = null
        attachedHolders.forEach { it.onExpandChanged?.invoke(resuming) }
        attachedHolders.clear()
    }

    /**
     * Calls the HeroBannerSelectionListener set during the type 5 bind with true, and does nothing
     * if no hero banner was bound or dispose ran since.
     */
    fun onScreenShown() {
        heroBannerHolder?.onSelectionChanged?.invoke(true)
    }

    /**
     * The same path as onScreenShown, passing false.
     */
    fun onScreenHidden() {
        heroBannerHolder?.onSelectionChanged?.invoke(false)
    }

    /**
     * Only binds after this call see the new name; rows already bound keep the old colorValue
     * until they are bound again.
     */
    fun setScreenName(screenName: String) {
        this.screenName = screenName
    }

    override fun getItemCount() = sections.size

    /**
     * The numbers returned here are the cases matched in onBindViewHolder and bindSectionContent,
     * and onCreateViewHolder gets the same number from the same factory, so the holder classes
     * line up with the switch.
     */
    override fun getItemViewType(position: Int): Int {
        return ViewHolderFactory.resolveViewType(sections[position])
    }

    /**
     * The diff is taken against the old list before it is replaced, and updates are dispatched
     * only after the new list is stored, so the binds they cause read the new sections. For
     * example, old ids [1, 2] and new ids [2, 3] remove the row for 1 and insert one for 3, and
     * row 2 is bound again only if its content differs.
     */
    fun updateSections(newList: List<Section>) {
        val diffResult = DiffUtil.calculateDiff(SectionDiffCallback(sections, newList))
        // addAll copies the elements into a fresh list, so later changes to newList itself do not
        // alter sections.
        sections = mutableListOf<Section>().also { it.addAll(newList) }
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    fun setNavigationListener(navigationListener: NavigationListener) {
        this.navigationListener = navigationListener
    }

    fun setPaginationListener(paginationApiCallListener: PaginationListener) {
        paginationListener = paginationApiCallListener
    }

    /**
     * sections takes the data reference as is, so the adapter shares the caller's list rather than
     * a copy.
     */
    init {
        sections = data
        ScreenSectionList(
            "learn",
            arrayOf(
                "Subjects",
                "Continue Learning",
                "Zalnonia Explainers For Physics",
                "Books With Videos & Solutions - Physics",
                "Learn Physics Chapters From 12th class"
            )
        )
    }

    /**
     * Replaces the list without notifying RecyclerView, so the caller has to trigger the refresh
     * itself.
     */
    fun setSections(sections: List<Section>) {
        this.sections = sections
    }

    /** A further page of a section, bound as bindSectionContent binds it. */
    fun updateSectionContent(adapter: Any, section: Section, sectionType: Int) = bindSectionContent(adapter, section, sectionType)

    /**
     * Casts adapter to the inner adapter class that matches sectionType and appends
     * section.content to it. Null content and unlisted types do nothing, and an adapter of another
     * class throws ClassCastException. Item-by-item branches notify one insert per item: an
     * adapter holding 4 items that gets 3 more notifies positions 4, 5 and 6.
     */
    fun bindSectionContent(adapter: Any, section: Section, sectionType: Int) {
        when (sectionType) {
            // Appends through the items extension below, which works on the subject adapter's
            // dataList.
            0 -> {
                section.content?.let { contents ->
                    (adapter as SubjectAdapter).let {
                        for (content in contents) {
                            adapter.items.add(content)
                            adapter.notifyItemInserted(adapter.items.size - 1)
                        }
                    }
                }
            }
            // Types 2, 24 and 25 run the same steps. A null sectionSubType keeps the book type the
            // adapter already had.
            2 -> {
                section.content?.let { contents ->
                    (adapter as BookContentAdapter).let {
                        it.appendContents(contents)
                        section.sectionSubType?.let { sectionBookType ->
                            adapter.sectionBookType = sectionBookType
                        }
                    }
                }
            }
            24 -> {
                section.content?.let { contents ->
                    (adapter as BookContentAdapter).let {
                        it.appendContents(contents)
                        section.sectionSubType?.let { sectionBookType ->
                            adapter.sectionBookType = sectionBookType
                        }
                    }
                }
            }
            25 -> {
                section.content?.let { contents ->
                    (adapter as BookContentAdapter).let {
                        it.appendContents(contents)
                        section.sectionSubType?.let { sectionBookType ->
                            adapter.sectionBookType = sectionBookType
                        }
                    }
                }
            }
            // The adapter imported as RenleRelAdapter, filled one item at a time like the subject
            // adapter.
            21 -> {
                section.content?.let { contents ->
                    (adapter as RenleRelAdapter).let {
                        for (content in contents) {
                            adapter.items.add(content)
                            adapter.notifyItemInserted(adapter.items.size - 1)
                        }
                    }
                }
            }
            // Types 1 and 12 both expect a VideoAdapter and hand it the whole page in one addAll
            // call.
            1 -> {
                section.content?.let { (adapter as VideoAdapter).addAll(it) }
            }
            // The chapter adapter keeps its items in contentList rather than items.
            13 -> {
                section.content?.let { contents ->
                    (adapter as ChapterAdapter).let {
                        for (content in contents) {
                            adapter.contentList.add(content)
                            adapter.notifyItemInserted(adapter.contentList.size - 1)
                        }
                    }
                }
            }
            // The adapter here keeps its items in contents.
            9 -> {
                section.content?.let { contents ->
                    (adapter as PribeNiaAdapter).let {
                        for (content in contents) {
                            adapter.contents.add(content)
                            adapter.notifyItemInserted(adapter.contents.size - 1)
                        }
                    }
                }
            }
            12 -> {
                section.content?.let { (adapter as VideoAdapter).addAll(it) }
            }
            // Section types 3 and 20 share the adapter imported as SectionCardAdapter.
            3, 20 -> {
                section.content?.let { contents ->
                    (adapter as SectionCardAdapter).let {
                        for (content in contents) {
                            adapter.items.add(content)
                            adapter.notifyItemInserted(adapter.items.size - 1)
                        }
                    }
                }
            }
            // Cheat sheet pages are appended item by item as well.
            22 -> {
                section.content?.let { contents ->
                    (adapter as CheatSheetAdapter).let {
                        for (content in contents) {
                            adapter.items.add(content)
                            adapter.notifyItemInserted(adapter.items.size - 1)
                        }
                    }
                }

            }
        }
    }

    /**
     * First sets flags on the section's contents, then reads the dimensions shared by all cards,
     * then styles and binds the holder for its view type. Most cases check the holder class and
     * skip the bind silently on a mismatch, while types 20 and 21 cast without checking.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = sections[position]

        // The flags are written onto the Content objects themselves, so they stay set on those
        // objects across rebinds and later diffs.
        if (section.section_name.toString() == ViewHolderTypes.CONTINUE_LEARNING.name) {
            section.content?.forEach {
                it.continueLearning = true
            }
        }
        // A section gets this flag through either its sectionId of 900 or its sectionName check
        // below; either one is enough.
        if (section.sectionId == 900) {
            section.content?.forEach {
                it.enrichYourLearning = true
            }
        }
        // Likewise, sectionId 400 or the sectionName check below sets this flag.
        if (section.sectionId == 400) {
            section.content?.forEach {
                it.zalnoniaExplainers = true
            }
        }

        if (section.sectionName == "ENRICH YOUR LEARNING") {
            section.content?.forEach {
                it.enrichYourLearning = true
            }
        }

        if (section.sectionName == "ZALNONIA EXPLAINERS") {
            section.content?.forEach {
                it.zalnoniaExplainers = true
            }
        }

        // Matches the section_name string against the BIG_BOOK enum constant's name, as the
        // continue learning check above does.
        if (section.section_name.toString() == ViewHolderTypes.BIG_BOOK.name) {
            section.content?.forEach {
                it.bigBook = true
            }
        }
        // getDimension returns pixels as a float, so these header paddings follow the screen
        // density.
        val padding = context.resources.getDimension(R.dimen.dp_3)
        val padding5 = context.resources.getDimension(R.dimen.dp_5)
        // Read on every bind, so the header size follows the feature flag as it stands when each
        // row is bound.
        val headerTextSize = if (!FeatureFlags2.isCardRedesignEnabled) {
            ResourcesCompat.getFloat(context.resources, R.dimen.lc_home_section_size_20)

        } else {
            ResourcesCompat.getFloat(context.resources, R.dimen.lc_home_section_size_18)

        }

        when (holder.itemViewType) {
            // Subjects row: reuses the holder's own SubjectAdapter and sets its items, listeners
            // and layout on every bind.
            0 -> {
                if (holder is SectionViewHolder) {
                    holder.setCardColor("")

                    holder.setHeaderTextSize(headerTextSize)
                    holder.setHeaderPadding(padding, padding5, 0f, 0f)
                    holder.setCardCorners(0f, 6F, 0f, 0f)
                    holder.setHeaderStyle(Typeface.BOLD)
                    holder.setHeaderAllCaps(false)
                    holder.setSubheaderAllCaps(false)
                    holder.colorValue = screenName
                    holder.setTextColors(R.color.white, R.color.white)

                    // Called before the header is filled and again inside it, so the view stays
                    // hidden whichever path runs.
                    holder.hideView(2)

                    holder.section = section
                    // The header is filled only when both contentSectionType and sectionName are
                    // non-null. textLength above 0 picks the section name, otherwise an empty
                    // header. With name "" and type "Physics", the header is set to "" first, and
                    // only then does subjectName become "Physics", so the header still shows ""
                    // while the subheader shows "Physics".
                    val contentSectionType = section.contentSectionType
                    if (contentSectionType != null) {
                        val sectionNameHolder = section.sectionName

                        if (sectionNameHolder != null) {
                            val iLength =
                                textLength(sectionNameHolder, "cardTitle", contentSectionType, "cardSubTitle")

                            holder.subjectName = if (iLength > 0) {
                                sectionNameHolder
                            } else {
                                ""
                            }

                            holder.view.findViewById<TextView>(R.id.header).text =
                                holder.subjectName

                            if (sectionNameHolder.isEmpty()) {
                                holder.subjectName = if (contentSectionType.isNotEmpty()) {
                                    contentSectionType
                                } else {
                                    ""
                                }
                            }

                            holder.view.findViewById<TextView>(R.id.subheader).text =
                                if (contentSectionType.isNotEmpty()) {
                                    contentSectionType
                                } else {
                                    ""
                                }
                            holder.hideView(2)
                        }
                    }
                    // The content list goes to the adapter as the same list object, not a copy, so
                    // the flags set above are visible to the subject cards.
                    var mRecycler = holder.getRecyclerView()
                    var mAdapter = holder.getSubjectAdapter()
                    // A null content list binds as an empty list.
                    mAdapter.items = (section.content ?: ArrayList<Content>()) as MutableList<Content>
                    // Both listeners are copied now; a listener set on this adapter later reaches
                    // this row only when it is bound again.
                    holder.getSubjectAdapter().clickListener = navigationListener
                    holder.getSubjectAdapter().selectionListener = paginationListener
                    // This is what dispose and onViewDetachedFromWindow invoke for the row.
                    holder.onExpandChanged =
                        SubjectExpandListener(holder)
                    holder.getSubjectAdapter().sourceName = holder.colorValue
                    mRecycler.adapter = holder.getSubjectAdapter()
                    // The layout manager is built from the application context held by
                    // AppContextHolder, not this adapter's context.
                    holder.getRecyclerView().layoutManager = LinearLayoutManager(
                        AppContextHolder.getInstance().context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                }
            }
            // Ad banner row: unlike the subjects row, a new AdBannerAdapter is built on every
            // bind. Its items take section.content through a cast with no null fallback, so this
            // type expects non-null content.
            14 -> {
                if (holder is AdBannerViewHolder) {
                    holder.colorValue = screenName
                    holder.setCardColor("")
                    holder.hideView(1)
                    holder.hideView(2)
                    val contentSectionType: String? = section.contentSectionType
                    if (contentSectionType != null) {
                        val sectionNameHolder = section.sectionName
                        if (sectionNameHolder != null) {
                            val iLength: Int =
                                textLength(sectionNameHolder, "cardTitle", contentSectionType, "cardSubTitle")
                            // Same header rule as the subjects row, stored in title: a textLength
                            // result of 0 gives an empty header.
                            holder.title = if (iLength > 0) {
                                sectionNameHolder
                            } else {
                                ""
                            }
                            holder.getHeaderView().findViewById<TextView>(R.id.header).text = holder.title
                            if (sectionNameHolder.isEmpty()) {
                                holder.title = if ((contentSectionType.isNotEmpty())) {
                                    contentSectionType
                                } else {
                                    ""
                                }
                            }
                            holder.getHeaderView().findViewById<TextView>(R.id.subheader).text =
                                (if (contentSectionType.isNotEmpty()) {
                                    contentSectionType
                                } else {
                                    ""
                                })
                            holder.hideView(2)
                        }
                    }
                    val mRecycler = holder.getRecyclerView()
                    val adBannerAdapter = AdBannerAdapter(ArrayList<Content>())
                    adBannerAdapter.items = section.content as MutableList<Content>
                    adBannerAdapter.videoController = navigationListener
                    AppLogger.log(
                        StringBuilder("observeData: screenFrom : "),
                        holder.colorValue,
                        holder.section
                    )
                    adBannerAdapter.screenFrom = holder.colorValue
                    // The expand listener wraps the new adapter, so dispose and detach act on the
                    // adapter built by this bind.
                    holder.onExpandChanged = AdBannerExpandListener(adBannerAdapter)
                    mRecycler.adapter = adBannerAdapter
                    holder.getRecyclerView().layoutManager = LinearLayoutManager(
                        AppContextHolder.getInstance().context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                }

            }
            // Hero banner row: storing the holder here is what lets onScreenShown and
            // onScreenHidden reach it, and a later hero banner bind replaces it.
            5 -> {
                if (holder is HeroBannerViewHolder) {

                    heroBannerHolder = holder

                    holder.setCardColor("")
                    holder.hideView(1)
                    holder.hideView(2)
                    holder.colorValue = screenName
                    val contentSectionType = section.contentSectionType
                    if (contentSectionType != null) {
                        val sectionNameHolder = section.sectionName
                        if (sectionNameHolder != null) {
                            val iLength =
                                textLength(sectionNameHolder, "cardTitle", contentSectionType, "cardSubTitle")
                            // The same header rule in another form: textLength of 0 gives "", any
                            // other value keeps the section name.
                            holder.type = if (iLength == 0) "" else sectionNameHolder
                            holder.view.findViewById<TextView>(R.id.header).text = holder.type

                            if (sectionNameHolder.isEmpty()) {
                                holder.type = if (contentSectionType.isEmpty()) "" else contentSectionType
                            }
                            holder.view.findViewById<TextView>(R.id.subheader).text = if (contentSectionType.isEmpty()) "" else contentSectionType

                            holder.hideView(2)
                        }
                    }
                    val viewpager: ViewPager2 = holder.getViewPager()
                    // The pager adapter and the holder's list both take the content list, which
                    // must be non-null, and list.size drives the dots below.
                    holder.pagerAdapter.items = section.content as MutableList<Content>
                    holder.list = section.content as List<Content>
                    // Dots and auto scroll apply only when there is more than one banner. With a
                    // single banner, the old dots are removed and dotLayout is hidden.
                    if (holder.list.size > 1) {
                        holder.dotLayout.removeAllViews()
                        holder.dotLayout.visibility = View.VISIBLE
                        // One ImageView per banner, with the first drawn active. Three banners
                        // give three dots, each with dp_4 in pixels as its left and right margin,
                        // and a click on dot i goes to PositionClickHandler with index i.
                        val dots = arrayOfNulls<ImageView>(holder.list.size)
                        // A single params object is shared by every dot, so all dots get the same
                        // size and margins.
                        val params =
                            LinearLayout.LayoutParams(
                                WRAP_CONTENT,
                                WRAP_CONTENT
                            )
                        val dotMargin = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dp_4)
                        params.setMargins(dotMargin, 0, dotMargin, 0)
                        for (i in 0 until holder.list.size) {
                            dots[i] = ImageView(holder.itemView.context)
                            dots[i]?.setImageResource(if (i == 0) R.drawable.dot_active else R.drawable.dot_inactive)
                            dots[i]?.layoutParams = params
                            holder.dotLayout.addView(dots[i])
                            dots[i]?.setOnClickListener(PositionClickHandler(holder, i))
                        }
                        // Auto scroll is started here only when there is more than one banner; the
                        // single-banner path does not start it.
                        holder.startAutoScroll()
                    } else {
                        holder.dotLayout.removeAllViews()
                        holder.dotLayout.visibility = View.GONE
                    }
                    holder.pagerAdapter.clickListener = navigationListener
                    holder.bannerCallback = navigationListener
                    // Runs after the listeners are set and before the pager gets its adapter.
                    holder.onPageChanged(0)
                    holder.onExpandChanged = HeroBannerExpandListener(holder)
                    holder.pagerAdapter.screenName = holder.colorValue
                    viewpager.adapter = holder.pagerAdapter
                    // onScreenShown and onScreenHidden call this listener through
                    // heroBannerHolder.
                    holder.onSelectionChanged = HeroBannerSelectionListener(holder)
                    // titleLiveData is reached through the SectionViewModel class rather than an
                    // instance. Removing this holder's observers first means rebinding the same
                    // holder leaves one observer, not one per bind.
                    SectionViewModel.titleLiveData.removeObservers(holder)
                    SectionViewModel.titleLiveData.observe(
                        holder,
                        androidx.lifecycle.Observer(HeroBannerTitleListener(holder)::invoke)
                    )
                }
            }

            // A new SectionViewModel is made on each bind, and its live data is observed with the
            // holder as lifecycle owner. The previous presenter's observers on this holder are
            // removed first, so an old presenter cannot keep posting into this card. postValue
            // delivers the section on the main thread after this bind returns, not during it.
            23 -> {
                if (holder is SectionCardView) {
                    holder.apply {
                        navigationListener?.let { cardData = it }
                        setCardColor("")
                        hideView(1)
                        hideView(2)
                        // The cast throws if the context held by AppContextHolder is not an
                        // Application.
                        val context = (AppContextHolder.getInstance().context as Application)
                        contentPresenter?.liveData?.removeObservers(holder)
                        val viewModel = SectionViewModel(context)
                        contentPresenter = viewModel
                        viewModel.liveData.observe(holder,
                            androidx.lifecycle.ObserverDispatcher(holder))
                        contentPresenter?.liveData?.postValue(section)
                    }
                }
            }

            // Book cards for types 2, 24 and 25 run the same steps, and all three pass 2 as the
            // style.
            2 -> {
                if (holder is BookCardViewHolder) {

                    holder.setStyle(null, 2)
                    holder.setCardColor("")

                    holder.setHeaderStyle(Typeface.BOLD)
                    holder.setHeaderTextSize(headerTextSize)
                    holder.setHeaderPadding(padding, padding5, 0f, 0f)
                    // Unlike the subjects row, which passes a fixed 6F, book cards take their top
                    // corner from the dp_5 dimension in pixels.
                    holder.setCardCorners(0f, padding5, 0f, 0f)
                    holder.setHeaderAllCaps(false)
                    holder.setSubheaderAllCaps(false)
                    holder.setTextColors(R.color.white, R.color.white)

                    holder.hideView(2)

                    holder.colorValue = screenName
                    holder.bindSection(navigationListener, section, paginationListener)
                }
            }
            24 -> {

                if (holder is BookCardViewHolder) {

                    holder.setStyle(null, 2)
                    holder.setCardColor("")

                    holder.setHeaderStyle(Typeface.BOLD)
                    holder.setHeaderTextSize(headerTextSize)
                    holder.setHeaderPadding(padding, padding5, 0f, 0f)
                    holder.setCardCorners(0f, padding5, 0f, 0f)
                    holder.setHeaderAllCaps(false)
                    holder.setSubheaderAllCaps(false)
                    holder.setTextColors(R.color.white, R.color.white)

                    holder.hideView(2)

                    holder.colorValue = screenName
                    holder.bindSection(navigationListener, section, paginationListener)
                }
            }
            25 -> {
                if (holder is BookCardViewHolder) {

                    holder.setStyle(null, 2)
                    holder.setCardColor("")

                    holder.setHeaderStyle(Typeface.BOLD)
                    holder.setHeaderTextSize(headerTextSize)
                    holder.setHeaderPadding(padding, padding5, 0f, 0f)
                    holder.setCardCorners(0f, padding5, 0f, 0f)
                    holder.setHeaderAllCaps(false)
                    holder.setSubheaderAllCaps(false)
                    holder.setTextColors(R.color.white, R.color.white)

                    holder.hideView(2)

                    holder.colorValue = screenName
                    holder.bindSection(navigationListener, section, paginationListener)
                }

            }

            3 -> {
                // navigationListener becomes cardData only when it is non-null, so a null listener
                // leaves whatever cardData the recycled holder already had.
                if (holder is SectionCard) {
                    navigationListener?.let { holder.cardData = it }
                    holder.setStyle(null, 3)
                    holder.setCardColor("")

                    holder.setHeaderStyle(Typeface.BOLD)
                    holder.setHeaderTextSize(headerTextSize)
                    holder.setHeaderPadding(padding, padding5, 0f, 0f)
                    holder.setCardCorners(0f, padding5, 0f, 0f)
                    holder.setHeaderAllCaps(false)
                    holder.setSubheaderAllCaps(false)
                    holder.setTextColors(R.color.white, R.color.white)

                    holder.hideView(2)

                    holder.colorValue = screenName
                    holder.bindSection(navigationListener, section, paginationListener)
                }

            }
            20 -> {
                // Unchecked cast: a holder of another class for type 20 throws ClassCastException
                // here instead of being skipped.
                holder as SectionCard
                navigationListener?.let { holder.cardData = it }
                holder.setStyle(null, 20)
                holder.setCardColor("")

                holder.setHeaderStyle(Typeface.BOLD)
                holder.setHeaderTextSize(headerTextSize)
                holder.setHeaderPadding(padding, padding5, 0f, 0f)
                holder.setCardCorners(0f, padding5, 0f, 0f)
                holder.setHeaderAllCaps(false)
                holder.setSubheaderAllCaps(false)
                holder.setTextColors(R.color.white, R.color.white)

                holder.hideView(2)

                holder.colorValue = screenName
                holder.bindSection(navigationListener, section, paginationListener)

            }
            21 -> {
                // The cast has no type check. renleRel holds the last bound holder of this
                // type, and reading it before any type 21 bind throws
                // UninitializedPropertyAccessException.
                renleRel = holder as RenleRelCardViewHolder
                // cardData takes navigationListener even when it is null, unlike type 3 and type
                // 20, which skip a null listener.
                renleRel.apply {
                    cardData = navigationListener
                    setStyle(null, 21)
                    setCardColor("")

                    setHeaderStyle(Typeface.BOLD)
                    setHeaderTextSize(headerTextSize)
                    setHeaderPadding(padding, padding5, 0f, 0f)
                    setCardCorners(0f, padding5, 0f, 0f)
                    setHeaderAllCaps(false)
                    setSubheaderAllCaps(false)
                    setTextColors(R.color.white, R.color.white)

                    hideView(2)

                    colorValue = screenName
                    bindSection(navigationListener, section, paginationListener)
                }
            }

            // Styled like the book types, but with style 19.
            19 -> {
                if (holder is BookCardViewHolder) {
                    holder.setStyle(null, 19)
                    holder.setCardColor("")

                    holder.setHeaderStyle(Typeface.BOLD)
                    holder.setHeaderTextSize(headerTextSize)
                    holder.setHeaderPadding(padding, padding5, 0f, 0f)
                    holder.setCardCorners(0f, padding5, 0f, 0f)
                    holder.setHeaderAllCaps(false)
                    holder.setSubheaderAllCaps(false)
                    holder.setTextColors(R.color.white, R.color.white)

                    holder.hideView(2)

                    holder.colorValue = screenName

                    holder.bindSection(navigationListener, section, paginationListener)
                }
            }
            // Two holder classes share type 1. The phone card puts dp_1 under the header and shows
            // the subheader in caps. The tablet card puts dp_2 under the header in a variable
            // still named padd_bottom1, shows the subheader without caps, and binds without the
            // pagination listener.
            1 -> {
                if (holder is VideoCardViewHolder) {

                    holder.setStyle(null, 1)
                    holder.setCardColor("")

                    holder.setHeaderStyle(Typeface.BOLD)
                    holder.setHeaderAllCaps(false)

                    holder.setHeaderTextSize(headerTextSize)
                    val padd_bottom4 = context.resources.getDimension(R.dimen.dp_4)
                    val padd_bottom1 = context.resources.getDimension(R.dimen.dp_1)
                    holder.setHeaderPadding(
                        padding,
                        padding5,
                        0f,
                        padd_bottom1
                    )
                    holder.setSubheaderPadding(padding, padding5, 0f, padd_bottom4)
                    holder.setCardCorners(0f, padding5, 0f, 0f)
                    holder.setSubheaderAllCaps(true)
                    holder.setTextColors(R.color.white, R.color.white)

                    holder.hideView(2)

                    holder.colorValue = screenName
                    holder.bindSection(section, navigationListener, paginationListener)
                } else if (holder is TocTabletVideosCardViewHolder) {

                    holder.setStyle(null, 1)
                    holder.setCardColor("")

                    holder.setHeaderStyle(Typeface.BOLD)
                    holder.setHeaderAllCaps(false)

                    holder.setHeaderTextSize(headerTextSize)
                    val padd_bottom4 = context.resources.getDimension(R.dimen.dp_4)
                    val padd_bottom1 = context.resources.getDimension(R.dimen.dp_2)
                    holder.setHeaderPadding(
                        padding,
                        padding5,
                        0f,
                        padd_bottom1
                    )
                    holder.setSubheaderPadding(padding, padding5, 0f, padd_bottom4)
                    holder.setCardCorners(0f, padding5, 0f, 0f)
                    holder.setSubheaderAllCaps(false)
                    holder.setTextColors(R.color.white, R.color.white)

                    holder.hideView(2)

                    holder.colorValue = screenName
                    holder.bindSection(section, navigationListener)
                }
            }
            // Chapter cards take the common header styling and both listeners.
            13 -> {
                if (holder is ChapterCardViewHolder) {
                    holder.setStyle(null, 13)
                    holder.setCardColor("")

                    holder.setHeaderStyle(Typeface.BOLD)
                    holder.setHeaderAllCaps(false)
                    holder.setSubheaderAllCaps(false)
                    holder.setHeaderTextSize(headerTextSize)
                    holder.setHeaderPadding(padding, padding5, 0f, 0f)
                    holder.setCardCorners(0f, padding5, 0f, 0f)
                    holder.setTextColors(R.color.white, R.color.white)

                    holder.hideView(2)

                    holder.colorValue = screenName
                    holder.bindSection(section, navigationListener, paginationListener)
                }
            }
            12 -> {
                if (holder is TopicSearchCardViewHolder) {
                    // Passes 13 as the style, the same value as the chapter card, not its own type
                    // number 12.
                    holder.setStyle(null, 13)
                    holder.setCardColor("")

                    holder.setHeaderStyle(Typeface.BOLD)
                    holder.setHeaderAllCaps(false)
                    holder.setSubheaderAllCaps(false)
                    holder.setHeaderTextSize(headerTextSize)
                    holder.setHeaderPadding(padding, padding5, 0f, 0f)
                    holder.setCardCorners(0f, padding5, 0f, 0f)
                    holder.setTextColors(R.color.white, R.color.white)

                    holder.hideView(2)

                    holder.colorValue = screenName
                    holder.bindSection(section, navigationListener, paginationListener)
                }
            }
            9 -> {
                // Styled like the chapter card with style 9, and binds with both listeners.
                if (holder is PribeNiaCardViewHolder) {
                    holder.setStyle(null, 9)
                    holder.setCardColor("")

                    holder.setHeaderStyle(Typeface.BOLD)
                    holder.setHeaderAllCaps(false)
                    holder.setSubheaderAllCaps(false)
                    holder.setHeaderTextSize(headerTextSize)
                    holder.setHeaderPadding(padding, padding5, 0f, 0f)
                    holder.setCardCorners(0f, padding5, 0f, 0f)
                    holder.setTextColors(R.color.white, R.color.white)

                    holder.hideView(2)

                    holder.colorValue = screenName
                    holder.bindSection(section, navigationListener, paginationListener)
                }
            }
            // Sets no style and binds without the pagination listener.
            11 -> {
                if (holder is TestCardViewHolder) {

                    holder.setCardColor("")
                    holder.setHeaderTextSize(headerTextSize)
                    holder.setHeaderPadding(padding, padding5, 0f, 0f)
                    holder.setCardCorners(0f, padding5, 0f, 0f)
                    holder.setHeaderStyle(Typeface.BOLD)
                    holder.setHeaderAllCaps(false)
                    holder.setSubheaderAllCaps(false)
                    holder.setTextColors(R.color.white, R.color.white)

                    holder.hideView(2)
                    holder.colorValue = screenName
                    holder.bindSection(section, navigationListener)
                }
            }
            16 -> {
                // Sets no colorValue, so this card does not receive screenName; the same holds for
                // type 17.
                if (holder is RecommendationLearnCardViewholder) {
                    holder.setCardColor("")
                    holder.setHeaderTextSize(headerTextSize)
                    holder.setHeaderPadding(padding, padding5, 0f, 0f)
                    holder.setCardCorners(0f, padding5, 0f, 0f)
                    holder.setHeaderStyle(Typeface.BOLD)
                    holder.setHeaderAllCaps(false)
                    holder.setSubheaderAllCaps(false)
                    holder.setTextColors(R.color.white, R.color.white)

                    holder.hideView(2)
                    holder.bindSection(section, navigationListener)
                }
            }
            17 -> {
                if (holder is RecommChapterCardViewholder) {
                    holder.setCardColor("")
                    holder.setHeaderTextSize(headerTextSize)
                    holder.setHeaderPadding(padding, padding5, 0f, 0f)
                    holder.setCardCorners(0f, padding5, 0f, 0f)
                    holder.setHeaderStyle(Typeface.BOLD)
                    holder.setHeaderAllCaps(false)
                    holder.setSubheaderAllCaps(false)
                    holder.setTextColors(R.color.white, R.color.white)

                    holder.hideView(2)
                    holder.bindSection(section, navigationListener)

                }
            }
            // The search filter card gets all four corners from the layoutMargin dimensions and
            // keeps its own header size and padding. It is bound with a null listener, so
            // navigationListener never reaches it.
            18 -> {
                if (holder is SearchFilterCardViewHolder) {
                    val layoutMargin5 = context.resources.getDimension(R.dimen.layoutMargin5)
                    val layoutMargin2 = context.resources.getDimension(R.dimen.layoutMargin2)

                    holder.setCardCorners(layoutMargin5, layoutMargin2, layoutMargin5, layoutMargin2)
                    holder.setCardColor("")

                    holder.setHeaderStyle(Typeface.BOLD)
                    holder.setHeaderAllCaps(false)
                    holder.setSubheaderAllCaps(false)
                    holder.setTextColors(R.color.white, R.color.white)

                    holder.hideView(2)

                    holder.bindSection(section, null)
                }
            }
            // The cheat sheet card gets the common header styling with style 22 and both
            // listeners.
            22 ->
                if (holder is CheatSheetCardViewHolder) {
                    holder.setStyle(null, 22)
                    holder.setCardColor("")

                    holder.setHeaderStyle(Typeface.BOLD)
                    holder.setHeaderAllCaps(false)
                    holder.setSubheaderAllCaps(false)
                    holder.setHeaderTextSize(headerTextSize)
                    holder.setHeaderPadding(padding, padding5, 0f, 0f)
                    holder.setCardCorners(0f, padding5, 0f, 0f)
                    holder.setTextColors(R.color.white, R.color.white)

                    holder.hideView(2)

                    holder.colorValue = screenName
                    holder.bindSection(section, navigationListener, paginationListener)
                }


        }
    }

    /**
     * The factory must return the holder class each onBindViewHolder case expects for that
     * viewType; otherwise the checked cases skip the bind and types 20 and 21 throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderFactory.createViewHolder(parent.context, parent, viewType)
    }

    /**
     * Adds every BaseCardViewHolder to attachedHolders; types 5 and 14 are also logged with the
     * screen name.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder.itemViewType) {
            5 -> AppLogger.log(
                StringBuilder("onViewDetachedFromWindow: SectionAdapter -> HeroBanner -> Detached "),
                screenName,
                logTag
            )
            14 -> AppLogger.log(
                StringBuilder("onViewAttachedToWindow: SectionAdapter ->  ADBanner -> Attached "),
                screenName,
                logTag
            )
        }
        if (holder is BaseCardViewHolder<*, *>) {
            attachedHolders.add(holder)
        }
    }

    /**
     * Types 5 and 14 drop their inner adapter here, and onBindViewHolder sets a new one on the
     * next bind. The casts are unchecked, so the factory must use the hero and ad banner holder
     * classes for these types.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder.itemViewType) {
            5 -> {
                AppLogger.log(
                    StringBuilder("onViewDetachedFromWindow: SectionAdapter -> HeroBanner -> Detached "),
                    screenName,
                    logTag
                )
                (holder as HeroBannerViewHolder).getViewPager().adapter = null
            }
            14 -> {
                AppLogger.log(
                    StringBuilder("onViewDetachedFromWindow: SectionAdapter -> ADBanner -> Detached "),
                    screenName,
                    logTag
                )
                (holder as AdBannerViewHolder).getRecyclerView().adapter = null
            }
        }
        // Removes the holder from attachedHolders, tells its listener it is no longer expanded,
        // and marks it as not recyclable for RecyclerView's pool.
        if (holder is BaseCardViewHolder<*, *>) {
            attachedHolders.remove(holder)
            holder.onExpandChanged?.invoke(false)
            holder.setIsRecyclable(false)
        }
    }

    /**
     * For the phone video card, the inner list loses its adapter and is taken out of frameLayout;
     * nothing happens when frameLayout is null. The !! throws if getRecyclerView returns null
     * while frameLayout is set.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {

        if (holder is VideoCardViewHolder) {
            if (holder.frameLayout != null) {
                holder.getRecyclerView().adapter = null
                holder.frameLayout!!.removeView(holder.getRecyclerView()!!)
            }
        }
    }


    /**
     * Diffs two section lists: sections match by id and are unchanged when their content is equal.
     */
    class SectionDiffCallback(
        private val oldList: List<Section>,
        private val newList: List<Section>
    ) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Rows are matched by sectionId alone, so two sections with the same id in one list are
         * treated as the same row.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].sectionId == newList[newItemPosition].sectionId
        }

        /**
         * Compares the content lists with equals, which compares them element by element; both
         * null counts as equal, and a null against a non-null list counts as changed.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].content == newList[newItemPosition].content
        }

        /**
         * No payload, so a changed row is bound again in full.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return null
        }
    }
}

// The content flags under the names Content gives them.
private var Content.enrichYourLearning: Boolean?
    get() = isEnrichYourLearning
    set(value) { isEnrichYourLearning = value }
private var Content.zalnoniaExplainers: Boolean?
    get() = isZalnoniaExplainers
    set(value) { isZalnoniaExplainers = value }
private var Content.bigBook: Boolean?
    get() = isBigBook
    set(value) { isBigBook = value }

// The subjects row's list and adapter, and the subject adapter's contents, as they hold them.
private fun SectionViewHolder.getRecyclerView() = recyclerView
private fun SectionViewHolder.getSubjectAdapter() = subjectAdapter
/**
 * The getter casts dataList back to a MutableList, so bindSectionContent can add to it in place.
 */
private var SubjectAdapter.items: MutableList<Content>
    get() = dataList as MutableList<Content>
    set(value) { dataList = value }

// The hero banner card's pager, its view, its banners and its pager adapter's banners, as they hold them.
private fun HeroBannerViewHolder.getViewPager() = viewPagerHero
private val HeroBannerViewHolder.view get() = itemView
private var HeroBannerViewHolder.list
    get() = contentList
    set(value) { contentList = value }
/**
 * Read and written by the hero banner bind, which sets contents to the section's content list.
 */
private var herobanner.HeroBannerAdapter.items: MutableList<Content>
    get() = contents as MutableList<Content>
    set(value) { contents = value }

// Cards that bind a section under another name, and the video card's list.
private fun TopicSearchCardViewHolder.bindSection(section: Section, navigationListener: NavigationListener?, paginationListener: PaginationListener?) =
    observeData(section, navigationListener, paginationListener)
/**
 * Passes only the section and the navigation listener; this card gets no pagination listener.
 */
private fun RecommendationLearnCardViewholder.bindSection(section: Section, navigationListener: NavigationListener?) =
    observeData(section, navigationListener)
private fun RecommChapterCardViewholder.bindSection(section: Section, navigationListener: NavigationListener?) =
    observeData(section, navigationListener)
/**
 * onViewRecycled uses this list both to clear its adapter and to remove it from frameLayout.
 */
private fun VideoCardViewHolder.getRecyclerView() = recyclerView
