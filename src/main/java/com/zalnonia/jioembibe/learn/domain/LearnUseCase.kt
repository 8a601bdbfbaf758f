/*
 * Hands each of four LearnRepository calls to the repository's remoteDataSource.execute and that
 * to resultLiveData, so callers observe a LiveData of DataWrapper and never call the repository
 * themselves.
 */
package com.zalnonia.jioembibe.learn.domain

import androidx.lifecycle.LiveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.resultLiveData
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SectionHero
import com.zalnonia.jioembibe.common.domain.model.liveClass.LiveClassResItem2
import com.zalnonia.jioembibe.learn.data.LearnRepository
import com.zalnonia.jioembibe.stylekit.model.HeroBannerRequest
import com.zalnonia.jioembibe.stylekit.model.PaginationRequest

/** The learn tab's requests: each runs the repository's call and gives its answer as LiveData. */
class LearnUseCase(val repository: LearnRepository) {

    /**
     * The request goes to repository.getLearn unchanged; the use case adds no paging, caching or
     * checks of its own.
     */
    fun fetchLearn(request: LearnRequest): LiveData<DataWrapper<List<Section>>> =
        resultLiveData { repository.remoteDataSource.execute { repository.getLearn(request) } }

    fun continueLearning(request: PaginationRequest): LiveData<DataWrapper<List<Content>>> =
        resultLiveData { repository.remoteDataSource.execute { repository.continueLearning(request) } }

    fun getHeroBannerData(request: HeroBannerRequest): LiveData<DataWrapper<SectionHero>> =
        resultLiveData { repository.remoteDataSource.execute { repository.getHeroBannerData(request) } }

    /**
     * The query map is passed through as given, so its keys and values must already be those
     * getRenleRelList expects.
     */
    fun getRenleRelList(queryParams: Map<String, String>): LiveData<DataWrapper<LiveClassResItem2>> =
        resultLiveData { repository.remoteDataSource.execute { repository.getRenleRelList(queryParams) } }
}
