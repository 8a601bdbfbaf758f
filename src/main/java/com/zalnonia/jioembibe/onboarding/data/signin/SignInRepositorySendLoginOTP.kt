/*
 * Requests a login OTP and emits the result into a caller-supplied FlowCollector rather than
 * returning it.
 */
package com.zalnonia.jioembibe.onboarding.data.signin

import kotlinx.coroutines.flow.FlowCollector
import com.zalnonia.jioembibe.onboarding.domain.NewSignInRequest
import onboarding.OnboardingRepository

class SignInRepositorySendLoginOTP(
    private val dataSourceHolder: OnboardingRepository,
    private val signInRequest: NewSignInRequest,
    private val phone: String

) {
    suspend fun run(collector: FlowCollector<Any?>) {
        // Emits one value per run call; the collector is typed Any?, so receivers get no static
        // type for it.
        collector.emit(
            dataSourceHolder.remoteSource.sendLoginOTP(signInRequest, phone)
        )
    }
}
