/*
 * Extends PlayerViewModel with practice-screen data. getPractice wraps a remote repository call in
 * resultLiveData, and loadCachedSections posts cached "practice" sections for a subject to
 * sectionData. updateSectionContent hands the binding of a section page to a SectionAdapter.
 * practiceUseCase must be assigned before getPractice is called.
 */
package com.zalnonia.jioembibe.practice.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.request.PracticeRequest
import app.sources.VideoDetailSource
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.resultLiveData
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.practice.data.PracticeRemoteDataSource
import com.zalnonia.jioembibe.practice.data.PracticeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import practice.ChapterDetailRepository
import adapters2.SectionAdapter

class PracticeViewModel constructor(application: Application) : PlayerViewModel(application) {
    private val persistenceManager: PersistenceManager = PersistenceManager(application)
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var practiceUseCase: ChapterDetailRepository
    var practiceData: MutableLiveData<DataWrapper<List<Section>>> = MutableLiveData<DataWrapper<List<Section>>>()
    var sectionRepository: VideoDetailSource? = null
    val sectionData = MutableLiveData<List<Section>>()
    var subject: String? = null
    var source: String? = null
    var enabled: Boolean? = null

    fun getPractice(practiceRequest: PracticeRequest): LiveData<DataWrapper<List<Section>>> {
        val practiceUseCase: ChapterDetailRepository = practiceUseCase
        val repository = practiceUseCase.repository
        // Each call builds a new repository chain over the use case's remote source and returns a
        // new LiveData.
        return resultLiveData { PracticeRepository(PracticeRemoteDataSource(repository.remoteSource)).getPractice(practiceRequest) }
    }

    /** Appends the next page of a section to the row adapter that shows it, as the learn list's rows do. */
    fun updateSectionContent(adapter: Any, section: Section, sectionType: Int) {
        // A throwaway adapter with an empty list is built on each call only to run its binding
        // logic on the given adapter.
        SectionAdapter(getApplication(), emptyList()).bindSectionContent(adapter, section, sectionType)
    }

    fun loadCachedSections(subjectSelected: String) {
        // The database read runs on the IO dispatcher, so results go out with postValue and not
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // Any exception, including a failed cast to MutableList, is caught and dropped,
            // leaving sectionData as it was.
            try {
                val repo = DataRepo()
                val sections = repo.fetchSectionByPageName("practice", subjectSelected) as MutableList<Section>
                if (!sections.isEmpty()) {
                    sectionData.postValue(sections)
                    return@launch
                }
                // An empty cache only replaces a list that is missing or already empty
                val sectionDataList: List<Section>? = sectionData.getValue()
                // For example, if three sections are already shown and the cache is empty, they
                // stay; if sectionData is null, an empty list is posted so observers still get a
                // value.
                if (sectionDataList.isNullOrEmpty()) sectionData.postValue(ArrayList<Section>())
            } catch (e: Exception) {
            }
        }
    }
}
