package com.zalnonia.jioembibe.onboarding.data.goals

import goals.GoalsRemoteDataSource

/**
 * The call is wrapped in execute, unlike the sign-in calls, which call their services directly.
 */
suspend fun GoalsRemoteDataSource.getGoals(category: String, locale: String) =
    execute { prepareService.getCountryGoals(category, locale) }
