/*
 * Takes the same inputs as updateAccountInfo but calls updateAccountWithOtp instead. It adds
 * AppConstants.appVersion as the first argument, read afresh on each call.
 */
package com.zalnonia.jioembibe.onboarding.data.sigup

import app.onboarding.OnBoardingRepository
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.jioembibe.onboarding.domain.UpdateAccountInfoRequest

suspend fun OnBoardingRepository.updateAccountInfoVerifyOtp(
    userId: String,
    request: UpdateAccountInfoRequest,
    authToken: String?
) = newOnBoardingService.updateAccountWithOtp(AppConstants.appVersion, userId, request, authToken)
