/*
 * Feeds a RecyclerView home screen from one HomeResponse: an optional banner row and tabs row come
 * first, then one row per entry in data.carousels. getItemCount stores the number of leading rows
 * in itemOffset, which getItemViewType and onBindViewHolder use to map a position to a view type
 * and a carousel index. onBindViewHolder styles each holder, gives it a new view model, observes
 * that model's LiveData with the holder as lifecycle owner and posts the row's data. The latest
 * holder of each type is kept for clearListeners, and the window callbacks play and pause the hero
 * banner.
 */
package home.sections

import achieve.callbacks.BookmarksCardBinding
import achieve.callbacks.ResultObserver
import achieve.viewholder.SimpleViewHolder
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ObserverDispatcher
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MyProgressCard
import app.adapter.QoaObserver
import app.cardholder.FragmentDataObserver
import app.clicks.BannerCardHolder
import app.clicks.HeroBannerViewHolder
import app.herobanner2.HomeHeroBannerAdapter
import app.home.card.HomeWatchListViewHolder
import app.home.carousel.SectionCarouselDelegate
import app.home.ui2.DataWrapperObserver
import app.home.ui2.HomeCardHolder
import app.home.ui.FragmentObserver
import app.progress.AttemptsAdapter
import app.ui.carousel.CarouselViewModel
import app.viewmodel5.BannerViewModel
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import appcontext.AppContextHolder
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.home.HomeResponse
import com.zalnonia.jioembibe.home.stylekit.viewholder.provider.getHomeViewType
import selvevo.QualityOfAttemptsViewModel
import selvevo.SpeedAndAccuracyViewModel
import selvevo.SyllabusCoverageViewModel
import home.HomeViewModel
import home.card.HomeCardViewHolder
import listeners.OnItemClickListener
import listeners.TabClickListener

/**
 * data can be replaced from outside. The row count, itemOffset and every carousel index follow the
 * new value only from the next getItemCount call onward.
 */
