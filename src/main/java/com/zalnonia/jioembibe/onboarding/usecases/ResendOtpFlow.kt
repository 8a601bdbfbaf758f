/*
 * Runs the resend-OTP request for a LiveData builder: it emits LOADING, retries failures, and
 * turns a final failure into an ERROR wrapper.
 */
package com.zalnonia.jioembibe.onboarding.usecases

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen

suspend fun SignUpUseCase.resendOtpFlow(scope: LiveDataScope<DataWrapper<*>>, otpToken: String) {
    // Emitted before the request so LOADING shows at once, not only on retries.
    scope.emit(DataWrapper(DataWrapper.Status.LOADING, null, null, 0))
    // catch sits after retryWhen, so it only sees the error left once both retries failed; its
    // ERROR wrapper also reaches the collector.
    repository.newResendOtp(otpToken)
        .retryWhen { _, retryCount ->
            // up to two retries, one second apart, showing loading again before each
            if (retryCount >= 2) return@retryWhen false
            delay(1000L)
            emit(DataWrapper(DataWrapper.Status.LOADING, null, null, 0))
            true
        }
        .catch { error ->
            emit(DataWrapper(DataWrapper.Status.ERROR, null, error.message.toString(), 0))
        }
        .collect(NewResendOtpCollector(scope))
}
