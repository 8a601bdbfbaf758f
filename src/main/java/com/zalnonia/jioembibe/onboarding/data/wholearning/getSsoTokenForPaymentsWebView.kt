/*
 * Requests an SSO token, always passing one fixed base URL with the user token.
 */
package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingServiceBundle

internal suspend fun OnBoardingServiceBundle.getSsoTokenForPaymentsWebView(
    userToken: String,
) = execute { newOnBoardingService.getSsoToken(userToken, "https://learning.example") }
