package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingLocalStore

/**
 * queryParams are forwarded, not filtered here.
 */
suspend fun getSubscriptionOrders(
    sources: OnBoardingLocalStore,
    userId: String,
    queryParams: Map<String, String>,
) = sources.remoteSource.getSubscriptionOrders(userId, queryParams)
