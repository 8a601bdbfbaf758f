package com.zalnonia.jioembibe.onboarding.usecases

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.OrgResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each org lookup value to the LiveData scope unchanged and in order.
 */
class OrgExistsCollector(val collector: LiveDataScope<DataWrapper<OrgResponse>>) :
    FlowCollector<DataWrapper<OrgResponse>> {

    override suspend fun emit(value: DataWrapper<OrgResponse>) {
        collector.emit(value)
    }

}
