package com.zalnonia.jioembibe.mobile.data

import androidx.lifecycle.liveData
import com.zalnonia.jioembibe.mobile.domain.SearchRequest
import search.SearchRepository

// The remote call runs through the data source's execute (ApiErrorHandler) once the LiveData is observed
fun SearchRepository.getValidFacet(
    request: SearchRequest
) = liveData {
    // The facet call happens when the returned LiveData is observed.
    emit(remoteDataSource.getValidFacet(request))
}
