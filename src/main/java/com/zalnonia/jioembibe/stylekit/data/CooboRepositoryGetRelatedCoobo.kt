/*
 * Passes the id, relation type, offset and limit unchanged to the remote data source.
 */
package com.zalnonia.jioembibe.stylekit.data

import repository.CooboRepository

internal suspend fun CooboRepository.getRelatedCoobo(
    cooboId: String,
    relatedType: String,
    offset: Int,
    limit: Int
) = remoteDataSource.getRelatedCoobos(cooboId, relatedType, offset, limit)
