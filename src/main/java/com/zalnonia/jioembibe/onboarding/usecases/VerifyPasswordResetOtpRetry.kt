/*
 * Serves as the retryWhen predicate for the verify-reset-OTP flow, deciding whether a failure is
 * retried and emitting LOADING before each retry.
 */
package com.zalnonia.jioembibe.onboarding.usecases

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class VerifyPasswordResetOtpRetry {
    // Allows two retries, each after a one-second pause that shows loading again.
    suspend operator fun invoke(collector: FlowCollector<DataWrapper<OtpResponseNew>>, cause: Throwable, attempt: Long): Boolean {
        // attempt starts at 0, so failures 0 and 1 are retried and the third failure stops
        // retrying, for three runs in total.
        if (attempt >= 2) {
            return false
        }

        delay(1000)
        collector.emit(DataWrapper(DataWrapper.Status.LOADING, null, null, 0))
        return true
    }
}
