/*
 * Updates account info for a userId through newOnBoardingService.updateAccount. The authToken is
 * nullable and is passed along as it is.
 */
package com.zalnonia.jioembibe.onboarding.data.sigup

import app.onboarding.OnBoardingRepository
import com.zalnonia.jioembibe.onboarding.domain.UpdateAccountInfoRequest

suspend fun OnBoardingRepository.updateAccountInfo(
    userId: String,
    request: UpdateAccountInfoRequest,
    authToken: String?
) = newOnBoardingService.updateAccount(userId, request, authToken)
