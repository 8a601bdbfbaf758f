/*
 * Handles two login-screen buttons, chosen by mode. Mode 0 opens sign-up; any other mode toggles
 * between password and OTP sign-in. The toggle keeps no state of its own: it reads the errorText
 * label, which names the option the user can switch to. When the label reads the OTP option, this
 * listener sets up the OTP view itself and rewrites the label to the password option. When it
 * reads the password option, the work is left to switchToOtpLogin.
 */
package app.listeners

import android.view.View
import android.widget.EditText
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.view.fragments.LoginFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import logging.Logger
import androidx.navigation.fragment.NavHostFragment
import validation.InputValidator

class LoginButtonClickListener(val fragment: LoginFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                SignSignUpSegmentUtils.trackSignInMobileEmailMobile("Create New Account", "SI_New_Sign_Up_Click")
                try {
                    // Cleared before navigating, and stays cleared even if navigation then fails.
                    fragment.isUserDetailsTracked = false
                    val navController = NavHostFragment.findNavController(fragment)
                    val currentDest = navController.currentDestination
                    // Navigation is guarded so a click made after leaving the login destination
                    // does nothing.
                    if (currentDest != null && currentDest.getAction(R.id.action_LoginFragment_to_SignupFragment) != null) {
                        navController.navigate(R.id.action_LoginFragment_to_SignupFragment, null, null)
                    }
                } catch (e: Exception) {
                    // Failures are both printed and sent to Logger; the user stays on the login
                    // screen.
                    e.printStackTrace()
                    Logger.logException(e)
                }
            }

            else -> {
                val binding = fragment.binding
                // toString on a null chain yields the text "null", which matches neither label, so
                // only the email-field check at the end runs.
                val errorStr = binding?.errorText?.text.toString()
                val context = fragment.getContext()
                val passwordStr = context?.getString(R.string.sign_in_using_password)
                // A null context gives a null label, and the comparison is then false.
                if (errorStr.equals(passwordStr, ignoreCase = true)) {
                    fragment.switchToOtpLogin()
                    SignSignUpSegmentUtils.trackSignInMobileEmailMobile("Sign In Using Password", "SI_Sign_In_Password_Click")
                    Utils.trackScreenView("SignIn - User Details")
                } else {
                    val binding2 = fragment.binding
                    val errorStr2 = binding2?.errorText?.text.toString()
                    val currentContext = fragment.getContext()
                    val otpStr = currentContext?.getString(R.string.sign_in_using_otp)
                    // Compared case-insensitively, like the password check, so label casing does
                    // not affect the toggle.
                    if (errorStr2.equals(otpStr, ignoreCase = true)) {
                        fragment.binding?.ctaLayout?.textView?.setText(fragment.getString(R.string.getotp))
                        val emailInput = fragment.binding?.emailEdit?.text?.toString()
                        // The button shows loading only when the field holds a valid mobile
                        // number; an unread field counts as invalid.
                        fragment.setSignInButtonLoading(emailInput != null && InputValidator.isValidMobile(emailInput))
                        fragment.binding?.signInText?.setText(fragment.getString(R.string.txt_fnt_mobile_email))
                        fragment.binding?.footerLayout?.subtitle?.setVisibility(View.VISIBLE)
                        // Rewriting the label to the password option makes the next click take the
                        // other branch.
                        fragment.binding?.errorText?.setText(fragment.getString(R.string.sign_in_using_password))
                        fragment.animateLayoutAndShowView(fragment.binding?.container, fragment.binding?.footerLayout?.subtitle)
                        SignSignUpSegmentUtils.trackSignInMobileEmailMobile("Sign In Using OTP", "SI_Sign_In_OTP_Click")
                        Utils.trackScreenView("SignIn - User Details")
                    }
                }
                // Runs after either branch, even when neither label matched. The cast needs a
                // binding with an EditText, and it throws otherwise. An empty field moves the
                // title view up.
                val text = (fragment.binding?.emailEdit as EditText).text
                if (text == null || text.length == 0) {
                    fragment.moveViewUp(fragment.binding?.titleText)
                }
            }
        }
    }
}
