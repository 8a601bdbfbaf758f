package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingServiceBundle

/**
 * Delegates to getSessionId and returns whatever type that call returns.
 */
internal suspend fun getSession(services: OnBoardingServiceBundle, userToken: String) =
    services.newOnBoardingService.getSessionId(userToken)
