package com.zalnonia.jioembibe.onboarding.usecases

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards resend OTP results to the live data scope.
 */
/**
 * Passes each resend value unchanged to the LiveData scope, in arrival order.
 */
class NewResendOtpCollector(val collector: LiveDataScope<DataWrapper<*>>) :
    FlowCollector<DataWrapper<*>> {

    override suspend fun emit(value: DataWrapper<*>) {
        collector.emit(value)
    }

}
