package com.zalnonia.jioembibe.mobile.data

import repository.AchieveRepository

/**
 * No request happens here; the caller must invoke the result later.
 */
fun AchieveRepository.getAchieveTestReport(testCode: String) =
        suspend { remoteDataSource.getAchieveTestReport(testCode) }
