/*
 * Reacts to each status of a login request and drives the login fragment's UI from it. On success
 * it closes the shared loader dialog and stores the token and account id from the OtpResponseNew
 * payload. It then sends the user on one of three paths: the restore screen, the OTP screen, or a
 * connected-profiles fetch whose result goes to LoginProfileObserver. On error it closes the
 * loader and shows either an inline revoked-user message or a dialog.
 */
package onboarding.listeners

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.homework.R
import app.dialog.LoaderDialog
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_LoginFragment
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import com.zalnonia.jioembibe.stylekit.util.Utils
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import validation.InputValidator

class LoginResponseObserver(val fragment: WL_LoginFragment) :
    Observer<DataWrapper<*>> {
    override fun onChanged(response: DataWrapper<*>) {
        when (response.status) {
            Status.SUCCESS -> {
                // The sign-in button is restyled to show progress, but its text colour is set only
                // while the fragment has a context.
                fragment.binding?.fieldFourView?.text = fragment.getString(R.string.signing_in)
                fragment.binding?.fieldFourView?.setBackgroundResource(R.drawable.bg_btn_whiteborder_rounded)
                fragment.context?.let {
                    val myColor = ContextCompat.getColor(it, R.color.white)
                    fragment.binding?.fieldFourView?.setTextColor(myColor)
                }
                try {
                    // The loader is a static shared dialog and is dismissed only if it is showing.
                    // If dismiss throws IllegalArgumentException, the exception is logged and the
                    // assignment below is skipped, so the static reference stays set.
                    if (LoaderDialog.dialog != null) {
                        if (LoaderDialog.dialog?.isShowing == true) {
                            LoaderDialog.dialog?.dismiss()
                        }
                    }
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
                (response.data as OtpResponseNew?)?.connectedProfileData?.zalnoniaToken?.let {
                    fragment.persistenceManager.setMasterZalnoniaToken(it)
                }
                // A null payload or id still reaches this call, because Kotlin's toString on a
                // nullable value gives the text "null".
                fragment.persistenceManager.setEventAccountId((response.data as OtpResponseNew?)?.connectedProfileData?.id.toString())
                if ((response.data as OtpResponseNew?)?.meta?.isAccountDeactivated == true) {
                    // Deactivated account: hand over to the restore screen
                    val bundle = Bundle()
                    // Spaces are removed before validation, so "98 76 543210" is checked as
                    // "9876543210". The same cleaned input goes to email_id or mobile_no,
                    // whichever check it passes, and the other key gets null.
                    val input = (fragment.binding?.firstInput as EditText).text.toString().replace(" ", "")
                    val isValidEmail =
                        !input.isNullOrBlank() && InputValidator.isValidEmail(
                            input
                        )
                    val isPhoneValid =
                        !input.isNullOrBlank() && InputValidator.isValidPhone(
                            input
                        )

                    // first_name falls back to "Student" when the payload, profile or details are
                    // missing.
                    bundle.putString(
                        "user_name",
                        (response.data as OtpResponseNew?)?.connectedProfileData?.userDetails?.first_name
                            ?: "Student"
                    )
                    bundle.putString("email_id", if (!isValidEmail) null else input)
                    bundle.putString(
                        "screen_name",
                        "otp"
                    )
                    bundle.putString("from_screen", "otp")
                    bundle.putString("mobile_no", if (!isPhoneValid) null else input)
                    (response.data as OtpResponseNew?)?.meta?.let {
                        bundle.putInt("inactiveProfileCount", it.inactiveProfileCount)
                    }
                    bundle.putString("zalnonia-token", (response.data as OtpResponseNew?)?.connectedProfileData?.zalnoniaToken)

                    val navController = NavHostFragment.findNavController(fragment)
                    // Navigation runs only if the current destination defines this action. A late
                    // emission after leaving the login screen then does nothing, where navigate
                    // would otherwise throw. If the action is absent, no navigation happens at
                    // all.
                    if (navController.currentDestination?.getAction(R.id.action_login_to_restore_fragment) != null)
                        navController.navigate(
                            R.id.action_login_to_restore_fragment,
                            bundle,
                            null
                        )
                } else {
                    (response.data as OtpResponseNew?)?.connectedProfileData?.userDetails?.let { userDetails ->
                        if (userDetails.mobile_verified != true && userDetails.email_verified != true) {
                            val input = (fragment.binding?.firstInput as EditText).text.toString().replace(" ", "")
                            fragment.navigateToOtp(
                                input
                            )
                        } else {
                            // The observer is bound to viewLifecycleOwner, so it stops when the
                            // fragment's view is destroyed.
                            fragment.viewModel?.fetchConnectedProfiles()?.observe(
                                fragment.viewLifecycleOwner,
                                LoginProfileObserver(fragment)
                            )
                        }
                    }
                }

            }
            Status.ERROR -> {
                try {
                    if (LoaderDialog.dialog != null) {
                        if (LoaderDialog.dialog?.isShowing == true) {
                            LoaderDialog.dialog?.dismiss()
                        }
                    }
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
                val messageString = response.message

                // This is an exact text match on the message. Any other text, or a null message,
                // falls through to the dialogs below.
                if (messageString.equals("HTTP 403 Forbidden")) {
                    fragment.binding?.subtitleView?.visibility = View.VISIBLE
                    fragment.binding?.subtitleView?.text =
                        fragment.context?.getString(R.string.user_revoked)
                } else {

                    // With a network, every other error is shown as invalid credentials with code
                    // 401. Without one, the no_network dialog is shown.
                    if (fragment.isNetworkAvailable(AppGlobals.context)) {
                        ErrorMessageHelper.showErrorDialog(
                            fragment.context,
                            401,
                            fragment.childFragmentManager,
                            fragment,
                            fragment.getString(R.string.invalid_credentials)
                        )
                    } else {
                        Utils.showDialog(
                            "no_network_dialog",
                            fragment.childFragmentManager,
                            fragment
                        )
                    }
                }
            }
            Status.LOADING -> {
                // Loading only hides the header texts and shows no dialog.
                fragment.binding?.titleView?.visibility = View.GONE
                fragment.binding?.subtitleView?.visibility = View.GONE
            }
            else -> {}
        }
    }

}
