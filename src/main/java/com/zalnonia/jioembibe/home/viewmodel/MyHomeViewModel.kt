/*
 * Holds the home screen's state on top of PlayerViewModel. That state is the last fetched
 * HomeResponse, which sections to show and a loading flag. Live-class, video-detail and
 * favourite-book requests go straight to the injected use cases. Those use cases are lateinit, so
 * they must be assigned before any forwarding method or the subject-filter LiveData is used, or
 * the access throws. The tab helpers read homeResponse, so they only find tabs after it has been
 * stored: with no response, findTabIndex gives 0 and selectTab gives a response with no tabs.
 */
package com.zalnonia.jioembibe.home.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.carousel.CardDetailResponse
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCDataModel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RenleRelRequest
import com.zalnonia.jioembibe.common.domain.model.home.Data
import com.zalnonia.jioembibe.common.domain.model.home.HomeResponse
import com.zalnonia.jioembibe.common.domain.model.home.SelectedBooks
import com.zalnonia.jioembibe.home.model.AllSubjectRequest
import app.renlerel.RenleRelRepository as ELCUseCase
import usecase.HomeUseCase
import app.viewmodel.PlayerViewModel

class MyHomeViewModel(application: Application) : PlayerViewModel(application) {

    private val requestParams = HashMap<String, String>()

    private val allSubjectRequest = MutableLiveData<AllSubjectRequest>()

    /**
     * Each new request posted to allSubjectRequest swaps the previous query's source for a fresh
     * filter-list fetch for its exam and goal, and the lambda only runs while the result is
     * observed.
     */
    val _allSubjectFilterLiveData = allSubjectRequest.switchMap {
        homeUseCase.getAllSubjectsFilterList(it.selectedExam, it.selectedGoal)
    }
    lateinit var homeUseCase: HomeUseCase
    lateinit var elcUseCase: ELCUseCase
    lateinit var elcUseCaseTwo: ELCUseCase
    var elcDataModel: ELCDataModel? = null
    /** Set once a live class is registered from the home, so the home's data is fetched again. */
    var refreshRequired: Boolean = false

    fun fetchRenleRel(renleRelRequest: RenleRelRequest): LiveData<DataWrapper<Carousel>> {
        return elcUseCase.fetchRenleRel(renleRelRequest)
    }

    var isLoading: Boolean = false
    lateinit var dataModel: Data
    var homeResponse: HomeResponse? = null


    var showBanner: Boolean = false
    var showCarousels: Boolean = false
    var showTabs: Boolean = false
    var showContent: Boolean = false
    var showRenleRel: Boolean = false

    /**
     * Every flag left out of a call is reset to false, so updateFlags(showBanner = true) shows the
     * banner and hides carousels, tabs, content and live classes.
     */
    fun updateFlags(
        showBanner: Boolean = false,
        showCarousels: Boolean = false,
        showTabs: Boolean = false,
        showContent: Boolean = false,
        showRenleRel: Boolean = false
    ) {
        this.showBanner = showBanner
        this.showCarousels = showCarousels
        this.showTabs = showTabs
        this.showContent = showContent
        this.showRenleRel = showRenleRel
    }

    // Index of the last tab whose lower-cased id contains [tabName], or 0 if none does.
    fun findTabIndex(tabName: String): Int {
        var tabIndex = 0
        homeResponse?.tabsInfo?.let {
            it.forEachIndexed { index, info ->
                if (info.tid?.lowercase()?.contains(tabName) == true)
                    tabIndex = index
            }
        }
        return tabIndex
    }

    // Builds a response holding only the banner and tabs, marking the tabs whose id contains [tabName] as selected.
    fun selectTab(tabName: String): HomeResponse {
        return HomeResponse().apply {
            content = null
            carousels = null
            bannerInfo = homeResponse?.bannerInfo
            tabsInfo = homeResponse?.tabsInfo
            tabsInfo?.let {
                it.firstOrNull()?.isSelected = true
                // Matching here ignores case, unlike findTabIndex, and every tab whose id contains
                // tabName is marked as selected, not just one.
                it.forEach { info ->
                    info.isSelected = info.tid?.contains(tabName, true) == true
                }
            }
        }
    }

    /** Marks the selected books as the learner's. */
    fun setFavoriteBook(selectedBooks: SelectedBooks) = homeUseCase.setFavoriteBook(selectedBooks)

    fun fetchVideoDetail(videoId: String, formatReference: String, learn_path_format_name: String, locale: String): LiveData<DataWrapper<CardDetailResponse>> {
        return homeUseCase.getVideoDetail(videoId, formatReference, learn_path_format_name, locale)
    }


    private val allChaptersTrigger = MutableLiveData<AllSubjectRequest>()
}
