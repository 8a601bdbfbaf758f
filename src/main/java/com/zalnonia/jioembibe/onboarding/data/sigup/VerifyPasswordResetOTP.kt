/*
 * Verifies a password reset OTP via noRetryService with the fixed base URL. It uses OtpRequestNew,
 * the same request type that newVerifyOtp builds.
 */
package com.zalnonia.jioembibe.onboarding.data.sigup

import app.onboarding.OnBoardingRepository
import com.zalnonia.jioembibe.onboarding.domain.OtpRequestNew

suspend fun OnBoardingRepository.verifyPasswordResetOTP(
    otp: OtpRequestNew,
    token: String
) = noRetryService.verifyPasswordResetOtp(
    otp,
    token,
    "https://beta.learning.example"
)
