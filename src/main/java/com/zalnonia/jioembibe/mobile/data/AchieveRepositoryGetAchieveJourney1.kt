package com.zalnonia.jioembibe.mobile.data

import repository.AchieveRepository

/**
 * Each invocation of the returned lambda repeats the remote fetch for goalId.
 */
fun AchieveRepository.getAchieveJourney(goalId: String) =
        suspend { remoteDataSource.getAchieveJourney(goalId) }
