package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.mobile.domain.AchieveHomeRequest
import repository.AchieveRepository

/**
 * Calling this sends nothing; invoking the returned lambda performs the request.
 */
fun AchieveRepository.getAchieveHomeData(request: AchieveHomeRequest) =
        suspend { remoteDataSource.getAchieveHomeData(request) }
