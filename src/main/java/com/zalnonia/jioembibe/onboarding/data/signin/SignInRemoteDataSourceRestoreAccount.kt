/*
 * Restores a user's account through noRetryService, forwarding deleteAllData unchanged as the
 * second argument.
 */
package com.zalnonia.jioembibe.onboarding.data.signin

import onboarding.OnboardingRemoteSource as SignInRemoteDataSource

suspend fun SignInRemoteDataSource.restoreAccount(
    userId: String, deleteAllData: Boolean
) = noRetryService.restoreAccount(
    userId, deleteAllData
)
