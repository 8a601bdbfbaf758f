/*
 * Turns an ELCDataModel into a RecyclerView list: up to two header rows (a banner card and a list
 * card), then one row per carousel. getItemCount sets headerCount, and getItemViewType and
 * onBindViewHolder both use it to pick the row's view type and to map a position to a carousel
 * index. onCreateViewHolder maps each view type number to a holder class. On each bind, most rows
 * get a new view model whose LiveData is observed with the holder as lifecycle owner and then
 * given the row's data. Load-more requests go out through onLoadMoreItem, and appendCarouselItems
 * adds the fetched items to the nested carousel adapter.
 */
package com.zalnonia.jioembibe.home.stylekit.adapter

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ObserverDispatcher
import androidx.recyclerview.widget.RecyclerView

import app.cardholder.AttendedCarouselViewHolder
import app.cardholder.CarouselViewHolder
import app.cardholder.ClickHandler
import app.cardholder.DispatchingObserver
import app.cardholder.ElcAdapterCardHolder
import app.cardholder.ElcListCardHolder
import app.cardholder.ElcPlainCardHolder
import app.cardholder.HomeCardViewHolder
import app.cardholder.RenleRelViewHolder
import achieve.callbacks.ResultObserver
import app.cardholder.ScoreViewHolder
import app.cardholder.ShareClickListener

import app.clicks.ElcHeroBannerCardBinding

import appcontext.AppContextHolder

import app.databinding6.ServerDownBaseBinding as ItemElcCheetSheetBinding
import app.databinding6.AbstractCardHeaderBinding as ItemElcPerformanceBinding
import app.databinding6.ProgressStatusBinding as ItemElcProgressBinding

import app.home.ui.FragmentObserver
import app.home.ui2.DataWrapperObserver

import app.liveclass.adapter.LiveClassCarouselAdapter

import app.viewmodel4.CarouselDetailViewModel
import app.viewmodel4.CarouselHistoryViewModel
import app.viewmodel4.CarouselSearchViewModel
import app.viewmodel4.CarouselViewModel
import app.viewmodel4.ElcDataViewModel

import app.viewmodel5.LiveClassViewModel

import app.cardholder.FragmentDataObserver
import achieve.viewholder.SimpleViewHolder

import app.webbridge.NavigationListener
import app.webbridge.PaginationListener

import com.zalnonia.core.constants.AppConstants
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCDataModel
import com.zalnonia.jioembibe.home.stylekit.viewholder.provider.getElcViewType

import com.facebook.drawee.backends.pipeline.Fresco

/**
 * The view type numbers produced by getItemViewType must match the branches in both
 * onCreateViewHolder and onBindViewHolder; a number with no branch gets a blank holder that is
 * never bound.
 */
