/*
 * Fetches a session id for the user token through execute.
 */
package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingServiceBundle

internal suspend fun OnBoardingServiceBundle.getSession(userToken: String) =
    execute { newOnBoardingService.getSessionId(userToken) }
