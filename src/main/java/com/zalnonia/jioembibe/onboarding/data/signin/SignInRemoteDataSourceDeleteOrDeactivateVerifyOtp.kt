/*
 * Verifies a deactivate OTP by passing the user, token and OtpVerifyRequest body positionally to
 * noRetryService.
 */
package com.zalnonia.jioembibe.onboarding.data.signin

import com.zalnonia.jioembibe.onboarding.domain.delete.OtpVerifyRequest
import onboarding.OnboardingRemoteSource as SignInRemoteDataSource

suspend fun SignInRemoteDataSource.deleteOrDeactivateVerifyOtp(
    userId: String, token: String, otp: OtpVerifyRequest
) = noRetryService.verifyDeactivateOtp(
    userId, token, otp
)