class ELCSectionsAdapter(val context: Context, var data: ELCDataModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Called from type 10 rows when the holder's onAction fires, with 10 in the viewType slot. The
     * lambda reads this property only when it runs, so it must be assigned before the first
     * load-more action, not before binding.
     */
    lateinit var onLoadMoreItem: (adapter: Any, viewType: Int, position: Int, type: String, watchText: String?, remainingTime: String?) -> Unit
    /**
     * Read during binding of type 8 and type 10 rows, so it must be assigned before those rows
     * bind or the lateinit access throws.
     */
    lateinit var onItemClick: (deeplink: String, bundle: Bundle) -> Unit

    /**
     * Only getItemCount writes this. getItemViewType and onBindViewHolder use it to subtract
     * header rows from a position, so after data is replaced it stays stale until getItemCount
     * runs again.
     */
    var headerCount: Int = 0
    /**
     * Passed to holders as navigator, cardData or listener. Most branches assign it only when
     * non-null; the type 9 branch assigns it even when it is null.
     */
    var clickListener: NavigationListener? = null
    /**
     * Only used by type 2 (list card) rows, passed to setStyle with 0.
     */
    var styleConfig: PaginationListener? = null

    /**
     * Adds a carousel's items to an already shown nested adapter. Only position 10 is handled; any
     * other value does nothing. The adapter must be a LiveClassCarouselAdapter, or the cast throws
     * ClassCastException.
     */
    fun appendCarouselItems(adapter: Any, position: Int, cType: String) {
        when (position) {
            10 -> {
                // Takes the first carousel whose cType matches. If no carousel matches, or its
                // data is null, the method returns without changes.
                val carouselData = data.carousels?.find { it.cType == cType }
                val upatedList = carouselData?.data ?: return
                (adapter as LiveClassCarouselAdapter).apply {
                    upatedList.forEach {
                        items.add(it)
                        // Each item is announced on its own after it is added. For example, three
                        // items added to a list of 5 give notifyItemInserted(5), then (6), then
                        // (7).
                        notifyItemInserted(items.size - 1)
                    }
                }
            }
        }
    }

    /**
     * Counts the header rows from two inputs: non-empty tabsInfo and a non-null bannerInfo. Both
     * present gives 2, neither gives 0, and exactly one gives 1. For example, tabs and a banner
     * with 3 carousels give headerCount 2 and 5 rows; a null carousels list with no headers gives
     * 0 rows.
     */
    override fun getItemCount(): Int {
        // Header rows (tabs and/or banner) shown above the carousels
        headerCount = if (data.tabsInfo.isNullOrEmpty().not() && data.bannerInfo != null) {
            2
        } else if (data.tabsInfo.isNullOrEmpty() && data.bannerInfo == null) {
            0
        } else {
            1
        }
        // Both branches come to carousels size plus headerCount, since headerCount is 1 in the
        // first branch.
        return if (headerCount == 1) (data.carousels?.size ?: 0) + 1 else (data.carousels?.size
                ?: 0) + headerCount
    }


    /**
     * Rows past the headers get their type from getElcViewType, which is passed headerCount.
     * Example with headerCount 2 and a banner: row 0 is type 5, row 1 is type 2, and rows 2 and up
     * come from getElcViewType.
     */
    override fun getItemViewType(position: Int) = when (position) {
        // With a single header row, row 0 is the list card (type 2), whether tabsInfo or
        // bannerInfo caused the count. With two headers it is the banner (type 5). With none it is
        // a carousel row.
        0 -> if (headerCount == 1) {
            2
        } else {
            if (data.bannerInfo != null) 5
            else getElcViewType(data = data, position = position, homeAndSubjectCount = headerCount)
        }
        1 -> {
            // Row 1 is the list card only when both header rows are present; otherwise it is a
            // carousel row.
            if (headerCount == 2) 2
            else getElcViewType(data = data, position = position, homeAndSubjectCount = headerCount)
        }
        else -> getElcViewType(data = data, position = position, homeAndSubjectCount = headerCount)
    }


    @SuppressLint("NewApi")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These values are read again on every bind. The tablet branches use dp_8 start padding
        // and sp_12 text size; phone layouts use dp_2 start padding and 14f.
        val resource = context.resources
        val headerPadding = resource.getDimension(R.dimen.dp_2)
        val verticalMargin = resource.getDimension(R.dimen.dp_8)
        val textSize = resource.getDimension(R.dimen.sp_12)
        val font = ResourcesCompat.getFont(context, R.font.gilroy_semibold)
        val isTablet = context.resources.getBoolean(R.bool.isTablet)
        val cornerRadius = resource.getDimension(R.dimen.dp_3)

        Log.e("HomeSectionsAdapter", "itemViewType : ${holder.itemViewType}")
        when (holder.itemViewType) {
            // The banner row gets bannerInfo, not a carousel, and hides the holder's views 1 and
            // 2.
            5 -> {
                (holder as ElcHeroBannerCardBinding).apply {
                    if (clickListener != null) navigator = clickListener!!
                    setCardColor("")
                    hideView(1)
                    hideView(2)
                    viewModel = LiveClassViewModel(AppContextHolder.instance!!.context as Application)
                    // Observing before setting the value lets the holder's observer receive
                    // bannerInfo once the holder's lifecycle is active.
                    viewModel!!.liveData.observe(holder, FragmentObserver(holder))
                    viewModel?.liveData?.value = data.bannerInfo
                }
            }
            3 -> {
                val holder = holder as ScoreViewHolder
                // Carousel rows come after the headers, so the carousel index is position minus
                // headerCount. For example, position 3 with headerCount 2 reads carousels[1].
                val model = data.carousels?.get(position - headerCount)
                if (model != null) {
                    val carouselTitle = model.title
                    holder?.binding?.titleView?.text = carouselTitle
                    // The first item's progress drives both the text and the bar. If there is no
                    // first item or no progress, the method returns after setting only the title.
                    val strengthIndicator = model.data.getOrNull(0)?.progress?.toDouble() ?: return
                    holder?.binding?.messageView?.text = StringBuilder().apply {
                        // A fractional value is formatted with the holder's decimalFormat; a whole
                        // value is shown without decimals. For example, 72.0 shows "72 %" and the
                        // bar gets 72; 72.6 uses decimalFormat, and the bar gets 72 because toInt
                        // truncates.
                        append((if ((strengthIndicator - strengthIndicator.toInt() > 0.0)) holder?.decimalFormat?.format(strengthIndicator) else strengthIndicator.toInt()).toString())
                        append(" %")
                    }.toString()
                    holder?.binding?.progressBar?.progress = strengthIndicator.toInt()
                }
            }
            // Types 1, 4, 6 and 10 share the same header styling. They differ only in the holder
            // class, the view model class and the observer given to the LiveData.
            1 -> {
                val holder = holder as HomeCardViewHolder
                if (clickListener != null) holder?.navigator = clickListener!!
                holder?.hideView(2)
                holder?.setCardColor("")
                holder?.setCardCorners(10f, cornerRadius, 0f, 0f)
                // On tablets the Gilroy font is applied only if it loaded; phones fall back to a
                // bold header style.
                if (isTablet) {
                    if (font != null) holder?.setHeaderTypeface(font)
                    holder?.setHeaderPadding(
                            start = verticalMargin,
                            top = cornerRadius,
                            end = 0f,
                            bottom = 0f
                    )
                    holder?.setHeaderTextSize(textSize)
                } else {
                    holder?.setHeaderStyle(Typeface.BOLD)
                    holder?.setHeaderPadding(
                            start = headerPadding,
                            top = cornerRadius,
                            end = 0f,
                            bottom = 0f
                    )
                    holder?.setHeaderTextSize(14f)
                }
                holder?.setHeaderAllCaps(false)
                holder?.setSubheaderAllCaps(false)
                holder?.setTextColors(R.color.white, R.color.white)
                // A new view model is built on each bind, so a recycled holder gets a fresh
                // LiveData carrying the carousel at this position.
                holder?.viewModel = CarouselViewModel(AppContextHolder.instance!!.context as Application)
                holder?.viewModel?.liveData?.observe(holder, FragmentDataObserver(holder))
                holder?.viewModel?.liveData?.value = data.carousels?.get(position - headerCount)
            }
            // The list card row is given the whole ELCDataModel, not one carousel.
            2 -> {
                val holder = holder as ElcListCardHolder

                if (clickListener != null) holder?.cardData = clickListener!!
                holder?.setStyle(styleConfig, 0)
                holder?.setCardColor("")
                if (isTablet) {
                    if (font != null) holder?.setHeaderTypeface(font)
                    holder?.setHeaderPadding(
                            start = verticalMargin,
                            top = cornerRadius,
                            end = 0f,
                            bottom = 0f
                    )
                } else {
                    holder?.setHeaderStyle(Typeface.BOLD)
                    holder?.setHeaderPadding(
                            start = headerPadding,
                            top = cornerRadius,
                            end = 0f,
                            bottom = 0f
                    )
                }
                holder?.setCardCorners(15f, cornerRadius, 5f, 0f)
                holder?.setHeaderAllCaps(false)
                holder?.setSubheaderAllCaps(false)
                holder?.viewModel = ElcDataViewModel(AppContextHolder.instance!!.context as Application)
                // The scroll position is reset to 0 on each bind, so a recycled holder does not
                // keep the previous row's scroll offset.
                holder?.scrollPosition = 0
                holder?.viewModel?.liveData?.observe(holder, DataWrapperObserver(holder))
                holder?.viewModel?.liveData?.value = data
            }
            // Same styling as type 1; only the view model and observer classes differ.
            4 -> {
                val holder = holder as ElcAdapterCardHolder
                if (clickListener != null) holder?.navigator = clickListener!!
                holder?.hideView(2)
                holder?.setCardColor("")
                holder?.setCardCorners(10f, cornerRadius, 0f, 0f)
                if (isTablet) {
                    if (font != null) holder?.setHeaderTypeface(font)
                    holder?.setHeaderPadding(
                            start = verticalMargin,
                            top = cornerRadius,
                            end = 0f,
                            bottom = 0f
                    )
                    holder?.setHeaderTextSize(textSize)
                } else {
                    holder?.setHeaderStyle(Typeface.BOLD)
                    holder?.setHeaderPadding(
                            start = headerPadding,
                            top = cornerRadius,
                            end = 0f,
                            bottom = 0f
                    )
                    holder?.setHeaderTextSize(14f)
                }
                holder?.setHeaderAllCaps(false)
                holder?.setSubheaderAllCaps(false)
                holder?.setTextColors(R.color.white, R.color.white)
                holder?.viewModel = CarouselDetailViewModel(AppContextHolder.instance!!.context as Application)
                holder?.viewModel?.liveData?.observe(holder, ResultObserver(holder))
                holder?.viewModel?.liveData?.value = data.carousels?.get(position - headerCount)
            }
            // Same styling as type 1, backed by a history view model and a dispatching observer.
            6 -> {
                val holder = holder as ElcPlainCardHolder
                if (clickListener != null) holder?.navigator = clickListener!!
                holder?.hideView(2)
                holder?.setCardColor("")
                holder?.setCardCorners(10f, cornerRadius, 0f, 0f)
                if (isTablet) {
                    if (font != null) holder?.setHeaderTypeface(font)
                    holder?.setHeaderPadding(
                            start = verticalMargin,
                            top = cornerRadius,
                            end = 0f,
                            bottom = 0f
                    )
                    holder?.setHeaderTextSize(textSize)
                } else {
                    holder?.setHeaderStyle(Typeface.BOLD)
                    holder?.setHeaderPadding(
                            start = headerPadding,
                            top = cornerRadius,
                            end = 0f,
                            bottom = 0f
                    )
                    holder?.setHeaderTextSize(14f)
                }
                holder?.setHeaderAllCaps(false)
                holder?.setSubheaderAllCaps(false)
                holder?.setTextColors(R.color.white, R.color.white)
                holder?.viewModel = CarouselHistoryViewModel(AppContextHolder.instance!!.context as Application)
                holder?.viewModel?.liveData?.observe(holder, DispatchingObserver(holder))
                holder?.viewModel?.liveData?.value = data.carousels?.get(position - headerCount)
            }
            // Shows the carousel title and its first item's title. The click handler receives the
            // carousel and the full data model.
            8 -> {
                (holder as CarouselViewHolder).apply {
                    data.carousels?.get(position - headerCount).let { carousel ->
                        carousel?.let {
                            val carouselData = data
                            val title = carousel.title
                            binding.titleText.text = title.toString()
                            // Reads the first item with [0], so the carousel must hold at least
                            // one item or this throws.
                            val item = carousel.data[0]
                            binding.serverDownLayout.titleText.text = item.title.toString()
                            binding.root.setOnClickListener(ClickHandler(this, carousel, carouselData))
                        }
                    }
                    // Copies the adapter's current onItemClick into the holder, so a later
                    // reassignment of onItemClick does not reach an already bound holder.
                    onItemClicked = onItemClick
                }
            }
            // Type 9 row: shows a carousel whose first item carries an attended status.
            9 -> {
                (holder as AttendedCarouselViewHolder).apply {
                    this.listener = clickListener
                    data.carousels?.get(position - headerCount)?.let { carousel ->
                        if (AppConstants.isSubscribed && AppConstants.isOnboardingDone.not()) {
                            binding.clLock.visibility = View.VISIBLE
                            binding.clLock.setOnClickListener(ShareClickListener.instance)
                        }
                        binding.subtitleText.text = carousel.title.toString()
                        carousel.data.getOrNull(0)?.let { model ->
                            if (model.liveClassAttendedStatus != null && model.liveClassAttendedStatus == false) {
                                binding.groupAttended.visibility = View.GONE
                                binding.groupNotAttended.visibility = View.VISIBLE
                                // Builds an android.resource URI from the package name and the
                                // drawable id, so Fresco can load and auto-play the bundled
                                // animation.
                                val path: String = StringBuilder()
                                        .append("android.resource://").append(binding.root.context.packageName)
                                        .append("/").append(R.drawable.live_class_not_attended).toString()
                                binding.zalnoniaIcon.controller = Fresco.newDraweeControllerBuilder()
                                        .setAutoPlayAnimations(true)
                                        .setUri(Uri.parse(path))
                                        .build()
                            } else {
                                // When there is no first item, neither branch runs and only the
                                // subtitle and lock state are set.
                                bind(carousel, model)
                            }
                        }
                    }
                }
            }
            // Type 10 row: a carousel that can load more items through onLoadMoreItem.
            10 -> {
                (holder as RenleRelViewHolder).apply {
                    if (clickListener != null) this.cardData = clickListener!!
                    this.onItemClick = this@ELCSectionsAdapter.onItemClick
                    // Forwards the holder's action to onLoadMoreItem with 10 as the view type. The
                    // holder's second and third values fill the position and type slots of
                    // onLoadMoreItem.
                    this.onAction = { adapter, type, cType, watchText, remainingTime ->
                        onLoadMoreItem(adapter, 10, type, cType, watchText, remainingTime)
                    }

                    hideView(2)
                    setCardColor("")
                    setCardCorners(10f, cornerRadius, 0f, 0f)
                    if (isTablet) {
                        if (font != null) holder.setHeaderTypeface(font)
                        holder.setHeaderPadding(
                                start = verticalMargin,
                                top = cornerRadius,
                                end = 0f,
                                bottom = 0f
                        )
                        holder.setHeaderTextSize(textSize)
                    } else {
                        holder.setHeaderStyle(Typeface.BOLD)
                        holder.setHeaderPadding(
                                start = headerPadding,
                                top = cornerRadius,
                                end = 0f,
                                bottom = 0f
                        )
                        holder.setHeaderTextSize(14f)
                    }
                    holder.setHeaderAllCaps(false)
                    holder.setSubheaderAllCaps(false)
                    holder.setTextColors(R.color.white, R.color.white)
                    // Observed with ObserverDispatcher and given the carousel at position minus
                    // headerCount, in the same way as the other carousel rows.
                    holder.viewModel = CarouselSearchViewModel(AppContextHolder.instance!!.context as Application)
                    holder.viewModel?.liveData?.observe(holder, ObserverDispatcher(holder))
                    holder.viewModel?.liveData?.value = data.carousels?.get(position - headerCount)
                }
            }

        }
    }

    /**
     * Types 3, 8 and 9 inflate a view binding without attaching it to the parent. The other known
     * types build their holder from the parent. Any unknown type gets a SimpleViewHolder around an
     * empty View.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        Log.i("HomeViewHolderProvider", "resolveViewHolder: ")
        return when (viewType) {
            5 -> ElcHeroBannerCardBinding(parent)
            2 -> ElcListCardHolder(parent)
            1 -> HomeCardViewHolder(parent)
            6 -> ElcPlainCardHolder(parent)
            10 -> RenleRelViewHolder(parent)
            4 -> ElcAdapterCardHolder(parent)
            3 -> ScoreViewHolder(ItemElcProgressBinding.inflate(layoutInflater, parent, false))
            9 -> AttendedCarouselViewHolder(ItemElcPerformanceBinding.inflate(layoutInflater, parent, false))
            8 -> {
                CarouselViewHolder(ItemElcCheetSheetBinding.inflate(layoutInflater, parent, false))
            }
            else -> SimpleViewHolder(View(context))
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder.itemViewType) {

        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder.itemViewType) {

        }
    }
}
