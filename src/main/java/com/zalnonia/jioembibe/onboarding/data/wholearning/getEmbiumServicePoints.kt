/*
 * Requests embiums for the user token, running getEmbiums inside the bundle's execute.
 */
package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingServiceBundle

internal suspend fun OnBoardingServiceBundle.getEmbiumServicePoints(userToken: String) =
    execute { newOnBoardingService.getEmbiums(userToken) }
