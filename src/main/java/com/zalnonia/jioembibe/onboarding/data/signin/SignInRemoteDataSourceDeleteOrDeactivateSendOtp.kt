/*
 * Sends the deactivate OTP request, forwarding user, token, OTP and feedback request to
 * noRetryService in order.
 */
package com.zalnonia.jioembibe.onboarding.data.signin

import com.zalnonia.jioembibe.onboarding.domain.delete.FeedbackRequest
import onboarding.OnboardingRemoteSource as SignInRemoteDataSource

suspend fun SignInRemoteDataSource.deleteOrDeactivateSendOtp(
    userId: String, token: String, otp: String, request: FeedbackRequest
) = noRetryService.sendDeactivateOtp(
    userId, token, otp, request
)
