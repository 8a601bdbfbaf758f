/*
 * Observes a forgot-password OTP request and acts only on SUCCESS. A statusCode of "200" hides the
 * keyboard and navigates to the OTP screen for the mobile number captured at construction. Any
 * other code, including a null from missing data, shows the response message in emailPhoneError.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import com.zalnonia.jioembibe.onboarding.view.fragments.ForgotPasswordFragment

class ForgotPasswordObserver(private val fragment: ForgotPasswordFragment, private val mobileNumber: String) :
    Observer<DataWrapper<*>> {

    override fun onChanged(otpResponse: DataWrapper<*>) {
        when (otpResponse.status) {
            DataWrapper.Status.SUCCESS -> {
                // The nullable cast lets null data through as null, which makes statusCode null
                // and leads to the error branch with a null message.
                val otpResponseNew = otpResponse.data as OtpResponseNew?
                val errorMessage = otpResponseNew?.statusCode
                val message = (otpResponse.data as OtpResponseNew?)?.message

                when (errorMessage) {
                    "200" -> {
                        fragment.hideKeyboard2()
                        fragment.navigateToOtp(mobileNumber)
                    }
                    else -> {
                        fragment.binding?.emailPhoneError?.text = message
                        fragment.showView(fragment.binding?.emailPhoneError)
                    }
                }

            }
            else -> {}
        }
    }

}
