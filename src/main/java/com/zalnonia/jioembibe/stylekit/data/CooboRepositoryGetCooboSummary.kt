/*
 * Passes the key and type unchanged to the remote source's summary call.
 */
package com.zalnonia.jioembibe.stylekit.data

import repository.CooboRepository

internal suspend fun CooboRepository.getCooboSummary(cooboKey: String, cooboType: String) =
    remoteDataSource.getCooboSummary(cooboKey, cooboType)
