/*
 * Decides, by attempt count alone, whether a failed resend OTP flow retries, pausing a second
 * first.
 */
package com.zalnonia.jioembibe.onboarding.usecases

import com.zalnonia.core.data.DataWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Retry handler for the resend OTP request.
 */
class NewResendOtpRetryHandler {
    suspend fun FlowCollector<Any>.retry(cause: Throwable, attempt: Long): Boolean {
        // Attempts 0 and 1 return true, and 2 or more return false.
        if (attempt < 2) {
            delay(1000)
            emit(DataWrapper.loading(null))
            return true
        }
        return false
    }
}
