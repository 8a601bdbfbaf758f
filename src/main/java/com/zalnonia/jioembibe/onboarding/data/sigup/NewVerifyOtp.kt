/*
 * Verifies an OTP through noRetryService.
 */
package com.zalnonia.jioembibe.onboarding.data.sigup

import app.onboarding.OnBoardingRepository
import com.zalnonia.jioembibe.onboarding.domain.OtpRequestNew

suspend fun OnBoardingRepository.newVerifyOtp(
    otp: String,
    token: String
) = run {
    // Wraps the bare otp string in OtpRequestNew, the request type that verifyOtp takes.
    val orn = OtpRequestNew(
        otp
    )
    // This call's result is the result of the run block, and so of the whole function.
    noRetryService.verifyOtp(orn, token, "https://beta.learning.example")
}
