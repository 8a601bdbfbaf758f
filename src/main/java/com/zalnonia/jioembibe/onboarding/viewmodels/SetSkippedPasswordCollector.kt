/*
 * Stores each skipped-password result in skipPasswordState, replacing the previous value instead
 * of queuing it.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import com.zalnonia.jioembibe.onboarding.domain.SkipPasswordResponse
import com.zalnonia.core.data.DataWrapper

class SetSkippedPasswordCollector(
    private val viewModel: HomeWorkOnboardViewModel
) {
    suspend fun collect(wrapper: DataWrapper<SkipPasswordResponse>) {
        viewModel.skipPasswordState.value = wrapper
    }
}
