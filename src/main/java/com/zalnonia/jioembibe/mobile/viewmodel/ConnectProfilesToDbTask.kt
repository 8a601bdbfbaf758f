/*
 * Wraps a profile save as a callable for Anko's async context; invoking it passes the stored
 * response to the view model's saveConnectedProfiles and ignores the context.
 */
package com.zalnonia.jioembibe.mobile.viewmodel

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse

class ConnectProfilesToDbTask(
    private val viewModel: SearchViewModel,
    private val response: ConnectedProfileResponse
) : (AsyncContext<*>) -> Unit {
    override fun invoke(context: AsyncContext<*>) {
        viewModel.whoLearningUseCase.saveConnectedProfiles(response)
    }
}
