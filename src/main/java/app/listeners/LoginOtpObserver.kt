/*
 * Observes a login request result and acts only on a wrapped SUCCESS. When the response carries
 * status code "200", it builds a bundle for the OTP screen and navigates there from the login
 * fragment. Any other code shows the response message in the title text, and non-SUCCESS wrappers
 * are ignored.
 */
package app.listeners

import android.os.Bundle
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import com.zalnonia.jioembibe.onboarding.view.fragments.LoginFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import validation.InputValidator

class LoginOtpObserver(
    val loginFragment: LoginFragment,
    val identifier:String
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        // The cast assumes every emitted value is a DataWrapper; anything else throws
        // ClassCastException.
        val dataWrapper = data as DataWrapper<*>
        if (dataWrapper.status == DataWrapper.Status.SUCCESS) {
            val response: OtpResponseNew? = dataWrapper.data as OtpResponseNew?
            val status: String? = response?.statusCode
            val message: String? = response?.message

            if (status == "200") {
                with(loginFragment) {
                    isInputValid
                    val bundle = Bundle()
                    bundle.putString("screen_name", "forgot_password")
                    // The identifier goes under email_id when it validates as an email and under
                    // mobile_no otherwise, so the OTP screen receives exactly one of the two keys.
                    if (InputValidator.isEmail(identifier)) {
                        bundle.putString("email_id", identifier)
                    } else {
                        bundle.putString("mobile_no", identifier)
                    }
                    binding?.passwordEdit?.text?.clear()
                    val controller = NavHostFragment.findNavController(this)
                    // Navigate only when the current destination offers this action
                    if (controller.currentDestination?.getAction(R.id.action_login_to_otp) != null) {
                        controller.navigate(R.id.action_login_to_otp, bundle, null)
                    }
                }
            } else {
                with(loginFragment) {
                    binding?.titleText?.text =  message
                    showView(binding?.titleText)
                }
            }
        }
    }
}
