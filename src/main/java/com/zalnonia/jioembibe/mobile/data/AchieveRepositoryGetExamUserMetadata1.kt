package com.zalnonia.jioembibe.mobile.data

import repository.AchieveRepository

/**
 * Deferred fetch; userId and goalCode are fixed when this is called.
 */
fun AchieveRepository.getExamUserMetadata(userId: String, goalCode: String) =
        suspend {
            remoteDataSource.getExamUserMetadata(userId, goalCode)
        }
