/*
 * Captures a user id and token at construction and passes them, in that order, to the remote
 * source's deleteOrDeactivateGetFeedback.
 */
package com.zalnonia.jioembibe.onboarding.data.signin

import onboarding.OnboardingRepository

class SignInRepositoryDeleteOrDeactivateGetFeedback(
    private val dataSourceHolder: OnboardingRepository,
    private val userId: String,
    private val token: String

) {
    suspend fun run() =
        dataSourceHolder.remoteSource.deleteOrDeactivateGetFeedback(
            userId,
            token
        )
}
