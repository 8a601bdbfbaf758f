package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingServiceBundle

/**
 * Passes orderId through as given, with no blank or format check here.
 */
internal suspend fun getInvoice(
    services: OnBoardingServiceBundle,
    userToken: String,
    orderId: String,
) = services.newOnBoardingService.getInvoice(userToken, orderId)
