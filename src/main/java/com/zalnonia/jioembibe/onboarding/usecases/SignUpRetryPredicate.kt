/*
 * Retry predicate for NewSignUpBodyResponse flows, matching the retryWhen block; each allowed
 * retry re-emits LOADING first.
 */
package com.zalnonia.jioembibe.onboarding.usecases

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.NewSignUpBodyResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataWrapper<NewSignUpBodyResponse>>.signUpRetry(
    _ERROR: Throwable,
    retryCount: Long
): Boolean {
    // Counts 0 and 1 wait one second and retry; count 2 gives up, so three attempts at most.
    if (retryCount >= 2) return false//after retry 2 give up
    delay(1000L)
    emit(DataWrapper(DataWrapper.Status.LOADING, null, null, 0))
    return true
}
