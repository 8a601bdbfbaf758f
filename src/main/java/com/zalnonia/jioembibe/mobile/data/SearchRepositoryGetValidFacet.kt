package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.mobile.domain.SearchRequest
import search.SearchRepository

// The remote call runs on the data source's dispatcher through BaseDataSource.execute
fun SearchRepository.getValidFacet(
    request: SearchRequest
) = suspend {
    // Only builds a suspend lambda; the facet call happens when it is invoked.
    remoteDataSource.getValidFacet(request)
}
