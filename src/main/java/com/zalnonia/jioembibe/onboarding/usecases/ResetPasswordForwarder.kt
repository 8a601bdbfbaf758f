/*
 * Adapts a LiveDataScope into a FlowCollector, so a reset-password flow can be collected straight
 * into LiveData, with each value passed on unchanged and in order.
 */
package com.zalnonia.jioembibe.onboarding.usecases

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.ResetPasswordResponse
import kotlinx.coroutines.flow.FlowCollector

class ResetPasswordForwarder(
    private val collector: LiveDataScope<DataWrapper<ResetPasswordResponse>>,
) : FlowCollector<DataWrapper<ResetPasswordResponse>> {
    override suspend fun emit(data: DataWrapper<ResetPasswordResponse>) {
        collector.emit(data)
    }
}
