package com.zalnonia.jioembibe.onboarding.viewmodels

import com.zalnonia.jioembibe.onboarding.domain.SignInResponse
import com.zalnonia.core.data.DataWrapper

class SignInByMobileCollector(
    private val viewModel: HomeWorkOnboardViewModel
) {
    suspend fun collect(wrapper: DataWrapper<SignInResponse>) {
        viewModel.signInState.value = wrapper
        // Clears the entered identifier on every emitted result, not only success.
        viewModel.mobileOrEmailState.value = ""
    }
}
