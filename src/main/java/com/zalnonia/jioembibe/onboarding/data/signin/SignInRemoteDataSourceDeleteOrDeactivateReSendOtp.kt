package com.zalnonia.jioembibe.onboarding.data.signin

import onboarding.OnboardingRemoteSource as SignInRemoteDataSource

/**
 * Positional arguments, as in the other delete-or-deactivate calls: the OTP token, then the locale.
 */
suspend fun SignInRemoteDataSource.deleteOrDeactivateReSendOtp(userId: String, token: String) =
    noRetryService.resendOtpWithToken(
        userId,
        token,
    )
