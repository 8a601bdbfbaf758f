/*
 * Bundles a sign-in model with a connected-profile response into a function over an Anko
 * AsyncContext, which saves that response when called.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import org.jetbrains.anko.AsyncContext
import app.viewmodel3.SignInViewModel
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse

class LoginViewmodelSetConnectProfilesToDb(private val repository: SignInViewModel, private val response: ConnectedProfileResponse) : (AsyncContext<*>) -> Unit {

    /**
     * The context is ignored and no thread switch happens here, so the save runs on whichever
     * thread calls this.
     */
    override fun invoke(event: AsyncContext<*>) {
        repository.whoLearningUseCase.saveConnectedProfiles(response)
    }
}
