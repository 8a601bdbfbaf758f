/*
 * Lets a verify-reset-OTP flow be collected directly into a LiveDataScope by forwarding each
 * emitted DataWrapper unchanged and in order.
 */
package com.zalnonia.jioembibe.onboarding.usecases

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import kotlinx.coroutines.flow.FlowCollector

class VerifyPasswordResetOtpForwarder(
    private val collector: LiveDataScope<DataWrapper<OtpResponseNew>>,
) : FlowCollector<DataWrapper<OtpResponseNew>> {
    override suspend fun emit(data: DataWrapper<OtpResponseNew>) {
        collector.emit(data)
    }
}
