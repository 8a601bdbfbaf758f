/*
 * Shows a sorted list of summary sections as cards in a RecyclerView, with each item's viewId
 * choosing one of eight card kinds. updateList sorts the list by viewId and redraws.
 * ViewTypeFactory then maps each viewId to a view type and builds the matching holder, and
 * onBindViewHolder casts that holder to its card class, applies a shared header and corner style
 * and hands it the item. Most card kinds feed the item into a per-holder view model whose LiveData
 * the holder observes, so their content appears once the posted value is delivered.
 * navigationListener must be assigned before the first bind, and the private extensions at the end
 * map the names used here onto the holders' own fields.
 */
package adapters2

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cards.SummaryCardViewHolder
import app.section.card.SectionCard
import app.summary.card.SummaryCardView
import app.ui.viewtype.ViewTypeFactory
import app.webbridge.NavigationListener
import appcontext.AppContextHolder
import app.homework.section.SectionCardViewHolder as BooksCardViewHolder
import summary.SummaryViewModel as ChildSummaryViewModel
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.SummaryResponse
import homework.holders.SummaryCardHolder
import app.homework.sections.SummaryCardViewHolder as RecommendedLearningViewHolder
import summary2.SummaryViewModel
import ui.viewholder.BaseCardViewHolder
import androidx.lifecycle.LifecycleOwner
import app.home.ui.FragmentObserver
import app.home.ui2.DataWrapperObserver

/**
 * isPractice picks the practice or the test wording for the header or title texts of view types
 * 12, 11 and 8. tagClick is handed only to the topics-for-practice card, as its content adapter.
 */
