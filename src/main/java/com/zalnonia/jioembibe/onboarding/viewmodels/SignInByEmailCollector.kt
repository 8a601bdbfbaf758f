package com.zalnonia.jioembibe.onboarding.viewmodels

import com.zalnonia.core.data.DataWrapper

class SignInByEmailCollector(
    private val viewModel: HomeWorkOnboardViewModel
) {
    suspend fun collect(wrapper: DataWrapper<*>) {
        // Same handling as the mobile collector: store the result, then clear the identifier.
        viewModel.signInState.value = wrapper
        viewModel.mobileOrEmailState.value = ""
    }
}
