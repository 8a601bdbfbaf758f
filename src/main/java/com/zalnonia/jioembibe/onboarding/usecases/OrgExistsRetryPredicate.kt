/*
 * Retry predicate for OrgResponse flows, matching the retryWhen block and emitting LOADING before
 * each retry.
 */
package com.zalnonia.jioembibe.onboarding.usecases

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.OrgResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataWrapper<OrgResponse>>.orgExistsRetry(
    _ERROR: Throwable,
    retryCount: Long
): Boolean {
    // retryCount starts at 0, so counts 0 and 1 retry after a one-second pause and 2 stops: three
    // attempts at most.
    if (retryCount >= 2) return false//after retry 2 give up
    delay(1000L)
    emit(DataWrapper(DataWrapper.Status.LOADING, null, null, 0))
    return true
}
