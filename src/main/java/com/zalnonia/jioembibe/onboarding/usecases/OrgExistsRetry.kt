package com.zalnonia.jioembibe.onboarding.usecases

import com.zalnonia.core.data.DataWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class OrgExistsRetry {
    // Allows two retries, each after a one-second pause that shows loading again.
    suspend operator fun invoke(
        collector: FlowCollector<DataWrapper<Any>>,
        cause: Throwable,
        attempt: Long,
    ): Boolean {
        // retryWhen counts attempts from zero, so attempts 0 and 1 retry and attempt 2 gives up.
        // That is three runs at most.
        if (attempt >= 2) {
            // Returning false rethrows the cause to the downstream catch.
            return false
        }

        delay(1000)
        collector.emit(DataWrapper(DataWrapper.Status.LOADING, null, null, 0))
        return true
    }
}