class PracticeSummaryAdapter(
    val context: Context,
    val isPractice: Boolean,
    val tagClick: TagClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the very list passed to updateList, not a copy, so changes the caller later makes to
     * that list are seen by getItemCount and the binds even though the adapter is not notified of
     * them.
     */
    var summaryList: MutableList<SummaryResponse> = mutableListOf()
    /**
     * Every one of the eight card kinds reads this when bound, so it must be assigned before the
     * RecyclerView lays out its first item, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationListener: NavigationListener

    /**
     * Replaces the list and sorts it in place by viewId, so the caller's ArrayList is reordered
     * too. notifyDataSetChanged then rebinds every visible row, since no per-item changes are
     * computed.
     */
    fun updateList(learnSummaryList: ArrayList<SummaryResponse>) {
        summaryList = learnSummaryList
        // A list of zero or one item is already in order, so the sort is skipped for it.
        if (learnSummaryList.size > 1) {
            learnSummaryList.sortWith(ViewIdComparator())
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = summaryList.size

    /**
     * The view type comes from the item's viewId through ViewTypeFactory, and the numbers it
     * returns are the ones onBindViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int {
        return ViewTypeFactory.mapViewType(summaryList[position].viewId)
    }

    /**
     * The same factory builds the holder, so the class it creates for a type must match the cast
     * onBindViewHolder makes for that type, or that cast throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewTypeFactory.createViewHolder(context, parent, viewType)
    }

    /**
     * Binds a holder that may be recycled from another item, so each branch sets all of its style
     * values again instead of relying on earlier binds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sectionItem = summaryList[position]
        // getDimension resolves these resources to pixel values for the current display as Floats,
        // which the padding and corner setters below receive.
        val dp2 = context.resources.getDimension(R.dimen.dp_2)
        val dp3 = context.resources.getDimension(R.dimen.dp_3)
        val margin = context.resources.getDimension(R.dimen.layoutMargin2)
        Log.e(
            "holder.itemViewType",
            "PracticeSummaryAdapter type : ${holder.itemViewType}"
        )
        holder.apply {
            // The literal view types here must stay in step with ViewTypeFactory.mapViewType. With
            // no else branch, any other type leaves the holder as it was built or last bound.
            when (itemViewType) {
                //section
                21 -> {
                    // summaryList holds non-null items, so this let always runs.
                    sectionItem?.let {
                        (this as SectionCard).apply {
                            this.navigationListener = this@PracticeSummaryAdapter.navigationListener
                            setCardColor("")
                            setHeaderStyle(1)
                            setHeaderTextSize(14f)
                            setHeaderPadding(
                                dp2,
                                dp3,
                                0f,
                                0f
                            )
                            // Only the second corner argument gets a radius here, while the other
                            // card kinds pass layoutMargin2 for the last three.
                            setCardCorners(
                                0f,
                                dp3,
                                0f,
                                0f
                            )
                            setHeaderAllCaps(false)
                            setSubheaderAllCaps(false)
                            setTextColors(R.color.white, R.color.white)
                            this.hideView(2)
                            // The section card is filled directly from the item's section instead
                            // of through a view model, with null as the third argument.
                            bindSection(
                                this@PracticeSummaryAdapter.navigationListener,
                                sectionItem.section,
                                null
                            )
                        }
                    }
                }
                // topics for practice
                6 -> {
                    (this as SummaryCardViewHolder).apply {

                        setHeaderPadding(
                            dp2,
                            dp3,
                            0f,
                            0f
                        )
                        setHeaderTextSize(14f)
                        setCardCorners(
                            0f,
                            margin,
                            margin,
                            margin
                        )
                        setCardColor("")
                        this.navigationListener = this@PracticeSummaryAdapter.navigationListener
                        setHeaderStyle(1)
                        setHeaderAllCaps(false)
                        // Resets the holder's stored position to 0, so a recycled holder does not
                        // carry over the previous item's position.
                        position6 = 0
                        setSubheaderAllCaps(false)
                        setTextColors(R.color.white, R.color.white)
                        hideView(2)
                        val title =
                            context.getString(R.string.topics_for_practice)
                        setTitles(title, "")
                        // This is the only card kind that receives the adapter's tagClick.
                        this.contentAdapter = tagClick
                        // A holder that already has a view model re-observes and re-posts only
                        // when its LiveData holds a different item, compared with equals, so
                        // rebinding to the same item does not push the data again. postValue hands
                        // the value to the main thread later, so the card fills in after this bind
                        // returns.
                        viewModel?.let {
                            if (it.liveData.value != sectionItem) {
                                observeViewModel()
                                it.liveData.postValue(sectionItem)
                            }
                        } ?: run {
                            // The cast requires AppContextHolder's context to be an Application,
                            // or it throws ClassCastException.
                            viewModel =
                                SummaryViewModel(AppContextHolder.getInstance().context as Application)
                            observeViewModel()
                            viewModel?.liveData?.postValue(sectionItem)
                        }
                    }
                }
                // more tests on this chapter or syllabus
                12 -> {
                    (this as SummaryCardHolder).apply {

                        setHeaderPadding(
                            dp2,
                            dp3,
                            0f,
                            0f
                        )
                        setHeaderTextSize(14f)
                        setCardCorners(
                            0f,
                            margin,
                            margin,
                            margin
                        )
                        setCardColor("")
                        setHeaderStyle(1)
                        position5 = 0
                        navigationListener = this@PracticeSummaryAdapter.navigationListener

                        // When both responseList and content are empty, the header text is cleared
                        // on this bind.
                        if (sectionItem.responseList.isNotEmpty() || sectionItem.content.isNotEmpty()) {
                            // A non-empty responseList or a non-empty content is enough to show
                            // the header. isPractice then picks the chapter wording, and otherwise
                            // the syllabus wording is used.
                            context.getString(
                                if (isPractice)
                                    R.string.more_tests_on_this_chapter
                                else
                                    R.string.more_tests_on_this_syllabus
                            ).also { setHeaderText(it) }
                        } else {
                            setHeaderText("")
                        }
                        setHeaderAllCaps(false)
                        setSubheaderAllCaps(false)
                        setTextColors(R.color.white, R.color.white)
                        this.hideView(2)
                        // Same view-model handling as the topics card: the item is posted only
                        // when the LiveData does not already hold it.
                        viewModel?.let {
                            if (it.liveData.value != sectionItem) {
                                observeViewModel()
                                it.liveData?.postValue(sectionItem)
                            }
                        } ?: run {
                            viewModel =
                                SummaryViewModel(AppContextHolder.getInstance().context as Application)
                            observeViewModel()
                            viewModel?.liveData?.postValue(sectionItem)
                        }
                    }
                }
                // tests on this chapter
                9 -> {
                    (this as SummaryCardHolder).apply {
                        setCardCorners(
                            0f,
                            margin,
                            margin,
                            margin
                        )
                        setHeaderPadding(
                            dp2,
                            dp3,
                            0f,
                            0f
                        )
                        setHeaderTextSize(14f)
                        setCardColor("")
                        setHeaderStyle(1)
                        navigationListener = this@PracticeSummaryAdapter.navigationListener
                        position5 = 0

                        // Example: an item with an empty responseList but non-empty content still
                        // gets both the header and the title. With both empty, the header and both
                        // titles are cleared.
                        if (sectionItem.responseList.isNotEmpty() || sectionItem.content.isNotEmpty()) {
                            context.getString(R.string.tests_covering_this_chapter)
                                .also { setHeaderText(it) }
                        } else {
                            setHeaderText("")
                        }
                        setHeaderAllCaps(false)
                        setSubheaderAllCaps(false)
                        setTextColors(R.color.white, R.color.white)
                        if (sectionItem.responseList.isNotEmpty() || sectionItem.content.isNotEmpty()) {
                            val title = context.getString(R.string.tests_on_this_chapter)
                            setTitles(title, "")
                            this.hideView(2)
                        } else {
                            setTitles("", "")
                        }
                        // hideView(2) is applied on both paths here, including the one where the
                        // item has no data.
                        this.hideView(2)
                        viewModel?.let {
                            if (it.liveData.value != sectionItem) {
                                observeViewModel()
                                it.liveData.postValue(sectionItem)
                            }
                        } ?: run {
                            viewModel =
                                SummaryViewModel(AppContextHolder.getInstance().context as Application)
                            observeViewModel()
                            viewModel?.liveData?.postValue(sectionItem)
                        }
                    }
                }
                // child summary card
                10 -> {
                    (this as SummaryCardView).apply {
                        // This card keeps its view model as presenter, a ChildSummaryViewModel,
                        // and subscribes through the observe extension with itself as the
                        // lifecycle owner.
                        this.navigationListener = this@PracticeSummaryAdapter.navigationListener
                        setHeaderPadding(
                            dp2,
                            dp3,
                            0f,
                            0f
                        )
                        setHeaderTextSize(14f)
                        setCardCorners(
                            0f,
                            margin,
                            margin,
                            margin
                        )
                        setCardColor("")
                        setHeaderStyle(1)
                        setHeaderAllCaps(false)
                        setSubheaderAllCaps(false)
                        // scrollPosition is reset to 0 for the same reason as position6 on the
                        // topics card.
                        scrollPosition = 0
                        setTextColors(R.color.white, R.color.white)
                        this.hideView(2)
                        presenter?.let {
                            if (it.liveData.value != sectionItem) {
                                observe(this)
                                it.liveData.postValue(sectionItem)
                            }
                        } ?: run {
                            presenter =
                                ChildSummaryViewModel(AppContextHolder.getInstance().context as Application)
                            observe(this)
                            presenter?.liveData?.postValue(sectionItem)
                        }
                    }
                }
                // recommended practice
                11 -> {
                    (this as SummaryCardViewHolder).apply {
                        setHeaderPadding(
                            dp2,
                            dp3,
                            0f,
                            0f
                        )
                        setHeaderTextSize(14f)
                        setCardCorners(
                            0f,
                            margin,
                            margin,
                            margin
                        )
                        setCardColor("")
                        this.navigationListener = this@PracticeSummaryAdapter.navigationListener
                        setHeaderStyle(1)
                        setHeaderAllCaps(false)
                        position6 = 0
                        setSubheaderAllCaps(false)
                        setTextColors(R.color.white, R.color.white)
                        this.hideView(2)
                        // When isPractice is true, this card shares its title resource with the
                        // recommended-learning card, type 8. Only the test wording differs between
                        // the two.
                        val title = context.getString(
                            if (isPractice)
                                R.string.recommended_learning_to_ace_this_practice
                            else
                                R.string.recommended_practice_to_ace_this_test
                        )
                        setTitles(title, "")
                        viewModel?.let {
                            if (it.liveData.value != sectionItem) {
                                observeViewModel()
                                it.liveData?.postValue(sectionItem)
                            }
                        } ?: run {
                            viewModel =
                                SummaryViewModel(AppContextHolder.getInstance().context as Application)
                            observeViewModel()
                            viewModel?.liveData?.postValue(sectionItem)
                        }
                    }
                }
                // recommended learning
                8 -> {
                    (this as RecommendedLearningViewHolder).apply {
                        setHeaderPadding(
                            dp2,
                            dp3,
                            0f,
                            0f
                        )
                        setHeaderTextSize(14f)
                        setCardCorners(
                            0f,
                            margin,
                            margin,
                            margin
                        )
                        setCardColor("")
                        this.navigationListener = this@PracticeSummaryAdapter.navigationListener
                        setHeaderStyle(1)
                        setHeaderAllCaps(false)
                        // RecommendedLearningViewHolder is a different class from the
                        // SummaryCardViewHolder used by types 6 and 11, so its position field is
                        // named currentPosition.
                        currentPosition = 0
                        setSubheaderAllCaps(false)
                        setTextColors(R.color.white, R.color.white)
                        this.hideView(2)
                        val title = context.getString(
                            if (isPractice)
                                R.string.recommended_learning_to_ace_this_practice
                            else
                                R.string.recommended_learning_to_ace_this_test
                        )
                        setTitles(title, "")
                        this.hideView(2)
                        viewModel?.let {
                            if (it.liveData.value != sectionItem) {
                                observeViewModel()
                                it.liveData?.postValue(sectionItem)
                            }
                        } ?: run {
                            viewModel =
                                SummaryViewModel(AppContextHolder.getInstance().context as Application)
                            observeViewModel()
                            viewModel?.liveData?.postValue(sectionItem)
                        }
                    }
                }
                // books available
                7 -> {
                    (this as BooksCardViewHolder).apply {
                        this.navigationListener = this@PracticeSummaryAdapter.navigationListener
                        setHeaderPadding(
                            dp2,
                            dp3,
                            0f,
                            0f
                        )
                        setHeaderTextSize(14f)
                        setCardCorners(
                            0f,
                            margin,
                            margin,
                            margin
                        )
                        setCardColor("")
                        setHeaderStyle(1)
                        setHeaderAllCaps(false)
                        setSubheaderAllCaps(false)
                        // For the books card, currentPosition and viewModel are the private
                        // extensions at the end of this file, which write scrollPosition and
                        // sectionPresenter.
                        currentPosition = 0
                        val title = context.getString(R.string.books_available)
                        setTitles(title, "")
                        this.hideView(2)
                        setTextColors(R.color.white, R.color.white)
                        this.hideView(2)
                        viewModel?.let {
                            if (it.liveData.value != sectionItem) {
                                observeViewModel()
                                it.liveData.postValue(sectionItem)
                            }
                        } ?: run {
                            viewModel =
                                SummaryViewModel(AppContextHolder.getInstance().context as Application)
                            observeViewModel()
                            viewModel?.liveData?.postValue(sectionItem)
                        }
                    }
                }
            }
        }
    }

    /**
     * Orders items by ascending viewId through compareValues, which puts a null before any value
     * if viewId is nullable. Kotlin's sortWith on the JVM is stable, so items with equal viewIds
     * keep their order. Example: viewIds 12, 6, 12, 21 sort to 6, 12, 12, 21.
     */
    class ViewIdComparator : Comparator<SummaryResponse> {
        override fun compare(a: SummaryResponse, b: SummaryResponse): Int = compareValues(
            a.viewId,
            b.viewId
        )
    }
}

// The holders keep these under other names: the listener as cardData, the scroll positions as
// position/scrollPosition, the books card's view model as sectionPresenter.
private var BaseCardViewHolder<*, *>.navigationListener: NavigationListener?
    get() = cardData
    set(value) { cardData = value }
/**
 * Bridges the position6 name used by types 6 and 11 onto the holder's own position field. Reads
 * and writes go straight through.
 */
private var SummaryCardViewHolder.position6: Int
    get() = position
    set(value) { position = value }
/**
 * Same bridge for types 12 and 9, onto SummaryCardHolder's position.
 */
private var SummaryCardHolder.position5: Int
    get() = position
    set(value) { position = value }
/**
 * Lets the books card be reset with the same currentPosition name the recommended-learning card
 * uses.
 */
private var BooksCardViewHolder.currentPosition: Int
    get() = scrollPosition
    set(value) { scrollPosition = value }
/**
 * The books card's view model lives in sectionPresenter, so both the null check and the creation
 * in the type-7 branch act on that field.
 */
private var BooksCardViewHolder.viewModel: SummaryViewModel?
    get() = sectionPresenter
    set(value) { sectionPresenter = value }

/** The child summary card's list follows its presenter's summary (FragmentObserver's summary case). */
private fun SummaryCardView.observe(owner: LifecycleOwner) {
    // With the card as lifecycle owner, LiveData delivers only while the card is at least STARTED,
    // and drops the observer once the card is DESTROYED.
    presenter?.liveData?.observe(owner, FragmentObserver(this))
}

/** The books card's list follows its presenter's summary (DataWrapperObserver's section-card case). */
private fun BooksCardViewHolder.observeViewModel() {
    // Does nothing while sectionPresenter is null, which is why the type-7 branch assigns the view
    // model before calling it.
    sectionPresenter?.liveData?.observe(this, DataWrapperObserver(this))
}

/** The recommended-learning card's list follows its view model's summary (FragmentObserver's learn-summary case). */
private fun RecommendedLearningViewHolder.observeViewModel() {
    // Reads the holder's own viewModel and uses the holder as lifecycle owner, so delivery follows
    // the holder's lifecycle.
    viewModel?.liveData?.observe(this, FragmentObserver(this))
}
