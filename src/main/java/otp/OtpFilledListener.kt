package otp

import android.view.View
import com.zalnonia.monetisation.ui.billing.BillingVerificationFragment

/**
 * The invoice OTP screen's listener on its code field: any edit hides the last error, as a resend
 * does.
 */
class OtpFilledListener(private val fragment: BillingVerificationFragment) : OtpInputListener {
    override fun onOtpTextChanged() {
        fragment.binding?.errorText?.visibility = View.GONE
    }

    override fun onOtpComplete(isComplete: Boolean, otp: String) {
        if (isComplete) fragment.binding?.errorText?.visibility = View.GONE
    }
}
