package com.zalnonia.jioembibe.onboarding.data.sigup

import com.zalnonia.core.data.DataWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * The organisation lookup that OrgExistsFlow runs and retries: one answer of the repository's
 * source for the given origin, as a DataWrapper.
 */
class OrgExistsSource(private val repository: SignUpRepository, private val origin: String) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<DataWrapper<Any>>) {
        collector.emit(repository.dataSource.execute { repository.dataSource.orgExists(origin) } as DataWrapper<Any>)
    }
}
