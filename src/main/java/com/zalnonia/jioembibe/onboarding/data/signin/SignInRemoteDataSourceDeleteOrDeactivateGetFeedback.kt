/*
 * Requests account-operation feedback for a user and token through noRetryService, forwarding both
 * unchanged.
 */
package com.zalnonia.jioembibe.onboarding.data.signin

import onboarding.OnboardingRemoteSource as SignInRemoteDataSource

suspend fun SignInRemoteDataSource.deleteOrDeactivateGetFeedback(userId: String, token: String) =
    noRetryService.getAccountOperationFeedback(
        userId, token
    )
