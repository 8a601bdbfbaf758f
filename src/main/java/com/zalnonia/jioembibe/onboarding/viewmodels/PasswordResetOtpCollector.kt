/*
 * Forwards each wrapped OTP verification result to the view model by emitting it into
 * verifyOtpFlow.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew

class PasswordResetOtpCollector(
    private val viewModel: HomeWorkOnboardViewModel
) {
    suspend fun collect(wrapper: DataWrapper<OtpResponseNew>) {
        viewModel.verifyOtpFlow.emit(wrapper)
    }
}
