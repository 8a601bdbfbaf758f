/*
 * Turns a wrapped account-update result into feedback on the fragment: success shows a long toast
 * and then calls observeConnectedProfile, error shows an error message, and any other status does
 * nothing.
 */
package com.zalnonia.jioembibe.onboarding.view.wl_fragments

import android.widget.Toast
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.domain.UpdateAccountResponse

class UpdateAccountResultHandler(private val fragment: WL_OtpFragment) {

    fun handle(dataFromResource: DataWrapper<out UpdateAccountResponse>) {
        when (dataFromResource.status) {
            Status.SUCCESS -> {
                // requireContext throws if the fragment is no longer attached.
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.success_updated), Toast.LENGTH_LONG
                ).show()
                fragment.observeConnectedProfile()
            }
            Status.ERROR -> {
                // An error can still carry a response body; its message, when non-null, is shown
                // as an OTP error instead of the wrapper's message and status code.
                val error = dataFromResource.data
                val message = error?.message
                if (message != null) {
                    fragment.showOtpError(message)
                } else {
                    fragment.showSubmitError(
                        dataFromResource.message,
                        dataFromResource.statusCode
                    )
                }
            }
            else -> {}
        }
    }
}
