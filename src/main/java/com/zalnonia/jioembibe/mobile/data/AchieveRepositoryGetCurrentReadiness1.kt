package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.mobile.domain.CurrentReadinessRequest
import repository.AchieveRepository

/**
 * The request object is captured by reference until the lambda runs.
 */
fun AchieveRepository.getCurrentReadiness(request: CurrentReadinessRequest) =
        suspend { remoteDataSource.getCurrentReadiness(request) }
