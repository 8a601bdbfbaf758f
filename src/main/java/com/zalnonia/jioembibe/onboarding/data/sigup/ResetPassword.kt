/*
 * Sends the reset request and token through noRetryService with the fixed base URL. The parameter
 * named otp holds the whole ResetPasswordRequest.
 */
package com.zalnonia.jioembibe.onboarding.data.sigup

import app.onboarding.OnBoardingRepository
import com.zalnonia.jioembibe.onboarding.domain.ResetPasswordRequest

suspend fun OnBoardingRepository.resetPassword(
    otp: ResetPasswordRequest,
    token: String
) = noRetryService.resetPassword(
    otp,
    token, "https://beta.learning.example"
)
