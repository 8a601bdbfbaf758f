package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.mobile.domain.SearchRequest
import search.SearchRepository

// The remote call runs on the data source's dispatcher through BaseDataSource.execute
fun SearchRepository.getCrossGradeSuggestions(request: SearchRequest) =
    suspend {
        // Nothing is fetched here; every invocation of the returned lambda repeats the call.
        remoteDataSource.getCrossGradeSuggestions(
            request
        )
    }
