/*
 * Sends a user id and the restoreFlag boolean to restoreAccount; unlike the delete calls, no token
 * is passed.
 */
package com.zalnonia.jioembibe.onboarding.data.signin

import onboarding.OnboardingRepository

class SignInRepositoryRestoreAccount(
    private val dataSourceHolder: OnboardingRepository,
    private val userId: String,
    private val restoreFlag: Boolean

) {
    suspend fun run() =
        dataSourceHolder.remoteSource.restoreAccount(userId, restoreFlag)
}
