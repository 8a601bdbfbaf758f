/*
 * Works like the feedback call: a user id and token fixed at construction are forwarded to
 * deleteOrDeactivateReSendOtp.
 */
package com.zalnonia.jioembibe.onboarding.data.signin

import onboarding.OnboardingRepository

class SignInRepositoryDeleteOrDeactivateReSendOtp(
    private val dataSourceHolder: OnboardingRepository,
    private val userId: String,
    private val token: String

) {
    suspend fun run() =
        dataSourceHolder.remoteSource.deleteOrDeactivateReSendOtp(
            userId,
            token
        )
}
