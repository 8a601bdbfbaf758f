/*
 * Reads the stored reset token, asks the sign-up use case to reset the password with it, and
 * relays each result to resetPasswordFlow through a ResetPasswordCollector.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import androidx.lifecycle.asFlow
import com.zalnonia.jioembibe.onboarding.domain.ResetPasswordRequest
import kotlinx.coroutines.flow.collectLatest

class ResetPasswordAction(
    private val viewModel: HomeWorkOnboardViewModel,
    private val reqBody: ResetPasswordRequest
) {
    suspend fun run() {
        val preferences = viewModel.persistenceManager.preferences

        // A missing or null token becomes an empty string, so the request is still sent.
        val resetToken = preferences.getString("reset_token", "") ?: ""
        val source = viewModel.signUpUseCase.resetPassword(reqBody, resetToken)

        val collector = ResetPasswordCollector(viewModel)
        // The flow comes from LiveData and does not complete on its own, so run suspends until its
        // coroutine is cancelled.
        source.asFlow().collectLatest(collector::collect)
    }
}
