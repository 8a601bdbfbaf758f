/*
 * Emits each password reset result wrapper into the view model's resetPasswordFlow for observers
 * to pick up.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.ResetPasswordResponse

class ResetPasswordCollector(
    private val viewModel: HomeWorkOnboardViewModel
) {
    suspend fun collect(wrapper: DataWrapper<ResetPasswordResponse>) {
        viewModel.resetPasswordFlow.emit(wrapper)
    }
}
