/*
 * Signs in through onboardingService, not noRetryService, passing the request body and device ID
 * positionally.
 */
package com.zalnonia.jioembibe.onboarding.data.signin

import com.zalnonia.jioembibe.onboarding.domain.SigninRequest
import onboarding.OnboardingRemoteSource as SignInRemoteDataSource

suspend fun SignInRemoteDataSource.signin(
    body: SigninRequest, deviceId: String
) = onboardingService.signIn(
    body, deviceId
)
