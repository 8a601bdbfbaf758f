/*
 * Puts a sign-in result into otpState as an OTP response wrapper and clears mobileOrEmailState to
 * an empty string.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import com.zalnonia.core.data.DataWrapper

class SignInByEmailCollector(
    private val viewModel: HomeWorkOnboardViewModel
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(wrapper: DataWrapper<*>) {
        // Generic types are erased, so this cast only checks that the value is a DataWrapper.
        viewModel.otpState.value = wrapper as DataWrapper<OtpResponseNew>
        viewModel.mobileOrEmailState.value = ""
    }
}
