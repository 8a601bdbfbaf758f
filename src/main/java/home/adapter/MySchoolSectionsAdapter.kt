/*
 * Lays out one MySchoolDataModel in one of two modes. When mode is "my-school" and tabsInfo is
 * non-empty, it shows a single row of type 2 that receives the whole response. Otherwise it shows
 * one row per carousel, typed by mapping the carousel's type through HomeViewHolderTypes.
 * getItemCount also sets homeAndSubjectCount, the offset that getItemViewType and onBindViewHolder
 * subtract from a position to index carousels. Each bind styles its holder for tablet or phone,
 * gives it a view model whose LiveData the holder observes as lifecycle owner, then pushes the
 * row's data by setting that LiveData's value.
 */
package home.adapter

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.cardholder.DispatchingObserver
import app.cardholder.FragmentDataObserver
import app.home.ui.FragmentObserver
import achieve.callbacks.ResultObserver
import achieve.viewholder.SimpleViewHolder

import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.MySchoolDataModel
import com.zalnonia.jioembibe.common.domain.model.home.TabsInfo
import com.zalnonia.jioembibe.home.stylekit.viewholder.provider.HomeViewHolderTypes

import app.viewmodel2.CarouselViewModel
import app.viewmodel2.MySchoolViewModel
import content.ContentViewModel

import home.cards.HomeContentViewHolder
import home.cards.HomeSectionViewHolder
import home.cards.MySchoolContentViewHolder
import home.cards.MySchoolSectionViewHolder

import appcontext.AppContextHolder

import logging.Logger

import java.util.WeakHashMap

/**
 * Only the value "my-school" of mode changes behaviour. The context supplies resources, fonts and
 * the inflater.
 */
