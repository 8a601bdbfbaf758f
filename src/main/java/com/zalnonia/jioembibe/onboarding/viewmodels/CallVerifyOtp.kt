/*
 * Verifies the OTP against the stored OTP token and writes each LiveData result straight into
 * verifyOtpState.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun HomeWorkOnboardViewModel.callVerifyOtp(otp: String) {
    signUpUseCase
        .newVerifyOtp(otp, persistenceManager.getOtpToken())
        .asFlow().collectLatest {
            verifyOtpState.value = it
        }
}
