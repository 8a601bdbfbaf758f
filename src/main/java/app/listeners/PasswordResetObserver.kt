/*
 * Handles the outcome of a password reset request for PasswordResetFragment. A received response
 * counts as success only when its status reads as "200", which shows the success result; any other
 * response puts the server message on the first input as an error. A failed request stops loading,
 * hides the keyboard and shows the failure result.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.ResetPasswordResponse
import com.zalnonia.jioembibe.onboarding.view.fragments.PasswordResetFragment

class PasswordResetObserver(private val fragment: PasswordResetFragment) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        val dataWrapper = response as DataWrapper<*>?
        when (dataWrapper!!.status.ordinal) {
            // Response received
            0 -> {
                // The status is turned into text, so a missing response or status becomes "null"
                // and falls to the error branch.
                val successMessage: String? = ((dataWrapper.data as ResetPasswordResponse?)?.status).toString()
                val messageSuccess: String? = (dataWrapper.data as ResetPasswordResponse?)?.message

                if (successMessage == "200") {
                    fragment.hideKeyboard2()
                    fragment.showResetResult(true)
                } else {
                    fragment.binding?.firstInputLayout?.error =
                        messageSuccess
                }
            }

            // Request failed
            1 -> {
                fragment.setLoading(false)
                fragment.hideKeyboard2()
                fragment.showResetResult(false)
            }
        }
    }
}
