package com.zalnonia.jioembibe.onboarding.data.signin

import onboarding.OnboardingRemoteSource as SignInRemoteDataSource

/**
 * Named arguments keep userId and token matched even if the service reorders its parameters.
 */
suspend fun SignInRemoteDataSource.deleteOrDeactivateReSendOtp(userId: String, token: String) =
    noRetryService.resendOtpWithToken(
        userId = userId,
        token = token,
    )
