/*
 * Calls getCountryGoals on the bundle's service, not newOnBoardingService, passing examId through.
 */
package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingServiceBundle

internal suspend fun OnBoardingServiceBundle.getExamDetails(
    userToken: String,
    examId: String,
) = execute { service.getCountryGoals(userToken, examId) }
