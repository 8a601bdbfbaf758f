/*
 * Emits a password-reset OTP result on otpFlow, and the call may suspend until the flow accepts
 * it.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew

suspend fun HomeWorkOnboardViewModel.getPasswordResetOtpCollector(response: DataWrapper<OtpResponseNew>) {
    otpFlow.emit(response)
}
