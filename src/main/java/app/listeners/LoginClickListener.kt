/*
 * Routes two login-screen clicks by mode. Mode 0 goes back with navigateUp; any other mode records
 * a forgot-password click and opens the forgot-password screen.
 */
package app.listeners

import android.view.View
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.view.fragments.LoginFragment
import androidx.navigation.fragment.NavHostFragment

class LoginClickListener(val fragment: LoginFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val navController = NavHostFragment.findNavController(fragment)
                navController.navigateUp()
            }

            else -> {

                SignSignUpSegmentUtils.trackSignInMobileEmailMobile("Forgot Password", "SI_Forgot_Password_Click")
                // The keyboard is hidden before the screen changes.
                fragment.hideKeyboard2()
                val navController = NavHostFragment.findNavController(fragment)
                val currentDest = navController.currentDestination
                // Navigates only when the current destination defines this action. There is no
                // try/catch here, so a findNavController failure propagates to the click handler.
                if (currentDest != null && currentDest.getAction(R.id.action_LoginFragment_to_ForgotPasswordFragment) != null) {
                    navController.navigate(R.id.action_LoginFragment_to_ForgotPasswordFragment, null, null)
                }
            }
        }
    }
}
