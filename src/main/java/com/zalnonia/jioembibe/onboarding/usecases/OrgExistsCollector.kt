/*
 * Forwards each untyped DataWrapper unchanged into the private LiveDataScope, so a
 * DataWrapper<Any> flow can feed LiveData.
 */
package com.zalnonia.jioembibe.onboarding.usecases

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import kotlinx.coroutines.flow.FlowCollector

class OrgExistsCollector(
    private val collector: LiveDataScope<DataWrapper<Any>>,
) : FlowCollector<DataWrapper<Any>> {
    override suspend fun emit(data: DataWrapper<Any>) {
        collector.emit(data)
    }
}
