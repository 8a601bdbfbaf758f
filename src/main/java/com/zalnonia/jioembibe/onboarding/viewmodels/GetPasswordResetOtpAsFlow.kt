/*
 * Requests a password-reset OTP with the stored org_token and forwards each result to
 * getPasswordResetOtpCollector.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import androidx.lifecycle.asFlow
import com.zalnonia.jioembibe.onboarding.domain.ResetOtpRequest
import kotlinx.coroutines.flow.collectLatest

suspend fun HomeWorkOnboardViewModel.getPasswordResetOtpAsFlow(
    requestBody: ResetOtpRequest,
) {
    signUpUseCase.sendPasswordResetOTP(
        requestBody,
        persistenceManager.getString2("org_token"),
    ).asFlow().collectLatest {
        getPasswordResetOtpCollector(it)
    }
}
