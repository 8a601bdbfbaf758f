package com.zalnonia.jioembibe.onboarding.viewmodels

import com.zalnonia.core.data.DataWrapper

class SetSkippedPasswordCollector(
    private val viewModel: HomeWorkOnboardViewModel
) {
    suspend fun collect(wrapper: DataWrapper<*>) {
        // Each result replaces the previous one held in skipPasswordState.
        viewModel.skipPasswordState.value = wrapper
    }
}
