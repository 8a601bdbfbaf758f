package com.zalnonia.jioembibe.mobile.data

import repository.AchieveRepository

/**
 * Yields a suspend () -> result; calling it twice fetches twice.
 */
fun AchieveRepository.getAchievement(userId: String, goalCode: String) =
        suspend {
            remoteDataSource.getAchievement(userId, goalCode)
        }
