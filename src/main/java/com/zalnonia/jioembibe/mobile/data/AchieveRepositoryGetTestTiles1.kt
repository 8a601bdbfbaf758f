package com.zalnonia.jioembibe.mobile.data

import repository.AchieveRepository

/**
 * Invoking the returned lambda, not this call, performs the fetch.
 */
fun AchieveRepository.getTestTiles(userId: String) =
        suspend { remoteDataSource.getTestTiles(userId) }
