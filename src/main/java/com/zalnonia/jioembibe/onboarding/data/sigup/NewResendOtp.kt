package com.zalnonia.jioembibe.onboarding.data.sigup

import app.onboarding.OnBoardingRepository
import com.zalnonia.core.utils.LocaleHelper

/**
 * Goes through noRetryService, with the current locale read on each call.
 */
suspend fun OnBoardingRepository.newResendOtp(
    otp: String
) = noRetryService.resendOtp(
    otp,
    "https://beta.learning.example",
    LocaleHelper.currentLocale
)
