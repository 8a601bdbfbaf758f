/*
 * Passes the key and request unchanged to the remote data source's getData call.
 */
package com.zalnonia.jioembibe.stylekit.data

import com.zalnonia.jioembibe.stylekit.model.PaginationRequest
import repository.PaginationRepository

internal suspend fun PaginationRepository.getData(paginationKey: String, request: PaginationRequest) =
    remoteDataSource.getData(paginationKey, request)
