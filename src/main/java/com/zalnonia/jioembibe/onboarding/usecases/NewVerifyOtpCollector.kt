/*
 * Passes each DataWrapper of OtpResponseNew, whatever its status, unchanged into a LiveDataScope,
 * so such a flow can be collected directly into LiveData.
 */
package com.zalnonia.jioembibe.onboarding.usecases

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import kotlinx.coroutines.flow.FlowCollector

class NewVerifyOtpCollector(val collector: LiveDataScope<DataWrapper<OtpResponseNew>>) :
    FlowCollector<DataWrapper<OtpResponseNew>> {

    override suspend fun emit(value: DataWrapper<OtpResponseNew>) {
        collector.emit(value)
    }

}
