/*
 * Bundles a user id, token, OTP and FeedbackRequest and forwards all four to
 * deleteOrDeactivateSendOtp.
 */
package com.zalnonia.jioembibe.onboarding.data.signin

import com.zalnonia.jioembibe.onboarding.domain.delete.FeedbackRequest
import onboarding.OnboardingRepository

class SignInRepositoryDeleteOrDeactivateSendOtp(
    private val dataSourceHolder: OnboardingRepository,
    private val userId: String,
    private val token: String,
    private val otp: String,
    private val feedbackRequest: FeedbackRequest

) {
    /**
     * Arguments go in constructor order; run keeps no state, so each call makes a fresh remote
     * request with the same values.
     */
    suspend fun run() =
        dataSourceHolder.remoteSource.deleteOrDeactivateSendOtp(
            userId,
            token, otp,
            feedbackRequest
        )
}