class HomeSectionsAdapter(
    private val context: Context,
    var data: HomeResponse
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Passed to each bound holder as its cardData. While this is null, most branches leave a
     * holder's existing cardData untouched rather than clearing it.
     */
    private var navigationListener: NavigationListener? = null
    /**
     * Only the tabs row (type 2) uses this, through setStyle, and a null value is passed through
     * as is.
     */
    var sectionListener: PaginationListener? = null
    // Number of leading rows (banner / tabs) placed before the carousels
    private var itemOffset = 0
    /**
     * This field and the typeN fields below each keep the most recently bound holder of one view
     * type. Every bind of that type overwrites the field, so clearListeners reaches only that
     * latest holder and not earlier ones still held by the RecyclerView.
     */
    private var bannerHolder: BannerCardHolder? = null
    var carouselHolder: HomeCardViewHolder? = null
    private var type4Holder: HomeCardHolder? = null
    private var type5Holder: app.home.ui.HomeCardViewHolder? = null
    private var type6Holder: app.home.ui2.HomeCardViewHolder? = null
    private var type7Holder: HomeWatchListViewHolder? = null
    /**
     * Types 8 and 10 share the BookmarksCardBinding holder class but are tracked in separate
     * fields, because each view type keeps its own latest holder.
     */
    private var type8Holder: BookmarksCardBinding? = null
    private var type10Holder: BookmarksCardBinding? = null

    private var type11Holder: SectionCarouselDelegate? = null

    /**
     * This is shared by every instance of the adapter. It is set on attach and cleared on detach,
     * so it holds only the banner holder that is currently attached.
     */
    companion object Holder {
        /**
         * Within this class it is written only by the attach and detach callbacks and cleared in
         * onDetachedFromRecyclerView.
         */
        var attachedHolder: BannerCardHolder? = null
    }

    /**
     * Only the My Progress row (type 3) uses this and tabClickListener. Each is copied into that
     * holder only when non-null, so a null here keeps whatever the holder already had.
     */
    internal var myProgressCoverageNextClickListener: OnItemClickListener? = null
    internal var tabClickListener: TabClickListener? = null
    /**
     * Copied into the tabs holder's scrollPosition on each bind of type 2.
     */
    private var progressState = 0
    /**
     * Detaches the remembered holders from this adapter's navigation. The adapter's own listener
     * is dropped, and every remembered holder's cardData is set to null. Only after all of those
     * are cleared is each holder's onExpandChanged callback, where one is set, invoked with true.
     * Holders that were never bound are still null, and the ?. calls skip them.
     */
    fun clearListeners() {
        navigationListener = null
        type10Holder?.cardData = null
        carouselHolder?.cardData = null
        type4Holder?.cardData = null
        type5Holder?.cardData = null
        type6Holder?.cardData = null
        type7Holder?.cardData = null
        bannerHolder?.cardData = null
        type8Holder?.cardData = null
        type11Holder?.cardData = null
        // These calls come after all the cardData assignments above, so each callback runs with
        // every remembered holder's cardData already cleared.
        type10Holder?.onExpandChanged?.invoke(true)
        carouselHolder?.onExpandChanged?.invoke(true)
        type4Holder?.onExpandChanged?.invoke(true)
        type5Holder?.onExpandChanged?.invoke(true)
        type6Holder?.onExpandChanged?.invoke(true)
        type7Holder?.onExpandChanged?.invoke(true)
        bannerHolder?.onExpandChanged?.invoke(true)
        type8Holder?.onExpandChanged?.invoke(true)
        type11Holder?.onExpandChanged?.invoke(true)
    }

    /**
     * Takes effect for holders bound after this call. Holders that are already bound keep the
     * listener they were given until they are bound again.
     */
    fun setNavigationListener(navigationListener: NavigationListener) {
        this.navigationListener = navigationListener
    }


    /**
     * Writes itemOffset as a side effect, so getItemViewType and onBindViewHolder depend on this
     * having run for the current data. Example: non-empty tabsInfo, a bannerInfo and 3 carousels
     * give itemOffset 2 and 5 rows. No tabs, no banner and 3 carousels give 0 and 3. Exactly one
     * of the two present gives 1 and 4. A null carousels list counts as 0 carousels.
     */
    override fun getItemCount(): Int {
        // Both leading rows exist: the banner is at position 0 and the tabs at position 1.
        return if (!data.tabsInfo.isNullOrEmpty() && data.bannerInfo != null) {
            itemOffset = 2
            2 + (data.carousels?.size ?: 0)
        } else if (data.tabsInfo.isNullOrEmpty() && data.bannerInfo == null) {
            // Neither leading row exists, so carousels start at position 0.
            itemOffset = 0
            (data.carousels?.size ?: 0)
        } else {
            // Exactly one leading row: either tabs without a banner, or a banner with empty or
            // null tabs.
            itemOffset = 1
            1 + (data.carousels?.size ?: 0)
        }
    }

    /**
     * Positions 0 and 1 may be fixed leading rows, with 1 for the banner and 2 for the tabs. Every
     * other row goes to getHomeViewType with itemOffset. Example with only a banner and 2
     * carousels: itemOffset is 1 and row 0 is type 1. Rows 1 and 2 come from getHomeViewType(data,
     * 1, 1) and getHomeViewType(data, 2, 1).
     */
    override fun getItemViewType(position: Int): Int {
        val viewType = when (position) {
            0 -> {
                when {
                    // When there is exactly one leading row and no banner, row 0 is the tabs
                    // row, type 2.
                    itemOffset == 1 && data.bannerInfo == null -> {
                        2
                    }
                    // A banner always takes row 0 when one is present, whether or not tabs follow
                    // it.
                    data.bannerInfo != null -> {
                        1
                    }
                    else -> {
                        // Reached only when itemOffset is 0, so row 0 is already a carousel.
                        getHomeViewType(data, position, itemOffset)
                    }
                }
            }
            1 -> {
                // Row 1 is the tabs only below a banner; with one leading row it is the first carousel.
                if (itemOffset == 2) {
                    2
                } else {
                    getHomeViewType(data, position, itemOffset)
                }
            }

            else -> {
                getHomeViewType(data, position, itemOffset)
            }
        }
        return viewType
    }

    /**
     * Rebuilds a row's whole state on every bind. Resource values are read fresh. The branch
     * chosen by holder.itemViewType casts the holder to the class onCreateViewHolder made for that
     * type. Each branch ends by creating a new view model, observing its liveData with the holder
     * as the LifecycleOwner and posting the row's data. postValue hands the value to the main
     * thread later, so the holder is filled after this method returns, not during it.
     */
    @SuppressLint("NewApi")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // curve and space are the phone and tablet header paddings. headerSize is the tablet
        // header text size, while phones use a fixed 14f.
        val curve = context.resources.getDimension(R.dimen.dp_2)
        val space = context.resources.getDimension(R.dimen.dp_8)
        val headerSize = context.resources.getDimension(R.dimen.sp_12)
        val typeface: Typeface? =
            ResourcesCompat.getFont(context, R.font.gilroy_semibold)
        // Decides between the tablet and phone styling in every branch below.
        val isTablet = context.resources.getBoolean(R.bool.isTablet)
        val singleMargin = context.resources.getDimension(R.dimen.dp_3)

        Log.e("HomeSectionsAdapter", "itemViewType : ${holder.itemViewType}")
        // Banner row: the holder receives only data.bannerInfo, not the whole response.
        if (holder.itemViewType == 1) {
            val cardHolder = holder as BannerCardHolder
            bannerHolder = cardHolder
            if (navigationListener != null) {
                cardHolder.cardData = navigationListener
            }
            cardHolder.setCardColor("")
            cardHolder.hideView(1)
            cardHolder.hideView(2)
            // AppContextHolder.instance is created on first need here and in every branch below,
            // which is what lets the !! that follows succeed. Its context must be an Application,
            // or the cast throws ClassCastException.
            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = AppContextHolder()
            }
            val viewModel = BannerViewModel(AppContextHolder.instance!!.context as Application)
            cardHolder.viewModel = viewModel
            // Each rebind of the same holder registers a new observer on a new view model.
            viewModel.liveData.observe(
                cardHolder,
                ObserverDispatcher(cardHolder)
            )
            cardHolder.viewModel?.liveData?.postValue(data.bannerInfo)
        } else if (holder.itemViewType == 2) {
            // Tabs row: unlike the other rows it receives the whole HomeResponse, and
            // sectionListener goes in through setStyle with 0 as the second argument.
            val cardHolder = holder as HomeCardViewHolder
            carouselHolder = cardHolder
            if (navigationListener != null) {
                cardHolder.cardData = navigationListener
            }
            cardHolder.setStyle(sectionListener, 0)
            cardHolder.setCardColor("")
            if (isTablet) {
                if (typeface != null) cardHolder.setHeaderTypeface(typeface)
                cardHolder.setHeaderPadding(space, singleMargin, 0f, 0f)
            } else {
                cardHolder.setHeaderStyle(Typeface.BOLD)
                cardHolder.setHeaderPadding(curve, singleMargin, 0f, 0f)
            }
            // Phones and tablets use the same corner values. They differ only in header typeface,
            // padding and, in other branches, text size.
            cardHolder.setCardCorners(15f, singleMargin, 5f, 0f)
            cardHolder.setHeaderAllCaps(false)
            cardHolder.setSubheaderAllCaps(false)
            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = AppContextHolder()
            }
            val viewModel = HomeViewModel(AppContextHolder.instance!!.context as Application)
            cardHolder.viewModel = viewModel
            // Set before the data is posted, so the holder already has it when the observer later
            // receives the response.
            cardHolder.scrollPosition = progressState
            viewModel.liveData.observe(
                cardHolder,
                DataWrapperObserver(cardHolder)
            )
            cardHolder.viewModel?.liveData?.postValue(data)
        } else if (holder.itemViewType == 3) {
            // The first carousel whose type is "myprogress" supplies all three progress blocks.
            // Later matches are ignored.
            val section =
                data.carousels?.firstOrNull { it?.type == "myprogress" }
            // The row is bound only if at least one of the three blocks exists. Otherwise,
            // including when no such carousel exists, the holder stays as created and nothing is
            // posted.
            if (section?.syllabusCoverage != null || section?.qualityOfAttempts != null || section?.speedAndAccuracy != null) {
                val cardHolder = holder as MyProgressCard
                // Unlike the other branches, this is assigned even when navigationListener is
                // null, so a null listener clears this holder's cardData.
                cardHolder.cardData = navigationListener
                if (myProgressCoverageNextClickListener != null) {
                    cardHolder.listener = myProgressCoverageNextClickListener!!
                }
                if (tabClickListener != null) {
                    cardHolder.callback = tabClickListener!!
                }
                cardHolder.hideView(2)
                cardHolder.setCardColor("")
                cardHolder.setCardCorners(10f, 8f, 0f, 0f)
                if (isTablet) {
                    if (typeface != null) cardHolder.setHeaderTypeface(typeface)
                    cardHolder.setHeaderPadding(space, singleMargin, 0f, 0f)
                    cardHolder.setHeaderTextSize(headerSize)
                } else {
                    cardHolder.setHeaderStyle(Typeface.BOLD)
                    cardHolder.setHeaderPadding(curve, singleMargin, 0f, 0f)
                    cardHolder.setHeaderTextSize(14f)
                }
                cardHolder.setHeaderAllCaps(false)
                cardHolder.setSubheaderAllCaps(false)
                cardHolder.setTextColors(R.color.white, R.color.white)
                // Three separate view models are built, one per progress block, each from the same
                // Application context.
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = AppContextHolder()
                }
                val syllabusViewModel =
                    SyllabusCoverageViewModel(AppContextHolder.instance!!.context as Application)
                cardHolder.syllabusCoverageModel = syllabusViewModel
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = AppContextHolder()
                }
                val qualityViewModel =
                    QualityOfAttemptsViewModel(AppContextHolder.instance!!.context as Application)
                cardHolder.qualityOfAttemptsViewModel = qualityViewModel
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = AppContextHolder()
                }
                val speedViewModel =
                    SpeedAndAccuracyViewModel(AppContextHolder.instance!!.context as Application)
                cardHolder.speedAndAccuracyViewModel = speedViewModel
                val plotArea: LinearLayout =
                    cardHolder.speedAndAccuracyParentView.findViewById(R.id.ploatArea)
                val plotArea1: LinearLayout =
                    cardHolder.speedAndAccuracyParentView.findViewById(R.id.plotArea1)
                val plotArea2: LinearLayout =
                    cardHolder.speedAndAccuracyParentView.findViewById(R.id.plotArea2)
                val plotArea3: LinearLayout =
                    cardHolder.speedAndAccuracyParentView.findViewById(R.id.plotArea3)
                val plotArea4: LinearLayout =
                    cardHolder.speedAndAccuracyParentView.findViewById(R.id.plotArea4)
                val plotArea5: LinearLayout =
                    cardHolder.speedAndAccuracyParentView.findViewById(R.id.plotArea5)
                // container points at the same ploatArea view that is looked up for plotArea
                // above.
                cardHolder.container = cardHolder.speedAndAccuracyParentView.findViewById(
                    R.id.ploatArea
                )
                cardHolder.gridView =
                    cardHolder.speedAndAccuracyParentView.findViewById(R.id.gridView)

                cardHolder.qoaListView =
                    cardHolder.qOAParentView.findViewById(R.id.qualityOfAttemptsList)
                // The attempts list shows cardHolder.attemptsList, and QoaObserver below receives
                // both the holder and this adapter.
                val adapter = AttemptsAdapter(cardHolder.attemptsList)
                cardHolder.qoaListView.adapter = adapter
                // Reads cardData after the assignment above, so the list adapter gets a navigation
                // listener only when navigationListener was non-null.
                if (cardHolder.cardData != null) adapter.navigationListener =
                    cardHolder.cardData!!

                // The holder itself is assigned as the attempts adapter's jarClick.
                adapter.jarClick = cardHolder

                // All three observers are registered before any value is posted. Each block is
                // posted only when present, so a missing block leaves its view model without a
                // value.
                cardHolder.syllabusCoverageModel?.liveData?.observe(
                    cardHolder,
                    MyProgressCard.FunctionObserver(cardHolder.syllabusObserver)
                )

                cardHolder.qualityOfAttemptsViewModel?.liveData?.observe(
                    cardHolder,
                    QoaObserver(cardHolder, adapter)
                )

                cardHolder.speedAndAccuracyViewModel?.liveData?.observe(
                    cardHolder,
                    ObserverDispatcher(cardHolder)
                )

                // Repeats the same first-match lookup as above. section is never null here,
                // because the outer condition can only pass with a non-null section. Each block is
                // still posted only when it is non-null.
                val section =
                    data.carousels?.firstOrNull { it?.type == "myprogress" }
                if (section != null) {
                    val syllabus = section.syllabusCoverage
                    if (syllabus != null)
                        cardHolder.syllabusCoverageModel.liveData.postValue(syllabus)
                }
                if (section != null) {
                    val quality = section.qualityOfAttempts
                    if (quality != null)
                        cardHolder.qualityOfAttemptsViewModel.liveData.postValue(quality)
                }
                if (section != null) {
                    val speedAndAccuracy = section.speedAndAccuracy
                    if (speedAndAccuracy != null)
                        cardHolder.speedAndAccuracyViewModel.liveData.postValue(speedAndAccuracy)
                }
            }
        } else if (holder.itemViewType == 4) {
            // Type 4 and the carousel types after it each post one carousel, found at position
            // minus itemOffset. Example: with a banner and tabs (itemOffset 2), position 3 posts
            // carousels[1]. With no leading rows, position 3 posts carousels[3]. getItemCount
            // keeps that index in range while data is unchanged, and a null carousels list posts
            // null.
            val cardHolder = holder as HomeCardHolder
            type4Holder = cardHolder
            if (navigationListener != null) {
                cardHolder.cardData = navigationListener
            }
            cardHolder.hideView(2)
            cardHolder.setCardColor("")
            cardHolder.setCardCorners(10f, singleMargin, 0f, 0f)
            if (isTablet) {
                if (typeface != null) cardHolder.setHeaderTypeface(typeface)
                cardHolder.setHeaderPadding(space, singleMargin, 0f, 0f)
                cardHolder.setHeaderTextSize(headerSize)
            } else {
                cardHolder.setHeaderStyle(Typeface.BOLD)
                cardHolder.setHeaderPadding(curve, singleMargin, 0f, 0f)
                cardHolder.setHeaderTextSize(14f)
            }
            cardHolder.setHeaderAllCaps(false)
            cardHolder.setSubheaderAllCaps(false)
            cardHolder.setTextColors(R.color.white, R.color.white)
            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = AppContextHolder()
            }
            val viewModel = CarouselViewModel(AppContextHolder.instance!!.context as Application)
            cardHolder.viewModel = viewModel
            viewModel.liveData.observe(
                cardHolder,
                DataWrapperObserver(cardHolder)
            )
            cardHolder.viewModel.liveData.postValue(data.carousels?.get(position - itemOffset))
        } else if (holder.itemViewType == 5) {
            // Compared with type 4, type 5 differs in its holder class, its observer
            // (FragmentObserver) and in receiving itemPosition.
            val cardHolder = holder as app.home.ui.HomeCardViewHolder
            type5Holder = cardHolder
            if (navigationListener != null) {
                cardHolder.cardData = navigationListener
            }
            // This is the adapter position including any leading rows, not the carousel index.
            cardHolder.itemPosition = position
            cardHolder.setCardColor("")
            cardHolder.setCardCorners(10f, singleMargin, 0f, 0f)
            if (isTablet) {
                if (typeface != null) cardHolder.setHeaderTypeface(typeface)
                cardHolder.setHeaderPadding(space, singleMargin, 0f, 0f)
                cardHolder.setHeaderTextSize(headerSize)
            } else {
                cardHolder.setHeaderStyle(Typeface.BOLD)
                cardHolder.setHeaderPadding(curve, singleMargin, 0f, 0f)
                cardHolder.setHeaderTextSize(14f)
            }
            cardHolder.setHeaderAllCaps(false)
            cardHolder.setSubheaderAllCaps(false)
            cardHolder.setTextColors(R.color.white, R.color.white)
            cardHolder.hideView(2)
            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = AppContextHolder()
            }
            val viewModel = CarouselViewModel(AppContextHolder.instance!!.context as Application)
            cardHolder.viewModel = viewModel
            viewModel.liveData.observe(
                cardHolder,
                FragmentObserver(cardHolder)
            )
            cardHolder.viewModel.liveData.postValue(data.carousels?.get(position - itemOffset))
        } else if (holder.itemViewType == 6) {
            // Set up like type 5 but with the ui2 holder class and no itemPosition.
            val cardHolder = holder as app.home.ui2.HomeCardViewHolder
            type6Holder = cardHolder
            if (navigationListener != null) {
                cardHolder.cardData = navigationListener
            }
            cardHolder.hideView(2)
            cardHolder.setCardColor("")
            cardHolder.setCardCorners(10f, singleMargin, 0f, 0f)
            if (isTablet) {
                if (typeface != null) cardHolder.setHeaderTypeface(typeface)
                cardHolder.setHeaderPadding(space, singleMargin, 0f, 0f)
                cardHolder.setHeaderTextSize(headerSize)
            } else {
                cardHolder.setHeaderStyle(Typeface.BOLD)
                cardHolder.setHeaderPadding(curve, singleMargin, 0f, 0f)
                cardHolder.setHeaderTextSize(14f)
            }
            cardHolder.setHeaderAllCaps(false)
            cardHolder.setSubheaderAllCaps(false)
            cardHolder.setTextColors(R.color.white, R.color.white)
            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = AppContextHolder()
            }
            val viewModel = CarouselViewModel(AppContextHolder.instance!!.context as Application)
            cardHolder.viewModel = viewModel
            cardHolder.viewModel.liveData.observe(
                cardHolder,
                FragmentObserver(cardHolder)
            )
            cardHolder.viewModel.liveData.postValue(data.carousels?.get(position - itemOffset))
        } else if (holder.itemViewType == 7) {
            // Watch-list row. Its observer is FragmentDataObserver, which type 11 also uses.
            val cardHolder = holder as HomeWatchListViewHolder
            type7Holder = cardHolder
            if (navigationListener != null) {
                cardHolder.cardData = navigationListener
            }
            cardHolder.hideView(2)
            cardHolder.setCardColor("")
            cardHolder.setCardCorners(10f, singleMargin, 0f, 0f)
            if (isTablet) {
                if (typeface != null) cardHolder.setHeaderTypeface(typeface)
                cardHolder.setHeaderPadding(space, singleMargin, 0f, 0f)
                cardHolder.setHeaderTextSize(headerSize)
            } else {
                cardHolder.setHeaderStyle(Typeface.BOLD)
                cardHolder.setHeaderPadding(curve, singleMargin, 0f, 0f)
                cardHolder.setHeaderTextSize(14f)
            }
            cardHolder.setHeaderAllCaps(false)
            cardHolder.setSubheaderAllCaps(false)
            cardHolder.setTextColors(R.color.white, R.color.white)
            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = AppContextHolder()
            }
            val viewModel =
                CarouselViewModel(AppContextHolder.instance!!.context as Application)
            cardHolder.viewModel = viewModel
            cardHolder.viewModel.liveData.observe(
                cardHolder,
                FragmentDataObserver(cardHolder)
            )
            cardHolder.viewModel.liveData.postValue(data.carousels?.get(position - itemOffset))
        } else if (holder.itemViewType == 8) {
            // Types 8 and 10 bind identically, with the same holder class and ResultObserver. They
            // differ only in which field remembers the holder.
            val cardHolder = holder as BookmarksCardBinding
            type8Holder = cardHolder
            if (navigationListener != null) {
                cardHolder.cardData = navigationListener
            }
            cardHolder.hideView(2)
            cardHolder.setCardColor("")
            cardHolder.setCardCorners(10f, singleMargin, 0f, 0f)
            if (isTablet) {
                if (typeface != null) cardHolder.setHeaderTypeface(typeface)
                cardHolder.setHeaderPadding(space, singleMargin, 0f, 0f)
                cardHolder.setHeaderTextSize(headerSize)
            } else {
                cardHolder.setHeaderStyle(Typeface.BOLD)
                cardHolder.setHeaderPadding(curve, singleMargin, 0f, 0f)
                cardHolder.setHeaderTextSize(14f)
            }
            cardHolder.setHeaderAllCaps(false)
            cardHolder.setSubheaderAllCaps(false)
            cardHolder.setTextColors(R.color.white, R.color.white)
            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = AppContextHolder()
            }
            val viewModel =
                CarouselViewModel(AppContextHolder.instance!!.context as Application)
            cardHolder.viewModel = viewModel
            cardHolder.viewModel.liveData.observe(
                cardHolder,
                ResultObserver(cardHolder)
            )
            cardHolder.viewModel.liveData.postValue(data.carousels?.get(position - itemOffset))
        } else if (holder.itemViewType == 10) {
            val cardHolder = holder as BookmarksCardBinding
            type10Holder = cardHolder
            if (navigationListener != null) {
                cardHolder.cardData = navigationListener
            }
            cardHolder.hideView(2)
            cardHolder.setCardColor("")
            cardHolder.setCardCorners(10f, singleMargin, 0f, 0f)
            if (isTablet) {
                if (typeface != null) cardHolder.setHeaderTypeface(typeface)
                cardHolder.setHeaderPadding(space, singleMargin, 0f, 0f)
                cardHolder.setHeaderTextSize(headerSize)
            } else {
                cardHolder.setHeaderStyle(Typeface.BOLD)
                cardHolder.setHeaderPadding(curve, singleMargin, 0f, 0f)
                cardHolder.setHeaderTextSize(14f)
            }
            cardHolder.setHeaderAllCaps(false)
            cardHolder.setSubheaderAllCaps(false)
            cardHolder.setTextColors(R.color.white, R.color.white)
            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = AppContextHolder()
            }
            val viewModel =
                CarouselViewModel(AppContextHolder.instance!!.context as Application)
            cardHolder.viewModel = viewModel
            cardHolder.viewModel.liveData.observe(
                cardHolder,
                ResultObserver(cardHolder)
            )
            cardHolder.viewModel.liveData.postValue(data.carousels?.get(position - itemOffset))
        } else if (holder.itemViewType == 11) {
            // Bound like type 7 with FragmentDataObserver. Here observe is called on the local
            // viewModel, which is the same object just stored in the holder.
            val cardHolder = holder as SectionCarouselDelegate
            type11Holder = cardHolder
            if (navigationListener != null) {
                cardHolder.cardData = navigationListener
            }
            cardHolder.hideView(2)
            cardHolder.setCardColor("")
            cardHolder.setCardCorners(10f, singleMargin, 0f, 0f)
            if (isTablet) {
                if (typeface != null) cardHolder.setHeaderTypeface(typeface)
                cardHolder.setHeaderPadding(space, singleMargin, 0f, 0f)
                cardHolder.setHeaderTextSize(headerSize)
            } else {
                cardHolder.setHeaderStyle(Typeface.BOLD)
                cardHolder.setHeaderPadding(curve, singleMargin, 0f, 0f)
                cardHolder.setHeaderTextSize(14f)
            }
            cardHolder.setHeaderAllCaps(false)
            cardHolder.setSubheaderAllCaps(false)
            cardHolder.setTextColors(R.color.white, R.color.white)
            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = AppContextHolder()
            }
            val viewModel =
                CarouselViewModel(AppContextHolder.instance!!.context as Application)
            cardHolder.viewModel = viewModel
            viewModel.liveData.observe(
                cardHolder,
                FragmentDataObserver(cardHolder)
            )
            cardHolder.viewModel.liveData.postValue(data.carousels?.get(position - itemOffset))
        }
    }

    /**
     * viewType is the view type from getItemViewType. Any type not listed gets an empty plain View, so
     * that row shows nothing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the fallback branch uses this context, to build a bare View.
        val context: Context = parent.context
        Log.i("HomeViewHolderProvider", "resolveViewHolder: ")
        return when (viewType) {
            1 -> {
                BannerCardHolder(parent)
            }
            2 -> {
                HomeCardViewHolder(parent)
            }
            4 -> {
                HomeCardHolder(parent)
            }
            5 -> {
                app.home.ui.HomeCardViewHolder(parent)
            }
            6 -> {
                app.home.ui2.HomeCardViewHolder(parent)
            }
            3 -> {
                MyProgressCard(parent)
            }
            7 -> {
                HomeWatchListViewHolder(parent)
            }
            // Both types share one holder class, and onBindViewHolder still tells them apart by
            // itemViewType.
            8, 10 -> {
                BookmarksCardBinding(parent)
            }
            11 -> {
                SectionCarouselDelegate(parent)
            }
            else -> {
                // onBindViewHolder has no branch for these types, so nothing is ever bound to this
                // holder.
                SimpleViewHolder(View(context))
            }
        }
    }

    /**
     * When the banner row comes on screen, it becomes the shared attachedHolder, and the hero
     * banner's currently bound inner holder is told to play. The inner RecyclerView's adapter must
     * be a HomeHeroBannerAdapter or null, because the cast to the nullable type throws for any
     * other adapter class.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.itemViewType == 1) {
            attachedHolder = holder as BannerCardHolder
            val adapter = attachedHolder?.recyclerView?.adapter as HomeHeroBannerAdapter?
            val vh = adapter?.boundViewHolder
            // play runs only for a HeroBannerViewHolder. Any other bound holder, or no holder at
            // all, is left alone.
            if (vh is HeroBannerViewHolder) {
                vh.play()
            }
        }
    }

    /**
     * Mirrors the attach step for the banner row: the inner bound holder is paused, and then the
     * shared field is cleared.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder.itemViewType == 1) {
            attachedHolder = holder as BannerCardHolder
            val adapter = attachedHolder?.recyclerView?.adapter as HomeHeroBannerAdapter?
            val vh = adapter?.boundViewHolder
            if (vh is HeroBannerViewHolder) {
                vh.pause()
            }
            // Cleared only after pausing, because the pause path reaches the inner adapter through
            // this field.
            attachedHolder = null
        }
    }

    /**
     * Drops the shared reference when this adapter leaves its RecyclerView. The companion field
     * outlives every adapter instance and would otherwise keep holding the banner holder.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        attachedHolder = null
    }
}
