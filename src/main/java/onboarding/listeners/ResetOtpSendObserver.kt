/*
 * Handles the DataWrapper from the forgot-password OTP send. On SUCCESS with statusCode "200" it
 * hides the keyboard and opens the OTP screen, passing the screen name and the identifier the user
 * entered. Any other SUCCESS code shows the server message in tvAction. ERROR only re-enables
 * tvHint, and LOADING does nothing.
 */
package onboarding.listeners

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import validation.InputValidator
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_PasswordResetFragment

class ResetOtpSendObserver(private val fragment: WL_PasswordResetFragment):Observer<Any?> {
    override fun onChanged(data: Any?) {
        // This is an unchecked cast, so null data or a value that is not a DataWrapper throws
        // here.
        val response = data as DataWrapper<OtpResponseNew?>
        when (response.status) {
            DataWrapper.Status.SUCCESS -> {
                val statusCode=response.data?.statusCode
                val message=response.data?.message
                // A null statusCode, from missing data, does not equal "200" and falls through to
                // the message path.
                if (statusCode == "200") {
                    fragment.hideKeyboard2()
                    val bundle = Bundle().apply {
                        putString("screen_name",
                            "forgot_password"
                        )
                        // String has no putString, so these calls go to the enclosing Bundle. The
                        // text is stored under exactly one key: email_id when
                        // InputValidator.isEmail accepts it, and mobile_no otherwise.
                        fragment.binding?.etFirst?.text.toString().apply {
                            if (InputValidator.isEmail(this)) {
                                putString("email_id", this)
                            } else {
                                putString("mobile_no", this)
                            }
                        }
                    }
                    val controller = NavHostFragment.findNavController(fragment)
                    // Navigate only when the current destination offers this action
                    if (controller.currentDestination?.getAction(R.id.action_password_reset_to_otp_fragment) != null) {
                        // Passing null NavOptions means the action's own navigation options apply.
                        controller.navigate(
                            R.id.action_password_reset_to_otp_fragment,bundle, null
                        )
                    }
                } else {
                    fragment.binding?.tvAction?.text=message
                    fragment.binding?.tvAction?.visibility=View.VISIBLE
                }
            }
            DataWrapper.Status.LOADING->{

            }
            DataWrapper.Status.ERROR->{
                // No message is shown for ERROR; only tvHint is enabled again.
                fragment.binding?.tvHint?.isEnabled=true
            }
        }
    }
}
