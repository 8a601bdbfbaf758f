/*
 * Requests a password reset OTP via noRetryService, passing the given ResetOtpRequest, the token
 * and the fixed base URL.
 */
package com.zalnonia.jioembibe.onboarding.data.sigup

import app.onboarding.OnBoardingRepository
import com.zalnonia.jioembibe.onboarding.domain.ResetOtpRequest

suspend fun OnBoardingRepository.sendPasswordResetOTP(
    otp: ResetOtpRequest,
    token: String
) = noRetryService.sendPasswordResetOtp(
    otp,
    token, "https://beta.learning.example"
)
