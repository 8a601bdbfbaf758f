/*
 * Passes a user id, token and OtpVerifyRequest, all fixed at construction, to
 * deleteOrDeactivateVerifyOtp and returns its result unchanged.
 */
package com.zalnonia.jioembibe.onboarding.data.signin

import com.zalnonia.jioembibe.onboarding.domain.delete.OtpVerifyRequest
import onboarding.OnboardingRepository

class SignInRepositoryDeleteOrDeactivateVerifyOtp(
    private val dataSourceHolder: OnboardingRepository,
    private val userId: String,
    private val token: String,
    private val otpVerifyRequest: OtpVerifyRequest

) {
    /**
     * As a suspend function, this must be called from inside a coroutine.
     */
    suspend fun run() =
        dataSourceHolder.remoteSource.deleteOrDeactivateVerifyOtp(
            userId,
            token,
            otpVerifyRequest
        )
}
