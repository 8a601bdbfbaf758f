/*
 * Fetches subscribed orders, forwarding the caller's query map as given to getSubscribedOrders
 * inside execute.
 */
package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingServiceBundle

internal suspend fun OnBoardingServiceBundle.getSubscriptionOrders(
    userToken: String,
    queryParams: Map<String, String>,
) = execute { newOnBoardingService.getSubscribedOrders(userToken, queryParams) }
