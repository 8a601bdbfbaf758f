/*
 * Puts a mobile sign-in result into otpState as an OTP response wrapper, then resets
 * mobileOrEmailState to an empty string.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import com.zalnonia.core.data.DataWrapper

class SignInByMobileCollector(
    private val viewModel: HomeWorkOnboardViewModel
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(wrapper: DataWrapper<*>) {
        // Due to erasure, only the DataWrapper type is checked at runtime, not its payload.
        viewModel.otpState.value = wrapper as DataWrapper<OtpResponseNew>
        viewModel.mobileOrEmailState.value = ""
    }
}
