/*
 * Adapts a LiveDataScope to the FlowCollector interface, so a flow of sign-up response wrappers
 * can be collected straight into LiveData; each wrapper is forwarded unchanged.
 */
package com.zalnonia.jioembibe.onboarding.usecases

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.NewSignUpBodyResponse
import kotlinx.coroutines.flow.FlowCollector

class NewSignUpCollector(val collector: LiveDataScope<DataWrapper<NewSignUpBodyResponse>>) :
    FlowCollector<DataWrapper<NewSignUpBodyResponse>> {

    override suspend fun emit(value: DataWrapper<NewSignUpBodyResponse>) {
        collector.emit(value)
    }

}
