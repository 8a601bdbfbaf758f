/*
 * Fetches connected profiles for a user token through the bundle's execute wrapper.
 */
package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingServiceBundle

internal suspend fun OnBoardingServiceBundle.getConnectedProfiles(
    userToken: String,
) = execute { newOnBoardingService.getConnectedProfiles(userToken) }
