package com.zalnonia.jioembibe.mobile.data

import repository.AchieveRepository

/**
 * Deferred: testId and codes are bound now, the request sent later.
 */
fun AchieveRepository.getTestData(userId: String, goalCode: String, testId: String) =
        suspend { remoteDataSource.getTestData(userId, goalCode, testId) }
