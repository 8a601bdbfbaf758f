package com.zalnonia.jioembibe.onboarding.usecases

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards resend OTP results to the live data scope.
 */
class NewResendOtpCollector(
    private val scope: LiveDataScope<DataWrapper<OtpResponseNew?>>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Values that are not a DataWrapper throw ClassCastException; the type argument goes
        // unchecked.
        scope.emit(value as DataWrapper<OtpResponseNew?>)
    }
}
