package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingServiceBundle

/**
 * Passes a fixed URL argument with the token, which callers cannot override.
 */
internal suspend fun getSsoTokenForPaymentsWebView(
    services: OnBoardingServiceBundle,
    userToken: String,
) = services.newOnBoardingService.getSsoToken(userToken, "https://learning.example")
