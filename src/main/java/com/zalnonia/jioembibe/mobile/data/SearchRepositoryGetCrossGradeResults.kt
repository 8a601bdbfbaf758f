package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.mobile.domain.SearchRequest
import search.SearchRepository

// The remote call runs on the data source's dispatcher through BaseDataSource.execute
fun SearchRepository.getCrossGradeResults(request: SearchRequest) =
        suspend {
            // Calling this only builds the lambda; each invocation sends a new request.
            remoteDataSource.getCrossGradeResults(
                    request
            )
        }
