package otp

/**
 * Events of the OTP entry view (OtpTextView.setOtpListener): every edit of the code, then whether
 * the code now has all its digits, with the code itself.
 */
interface OtpInputListener {
    fun onOtpTextChanged()

    fun onOtpComplete(isComplete: Boolean, otp: String)
}
