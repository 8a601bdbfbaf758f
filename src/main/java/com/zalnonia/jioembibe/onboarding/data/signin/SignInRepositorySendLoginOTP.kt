package com.zalnonia.jioembibe.onboarding.data.signin

import collector.ResultCollector
import com.zalnonia.jioembibe.onboarding.domain.NewSignInRequest
import onboarding.OnboardingRepository

class SignInRepositorySendLoginOTP(
    private val dataSourceHolder: OnboardingRepository,
    private val signInRequest: NewSignInRequest,
    private val phone: String

) {
    /**
     * Emits exactly one result per call and returns Unit; if sendLoginOTP throws, nothing is
     * emitted.
     */
    suspend fun run(collector: ResultCollector<String>) {
        collector.emit(
            dataSourceHolder.remoteSource.sendLoginOTP(signInRequest, phone)
        )
    }
}
