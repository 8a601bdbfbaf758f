/*
 * type picks what a click does. 0 toggles the agreement checkbox icon together with the fragment's
 * passwordReady flag. Any other value switches the login form between password mode and OTP mode.
 * The form keeps no mode field of its own: the mode is read from fieldFiveView's current label,
 * and each branch swaps that label to offer the other mode next.
 */
package onboarding.listeners

import android.view.View
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_LoginFragment
import com.zalnonia.jioembibe.stylekit.util.Utils

class LoginClickListener constructor(
    private val fragment: WL_LoginFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            // Toggles the agreement checkbox
            0 -> {
                // passwordReady stands for whether the agreement is ticked; each click flips it
                // and shows the matching drawable.
                if (!fragment.passwordReady) {
                    fragment.binding?.icon?.setImageDrawable(fragment.context?.getDrawable(R.drawable.ic_tick_selected_login_agree))
                    fragment.passwordReady = true
                } else if (fragment.passwordReady) {
                    fragment.binding?.icon?.setImageDrawable(fragment.context?.getDrawable(R.drawable.bg_checkbox_unchecked))
                    fragment.passwordReady = false
                }
            }
            else -> {
                // The label is compared with the string resource, ignoring case. If the fragment
                // has no context, getString yields null, equals returns false, and neither branch
                // runs.
                if (fragment.binding?.fieldFiveView?.text.toString()
                        .equals(fragment.context?.getString(R.string.enter_using_password), true)
                ) {
                    // Entering password mode shows the password input, fieldOneView and labelView.
                    // The action button then reads otp_proceed.
                    fragment.binding?.inputLayout?.visibility = View.VISIBLE
                    fragment.binding?.fieldOneView?.visibility = View.VISIBLE
                    fragment.binding?.labelView?.visibility = View.VISIBLE
                    fragment.binding?.fieldFourView?.text =
                        fragment.getString(R.string.otp_proceed)
                    fragment.binding?.fieldFiveView?.text =
                        fragment.getString(R.string.enter_using_otp)
                    SignSignUpSegmentUtils.trackEnterUsingPassword("Get Started Using Password")
                    Utils.trackScreen("SignIn - User Details")
                } else if (fragment.binding?.fieldFiveView?.text.toString()
                        .equals(fragment.context?.getString(R.string.enter_using_otp), true)
                ) {
                    // Entering OTP mode also hides subtitleView, which the password branch never
                    // shows again.
                    fragment.binding?.inputLayout?.visibility = View.GONE
                    fragment.binding?.subtitleView?.visibility = View.GONE
                    fragment.binding?.fieldOneView?.visibility = View.GONE
                    fragment.binding?.labelView?.visibility = View.GONE
                    fragment.binding?.fieldFourView?.text = fragment.getString(R.string.getotp)
                    fragment.binding?.fieldFiveView?.text = fragment.getString(R.string.enter_using_password)
                    SignSignUpSegmentUtils.trackEnterUsingOTP("Get Started Using OTP")
                    Utils.trackScreen("SignIn - User Details")
                }
                // This runs after either branch, even when the label matched neither mode.
                fragment.binding?.titleView?.visibility = View.GONE
            }
        }
    }
}
