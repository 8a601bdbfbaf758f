/*
 * Sends the token, SignOutRequest and a fixed base URL to signOut, wrapped in the bundle's
 * execute.
 */
package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingServiceBundle
import com.zalnonia.jioembibe.onboarding.domain.SignOutRequest

internal suspend fun OnBoardingServiceBundle.signOutAPI(
    userToken: String,
    request: SignOutRequest,
) = execute { newOnBoardingService.signOut(userToken, request, "https://learning.example") }
