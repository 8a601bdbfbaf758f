/*
 * Holds the learn screen's state and passes its requests to a LearnUseCase, returning that use
 * case's results to the caller. Cached sections are read on the IO dispatcher and posted to
 * cachedSections, while fresh results go through learnResult, which sectionsData exposes. The use
 * case and both repositories are lateinit, so they must be assigned before any fetch runs.
 */
package com.zalnonia.jioembibe.learn.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.learn.domain.LearnRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.renlerel.RenleRelRepository
import app.sources.VideoDetailSource
import com.zalnonia.jioembibe.learn.domain.LearnUseCase
import app.viewmodel.PlayerViewModel
import com.zalnonia.jioembibe.stylekit.model.HeroBannerRequest
import com.zalnonia.jioembibe.stylekit.model.PaginationRequest

class LearnViewModel(application: Application) :
    PlayerViewModel(application) {

    private val persistenceManager = PersistenceManager(application)

    /**
     * Each fetch method below reads this; calling one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var learnUseCase: LearnUseCase
    lateinit var cacheRepository : RenleRelRepository
    lateinit var learnRepository : VideoDetailSource

    var selectedSubject: String? = null
    var selectedPageName:String? = null
    var selectedLearnId: String? = null
    /** The code of the subject picked, sent with the learn home's requests. */
    var subjectCode: String? = null
    /** Set when the subject row is to show all subjects again on its next update. */
    var resetSubjectSelection: Boolean? = null

    var appNameSet:Boolean? = null

    var isLoading = MutableLiveData<Boolean>()

    var isError = MutableLiveData<Boolean>()

    var toolbarState = MutableLiveData<Pair<Boolean, Boolean>>()

    private val _dashboardLiveData = MutableLiveData<Any?>(null)

    var learnResult = MutableLiveData<DataWrapper<List<Section>>>()

    val cachedSections = MutableLiveData<List<Section>>()

    /** The learn result under the name the subject observer sets it by. */
    val sectionsData: MutableLiveData<DataWrapper<List<Section>>> get() = learnResult

    fun getCacheDataSuspend(subjectSelected: String){

        // postValue is used below because this block runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null or non-list result fails this cast, and the catch below drops that
                // failure too.
                val sections = DataRepo().fetchSectionByPageName("learn", subjectSelected) as MutableList<Section>
                if (sections.isNotEmpty()) {
                    cachedSections.postValue(sections)
                }else if (cachedSections.value.isNullOrEmpty()) {
                    cachedSections.postValue(mutableListOf())
                }
            }catch (e: Exception){
                // cache read failures are ignored
            }
        }
    }

    /**
     * Fetches the learn sections for the given request
     */
    fun fetchLearn(learnRequest: LearnRequest): LiveData<DataWrapper<List<Section>>> {
        val useCase = learnUseCase
        // This overwrites appName on the caller's own request object, not on a copy.
        if (AppConstants.isTutorialShown) learnRequest.appName = "HOMEWORK_APP"
        return useCase.fetchLearn(learnRequest)
    }

    /**
     * These three forward straight to learnUseCase and return whatever it returns.
     */
    fun continueLearning(request: PaginationRequest) = learnUseCase.continueLearning(request)

    fun getHeroBannerData(request: HeroBannerRequest) = learnUseCase.getHeroBannerData(request)

    fun getRenleRelList(queryParams: Map<String, String>) = learnUseCase.getRenleRelList(queryParams)
}
