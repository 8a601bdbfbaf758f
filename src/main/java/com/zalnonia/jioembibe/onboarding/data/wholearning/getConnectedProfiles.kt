package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingServiceBundle

/**
 * Thin suspend wrapper whose return type comes from newOnBoardingService.getConnectedProfiles.
 */
internal suspend fun getConnectedProfiles(
    services: OnBoardingServiceBundle,
    userToken: String,
) = services.newOnBoardingService.getConnectedProfiles(userToken)
