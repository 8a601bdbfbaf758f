/*
 * Sends the OTP-verified account update through the fragment's view model and hands each emitted
 * result to UpdateAccountResultHandler.
 */
package com.zalnonia.jioembibe.onboarding.view.wl_fragments

import androidx.lifecycle.asFlow
import com.zalnonia.jioembibe.onboarding.domain.UpdateAccountInfoRequest
import kotlinx.coroutines.flow.collectLatest

class UpdateAccountInfoVerifyOtp(
    private val fragment: WL_OtpFragment,
    private val request: UpdateAccountInfoRequest
) {

    suspend fun run() {
        // The LiveData is collected as a Flow, so this suspends while collecting; the !! throws if
        // accountInfoViewModel is null.
        fragment.accountInfoViewModel!!.updateAccountInfoVerifyOtp(request)
            .asFlow().collectLatest { UpdateAccountResultHandler(fragment).handle(it) }
    }
}
