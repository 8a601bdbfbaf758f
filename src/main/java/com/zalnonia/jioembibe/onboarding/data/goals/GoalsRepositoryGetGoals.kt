package com.zalnonia.jioembibe.onboarding.data.goals

import goals.GoalsRepository

/**
 * Delegates straight to the remote source, with no local fallback or caching here.
 */
suspend fun GoalsRepository.getGoals(category: String, locale: String) =
    remoteDataSource.getGoals(category, locale)
