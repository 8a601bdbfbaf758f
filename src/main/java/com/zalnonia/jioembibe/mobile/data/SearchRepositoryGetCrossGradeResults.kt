package com.zalnonia.jioembibe.mobile.data

import androidx.lifecycle.liveData
import com.zalnonia.jioembibe.mobile.domain.SearchRequest
import search.SearchRepository

// The remote call runs through the data source's execute (ApiErrorHandler) once the LiveData is observed
fun SearchRepository.getCrossGradeResults(request: SearchRequest) = liveData {
            // Each observation of the returned LiveData sends a new request.
            emit(remoteDataSource.getCrossGradeResults(
                    request
            ))
        }
