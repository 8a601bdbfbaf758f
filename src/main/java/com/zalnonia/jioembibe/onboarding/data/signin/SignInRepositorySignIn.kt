/*
 * Forwards a SigninRequest and a device id to the remote signin call, with the device id passed as
 * its own argument alongside the request.
 */
package com.zalnonia.jioembibe.onboarding.data.signin

import com.zalnonia.jioembibe.onboarding.domain.SigninRequest
import onboarding.OnboardingRepository

class SignInRepositorySignIn(
    private val dataSourceHolder: OnboardingRepository,
    private val signinRequest: SigninRequest,
    private val deviceId: String

) {
    suspend fun run() =
        dataSourceHolder.remoteSource.signin(
            signinRequest,
            deviceId
        )
}
