/*
 * Function object over an Anko AsyncContext that saves a non-null connected-profile response
 * through the profile model's use case, ignoring the context.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse

class ProfileViewModelSetConnectProfilesToDb(private val viewModel: ProfileViewModel, private val response: ConnectedProfileResponse) : (AsyncContext<*>) -> Unit {

    override fun invoke(event: AsyncContext<*>) {
        viewModel.whoLearningUseCase.saveConnectedProfiles(response)
    }
}
