/*
 * Retry predicate for OtpResponseNew flows, matching the retryWhen block; LOADING is re-emitted
 * before each retry.
 */
package com.zalnonia.jioembibe.onboarding.usecases

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataWrapper<OtpResponseNew>>.verifyOtpRetry(
    _ERROR: Throwable,
    retryCount: Long
): Boolean {
    // Counts 0 and 1 pause one second then retry; count 2 returns false, capping attempts at
    // three.
    if (retryCount >= 2) return false//after retry 2 give up
    delay(1000L)
    emit(DataWrapper(DataWrapper.Status.LOADING, null, null, 0))
    return true
}
