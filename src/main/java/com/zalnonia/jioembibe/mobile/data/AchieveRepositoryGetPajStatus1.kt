package com.zalnonia.jioembibe.mobile.data

import repository.AchieveRepository

/**
 * Status is not fetched here; each lambda invocation queries it afresh.
 */
fun AchieveRepository.getPajStatus(userId: String) =
        suspend { remoteDataSource.getPajStatus(userId) }
