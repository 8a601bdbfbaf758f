/*
 * Downloads one order's invoice for the user token, wrapped in the bundle's execute.
 */
package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingServiceBundle

internal suspend fun OnBoardingServiceBundle.getInvoice(
    userToken: String,
    orderId: String,
) = execute { newOnBoardingService.downloadOrderInvoice(userToken, orderId) }
