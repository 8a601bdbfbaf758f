/*
 * Requests a login OTP for a sign-in request and device through noRetryService.
 */
package com.zalnonia.jioembibe.onboarding.data.signin

import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.onboarding.domain.NewSignInRequest
import onboarding.OnboardingRemoteSource as SignInRemoteDataSource

/**
 * Adds a fixed URL string and LocaleHelper.currentLocale, which is read on each call.
 */
suspend fun SignInRemoteDataSource.sendLoginOTP(
    mobileNumber: NewSignInRequest, deviceID: String
) = noRetryService.sendLoginOtp(
    mobileNumber,
    deviceID,
    "https://beta.learning.example",
    LocaleHelper.currentLocale,
)