class MySchoolSectionsAdapter(
    private val mode: String? = null,
    private val context: Context,
    val homeResponse: MySchoolDataModel,
    private val onItemClick: (actionType: String, itemData: Bundle) -> Unit,
    private val paginationCallBack: (
        mZalnoniaCallback: Any,
        type: String,
        key: String,
        position: Int,
        pageNo: Int,
        pSize: Int
    ) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds 1 in my-school mode with tabs and 0 otherwise, and is written only by getItemCount. In
     * carousel mode it is 0, so position 2 reads carousels[2].
     */
    var homeAndSubjectCount = 0

    /**
     * Keys are the holders themselves, so an entry can go once its holder is no longer strongly
     * referenced. The map lets a rebound type-2 holder keep its single view model and observer.
     */
    private val mySchoolViewModels = WeakHashMap<MySchoolSectionViewHolder, MySchoolViewModel>()

    /**
     * In my-school mode with tabs, the count is 1 no matter how many carousels exist. Otherwise it
     * is the carousel count, or 0 when carousels is null.
     */
    override fun getItemCount(): Int {
        return if (!homeResponse.tabsInfo.isNullOrEmpty() && mode == "my-school") {
            homeAndSubjectCount = 1
            1
        } else {
            homeAndSubjectCount = 0
            homeResponse.carousels?.size ?: 0

        }
    }

    // View types: 2 my school section, 4 section, 3 content, 6 banner
    override fun getItemViewType(position: Int): Int {
        return if (!homeResponse.tabsInfo.isNullOrEmpty() && mode == "my-school") {
            // Positions other than 0 would give type 0, which gets a blank view. With a count of 1
            // in this mode, only position 0 is asked for.
            if (position == 0) 2
            else 0
        } else {
            // A null carousel list or null type still goes to fromKey. Whatever it returns that is
            // not listed below becomes -1.
            val viewHolderType = HomeViewHolderTypes.fromKey(homeResponse.carousels?.get(position - homeAndSubjectCount)?.type)
            Logger.e("HomeViewHolderProvider", "viewHolderType: homeAndSubjectCount : $homeAndSubjectCount | position : $position | vPos : ${position - homeAndSubjectCount}   || viewHolderType: $viewHolderType")
            // View type -1 reaches onCreateViewHolder's else branch and gets an empty
            // SimpleViewHolder. onBindViewHolder then leaves it untouched.
            return when (viewHolderType) {
                HomeViewHolderTypes.MODULE,
                HomeViewHolderTypes.ASSIGNED_TEST,
                HomeViewHolderTypes.COMPLETED_TEST,
                HomeViewHolderTypes.NEXT_TEST -> 4

                HomeViewHolderTypes.COMMON_HEADING -> 3

                HomeViewHolderTypes.BANNER_HOME_PAGE -> 6
                else -> -1
            }

        }
    }

    @SuppressLint("NewApi")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getDimension returns pixel values, so dp2, dp3, dp8 and sp12 are already scaled for the
        // screen. The font may be null, so it is applied only through let.
        val resources = context.resources
        val dp2 = resources.getDimension(R.dimen.dp_2)
        val dp8 = resources.getDimension(R.dimen.dp_8)
        val sp12 = resources.getDimension(R.dimen.sp_12)
        val typeface = ResourcesCompat.getFont(context, R.font.gilroy_semibold)
        // Tablets get the semibold font, dp8 left padding and, for types 4, 3 and 6, the sp12
        // size. Phones get bold style, dp2 padding and a literal 14f.
        val isTablet = resources.getBoolean(R.bool.isTablet)
        val dp3 = resources.getDimension(R.dimen.dp_3)

        Logger.d("MySchoolSectionsAdapter itemViewType : %s", holder.itemViewType)

        when (holder.itemViewType) {
            2 -> {
                // A view model is created and observed once per holder and reused on rebind. The
                // holder is the lifecycle owner, so the observer ends with the holder's lifecycle.
                val viewHolder: MySchoolSectionViewHolder = holder as MySchoolSectionViewHolder
                viewHolder.setCardColor("")
                viewHolder.setHeaderTextSize(14f)
                if (isTablet) {
                    typeface?.let { viewHolder.setHeaderTypeface(it) }
                    viewHolder.setHeaderPadding(dp8, dp3, 0f, 0f)
                } else {
                    viewHolder.setHeaderStyle(Typeface.BOLD)
                    viewHolder.setHeaderPadding(dp2, dp3, 0f, 0f)
                }
                viewHolder.setCardCorners(15f, dp3, 5f, 0f)
                viewHolder.setHeaderAllCaps(false)
                viewHolder.setSubheaderAllCaps(false)
                val viewModel = mySchoolViewModels[viewHolder]
                    ?: MySchoolViewModel(AppContextHolder.getInstance()!!.context as Application).also {
                        mySchoolViewModels[viewHolder] = it
                        it.liveData.observe(viewHolder, FragmentDataObserver(viewHolder))
                    }
                viewHolder.viewModel = viewModel
                viewHolder.position3 = 0
                // Setting the value hands the whole response to FragmentDataObserver once the
                // holder's lifecycle is active. On a rebind this replaces the value rather than
                // adding an observer.
                viewHolder.viewModel.liveData.value = homeResponse
            }

            // Unlike type 2, each bind of these types builds a new view model and registers a new
            // observer on the same holder.
            4 -> {
                val viewHolder: HomeSectionViewHolder = holder as HomeSectionViewHolder
                viewHolder.hideView(2)
                viewHolder.setCardColor("")
                viewHolder.setCardCorners(10f, dp3, 0f, 0f)

                if (isTablet) {
                    typeface?.let { viewHolder.setHeaderTypeface(it) }
                    viewHolder.setHeaderPadding(dp8, dp3, 0f, 0f)
                    viewHolder.setHeaderTextSize(sp12)
                } else {
                    viewHolder.setHeaderStyle(Typeface.BOLD)
                    viewHolder.setHeaderPadding(dp2, dp3, 0f, 0f)
                    viewHolder.setHeaderTextSize(14f)
                }

                viewHolder.setHeaderAllCaps(false)
                viewHolder.setSubheaderAllCaps(false)
                viewHolder.setTextColors(R.color.white, R.color.white)
                val viewModel = CarouselViewModel(AppContextHolder.getInstance()!!.context as Application)
                viewHolder.viewModel = viewModel
                viewModel.liveData.observe(viewHolder, ResultObserver(viewHolder))
                // The carousel at position minus the offset becomes the LiveData value that
                // ResultObserver receives.
                viewHolder.viewModel.liveData.value = homeResponse.carousels?.get(position - (homeAndSubjectCount))
            }

            // Styling matches type 4. Only the view model (ContentViewModel) and the observer
            // (FragmentObserver) differ.
            3 -> {
                val viewHolder: HomeContentViewHolder = holder as HomeContentViewHolder
                viewHolder.hideView(2)
                viewHolder.setCardColor("")
                viewHolder.setCardCorners(10f, dp3, 0f, 0f)

                if (isTablet) {
                    typeface?.let { viewHolder.setHeaderTypeface(it) }
                    viewHolder.setHeaderPadding(dp8, dp3, 0f, 0f)
                    viewHolder.setHeaderTextSize(sp12)
                } else {
                    viewHolder.setHeaderStyle(Typeface.BOLD)
                    viewHolder.setHeaderPadding(dp2, dp3, 0f, 0f)
                    viewHolder.setHeaderTextSize(14f)
                }

                viewHolder.setHeaderAllCaps(false)
                viewHolder.setSubheaderAllCaps(false)
                viewHolder.setTextColors(R.color.white, R.color.white)
                val viewModel = ContentViewModel(AppContextHolder.getInstance()!!.context as Application)
                viewHolder.viewModel = viewModel
                viewModel.liveData.observe(viewHolder, FragmentObserver(viewHolder))
                viewHolder.viewModel.liveData.value = homeResponse.carousels?.get(position - (homeAndSubjectCount))
            }

            // Type 6 is styled like 4 and 3 but uses MySchoolContentViewHolder, and it observes a
            // CarouselViewModel through DispatchingObserver.
            6 -> {
                val viewHolder: MySchoolContentViewHolder = holder as MySchoolContentViewHolder
                viewHolder.hideView(2)
                viewHolder.setCardColor("")
                viewHolder.setCardCorners(10f, dp3, 0f, 0f)

                if (isTablet) {
                    typeface?.let { viewHolder.setHeaderTypeface(it) }
                    viewHolder.setHeaderPadding(dp8, dp3, 0f, 0f)
                    viewHolder.setHeaderTextSize(sp12)
                } else {
                    viewHolder.setHeaderStyle(Typeface.BOLD)
                    viewHolder.setHeaderPadding(dp2, dp3, 0f, 0f)
                    viewHolder.setHeaderTextSize(14f)
                }

                viewHolder.setHeaderAllCaps(false)
                viewHolder.setSubheaderAllCaps(false)
                viewHolder.setTextColors(R.color.white, R.color.white)
                val viewModel = CarouselViewModel(AppContextHolder.getInstance()!!.context as Application)
                viewHolder.viewModel = viewModel
                viewModel.liveData.observe(viewHolder, DispatchingObserver(viewHolder))
                viewHolder.viewModel.liveData.value = homeResponse.carousels?.get(position - (homeAndSubjectCount))
            }

        }
    }

    /**
     * Every holder is built from the parent and the shared onItemClick callback. The local context
     * is the adapter's own context, used only for the fallback view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = context
        val inflater = LayoutInflater.from(context)
        Logger.e("HomeViewHolderProvider", "resolveViewHolder: ")
        return when (viewType) {

            2 -> {
                MySchoolSectionViewHolder(parent = parent, listener = onItemClick)
            }

            4 -> {
                HomeSectionViewHolder(parent = parent, listener = onItemClick)
            }

            3 -> {
                HomeContentViewHolder(parent = parent, listener = onItemClick)
            }

            6 -> {
                MySchoolContentViewHolder(parent = parent, listener = onItemClick)
            }

            else -> {
                return SimpleViewHolder(View(context))
            }
        }

    }

    /**
     * Matches two TabsInfo lists by tid, so two tabs with null tid count as the same item.
     * Contents compare only isSelected, so a change in text or thumbnail alone is not reported. A
     * null payload means changed items are fully rebound.
     */
    class TabsDiffCallback(private val oldList: ArrayList<TabsInfo>, private val newList: ArrayList<TabsInfo>) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].tid == newList[newItemPosition].tid
        }

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].isSelected == newList[newItemPosition].isSelected
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return null
        }

    }

}
