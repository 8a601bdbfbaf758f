package com.zalnonia.jioembibe.onboarding.usecases

import com.zalnonia.core.data.DataWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the resend OTP request.
 */
class NewResendOtpErrorHandler {
    suspend fun FlowCollector<Any>.handle(cause: Throwable) {
        // A cause with no message yields the error text "null".
        emit(DataWrapper.error(cause.message.toString(), null))
    }
}
