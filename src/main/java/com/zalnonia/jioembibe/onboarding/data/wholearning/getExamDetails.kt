package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingServiceBundle

/**
 * Uses services.service, not newOnBoardingService, and passes examId to getCountryGoals.
 */
internal suspend fun getExamDetails(
    services: OnBoardingServiceBundle,
    userToken: String,
    examId: String,
) = services.service.getCountryGoals(userToken, examId)
