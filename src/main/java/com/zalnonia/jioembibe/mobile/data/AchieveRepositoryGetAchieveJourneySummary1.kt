package com.zalnonia.jioembibe.mobile.data

import repository.AchieveRepository

/**
 * Lazy wrapper: the summary is fetched only when the lambda runs.
 */
fun AchieveRepository.getAchieveJourneySummary(goalId: String) =
        suspend { remoteDataSource.getAchieveJourneySummary(goalId) }
