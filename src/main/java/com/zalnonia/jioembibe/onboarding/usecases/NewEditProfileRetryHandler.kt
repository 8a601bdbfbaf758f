/*
 * Decides, by attempt count alone, whether a failed edit profile flow retries, emitting loading
 * before each retry.
 */
package com.zalnonia.jioembibe.onboarding.usecases

import com.zalnonia.core.data.DataWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Retry handler for the edit profile request.
 */
class NewEditProfileRetryHandler {
    suspend fun FlowCollector<Any>.retry(cause: Throwable, attempt: Long): Boolean {
        val numAttempts = 2L
        // Attempts 0 and 1 return true, and 2 or more return false.
        if (attempt < numAttempts) {
            delay(1000)
            emit(DataWrapper.loading(null))
            return true
        } else {
            return false
        }
    }
}
