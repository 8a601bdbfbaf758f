/*
 * Runs the pagination service call for the key and request inside this data source's execute
 * wrapper.
 */
package com.zalnonia.jioembibe.stylekit.data

import com.zalnonia.jioembibe.stylekit.model.PaginationRequest
import repository.PaginationRemoteDataSource

internal suspend fun PaginationRemoteDataSource.getData(paginationKey: String, request: PaginationRequest) =
    execute {
        paginationService.getData(paginationKey, request)
    }
