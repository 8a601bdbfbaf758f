package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingServiceBundle

/**
 * Forwards queryParams unchanged, adding no defaults or validation in this wrapper.
 */
internal suspend fun getSubscriptionOrders(
    services: OnBoardingServiceBundle,
    userToken: String,
    queryParams: Map<String, String>,
) = services.newOnBoardingService.getSubscribedOrders(userToken, queryParams)
