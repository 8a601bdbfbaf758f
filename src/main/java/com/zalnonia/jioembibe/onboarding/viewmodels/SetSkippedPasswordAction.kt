/*
 * Submits a skipped-password request through the sign-up use case along with two tokens, then
 * copies every result into skipPasswordState through a SetSkippedPasswordCollector.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import androidx.lifecycle.asFlow
import com.zalnonia.jioembibe.onboarding.domain.SetSkippedPasswordRequest
import kotlinx.coroutines.flow.collectLatest

class SetSkippedPasswordAction(
    private val viewModel: HomeWorkOnboardViewModel,
    private val sessionToken: String,
    private val reqBody: SetSkippedPasswordRequest
) {
    suspend fun run() {
        // Sends the constructor's sessionToken first, then the stored zalnonia token.
        val source = viewModel.signUpUseCase.setSkippedPassword(
            sessionToken,
            viewModel.persistenceManager.getZalnoniaToken(),
            reqBody
        )
        val collector = SetSkippedPasswordCollector(viewModel)
        // The LiveData-backed flow never completes by itself, so collection lasts until the
        // calling coroutine is cancelled.
        source.asFlow().collectLatest(collector::collect)
    }
}
