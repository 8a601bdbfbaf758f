/*
 * Verifies a password-reset OTP with the stored OTP token and passes each result, as a flow, to a
 * PasswordResetOtpCollector bound to this model.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import androidx.lifecycle.asFlow
import com.zalnonia.jioembibe.onboarding.domain.OtpRequestNew
import kotlinx.coroutines.flow.collectLatest

/**
 * A LiveData-backed flow does not complete by itself, so this call suspends until its coroutine is
 * cancelled.
 */
suspend fun HomeWorkOnboardViewModel.verifyPasswordResetOtpBlock(otpRequest: OtpRequestNew) =
    signUpUseCase.verifyPasswordResetOTP(
        otpRequest,
        persistenceManager.getOtpToken()
    ).asFlow().collectLatest(PasswordResetOtpCollector(this)::collect)
