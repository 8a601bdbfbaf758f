/*
 * Reacts to the result of a sign-in request made from LoginFragment and decides where the user
 * goes next. onChanged casts each emitted value to DataWrapper and switches on the ordinal of its
 * status: 0 handles a received OtpResponseNew, 1 handles a failed request and 2 clears the field
 * error. On success it dismisses the shared LoaderDialog and stores the token. It then either
 * opens the restore screen for a deactivated account, starts a connected-profiles fetch observed
 * by LoginProfileObserver, or opens OTP entry. On failure it chooses between a revoked-user field
 * error, an invalid-credentials dialog and a no-network dialog, using hasActiveNetwork.
 */
package app.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import com.zalnonia.jioembibe.onboarding.view.fragments.LoginFragment
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import com.zalnonia.jioembibe.stylekit.util.Utils
import kotlin.jvm.internal.Ref
import logging.Logger
import androidx.navigation.fragment.NavHostFragment
import app.dialog.LoaderDialog
import validation.InputValidator

class LoginResultObserver(
    private val fragment: LoginFragment,
    private val mobileRef: Ref.ObjectRef<String>
) : Observer<Any> {

    /**
     * A value that is not a DataWrapper throws ClassCastException. The branches depend on the
     * declaration order of the status enum, and any ordinal above 2 does nothing.
     */
    override fun onChanged(value: Any) {
        val data = value as DataWrapper<*>
        when (data.status.ordinal) {
            // Response received
            0 -> {
                with(fragment) {
                    binding?.ctaLayout?.textView?.text = getString(R.string.signing_in)

                    // Hide loading dialogs
                    try {
                        // LoaderDialog.dialog is shared static state. If dismiss throws
                        // IllegalArgumentException, the error is logged and the null assignment
                        // below is skipped, so the reference stays set.
                        if (LoaderDialog.dialog != null && LoaderDialog.dialog?.isShowing == true) {
                            LoaderDialog.dialog?.dismiss()
                        }
                        LoaderDialog.dialog = null
                    } catch (exception: IllegalArgumentException) {
                        Log.e("Exception", exception.localizedMessage)
                    }

                    // Store token
                    val otpResponse = data.data as OtpResponseNew?
                    otpResponse?.let { response ->
                        response.connectedProfileData?.zalnoniaToken?.let { token ->
                            persistenceManager.setMasterZalnoniaToken(token)
                        }
                    }
                    // The token is saved before the deactivation check, so it is already stored
                    // whichever branch runs next.
                    val otpResponse2 = data.data as OtpResponseNew?
                    val isAccountDeactivate = otpResponse2?.meta

                    // A response with no meta counts as an active account and takes the else
                    // branch.
                    if (isAccountDeactivate != null && isAccountDeactivate.isAccountDeactivated) {
                        val bundle = Bundle()
                        // The email field's text, with spaces removed, becomes email_id only if it
                        // validates as an email and mobile_no only if it validates as a mobile
                        // number; otherwise each key holds null. For example, "98765 43210"
                        // becomes "9876543210", which sets mobile_no alone if InputValidator
                        // accepts it. A missing first name is sent as "Student".
                        val query = (binding?.emailEdit as EditText).text.toString()
                            .replace(" ", "")
                        val response = data.data as OtpResponseNew?
                        val firstname = response?.connectedProfileData?.userDetails?.first_name
                        bundle.putString(
                            "user_name",
                            firstname ?: "Student"
                        )
                        bundle.putString(
                            "email_id",
                            if (query.isNotBlank() && InputValidator.isValidEmail(query)) query else null
                        )
                        bundle.putString("screen_name", "otp")
                        bundle.putString("from_screen", "otp")
                        bundle.putString(
                            "mobile_no",
                            if (query.isBlank() || !InputValidator.isValidMobile(query)) null else query
                        )
                        (data.data as OtpResponseNew?)?.meta?.inactiveProfileCount?.let {
                            // The key is left out, rather than set to zero, when meta has no
                            // inactiveProfileCount.
                            bundle.putInt(
                                "inactiveProfileCount",
                                it
                            )
                        }
                        val data2 = data.data as OtpResponseNew?
                        bundle.putString("zalnonia-token", data2?.connectedProfileData?.zalnoniaToken)
                        // A missing id goes through toString on null and is stored as the text
                        // "null".
                        persistenceManager?.setEventAccountId(((data.data as OtpResponseNew?)?.connectedProfileData?.id).toString())
                        val controller = NavHostFragment.findNavController(this@LoginResultObserver.fragment)
                        // The restore screen opens only when the current destination defines this
                        // action; if another destination is current, nothing happens instead of
                        // navigate throwing.
                        val action = controller.currentDestination?.getAction(R.id.action_login_to_restore_fragment)
                        action?.let {
                            controller.navigate(
                                R.id.action_login_to_restore_fragment,
                                bundle,
                                null
                            )
                        }
                    } else {
                        val response = data.data as OtpResponseNew?
                        response?.connectedProfileData?.userDetails?.let { user ->
                            if (user.mobile_verified == true || user.email_verified == true) {
                                viewModel?.let { vm ->
                                    vm.fetchConnectedProfiles().observe(viewLifecycleOwner, LoginProfileObserver(this))
                                }
                            } else {
                                navigateToOtp(mobileRef.element)
                            }
                            // The account id is stored after either path starts, and only when
                            // userDetails is present.
                            persistenceManager?.setEventAccountId(((data.data as OtpResponseNew?)?.connectedProfileData?.id).toString())
                        }
                    }
                }
            }

            // Request failed
            1 -> {
                with(fragment) {
                    setSignInButtonLoading(true)

                    // Hide loading dialogs
                    try {
                        if (LoaderDialog.dialog != null && LoaderDialog.dialog?.isShowing == true) {
                            LoaderDialog.dialog?.dismiss()
                        }
                        LoaderDialog.dialog = null
                    } catch (exception: IllegalArgumentException) {
                        Log.e("Exception", exception.localizedMessage)
                    }

                    // Handle different error types
                    if (data.message?.equals("HTTP 403 Forbidden") == true) {
                        // Only the exact message "HTTP 403 Forbidden" shows the revoked-user text,
                        // and it appears as a field error rather than a dialog.
                        binding?.emailLayout?.error = context?.getString(R.string.user_revoked)
                    } else {
                        // Any other failure shows the invalid-credentials dialog with code 401
                        // while a network is available, and the no-network dialog otherwise. The
                        // check uses the application context from AppGlobals, not the fragment's
                        // context.
                        if (hasActiveNetwork(AppGlobals.context)) {
                            ErrorMessageHelper.showErrorDialog(
                                context,
                                401,
                                childFragmentManager,
                                fragment,
                                getString(R.string.invalid_credentials)
                            )
                        } else {
                            Utils.showNoNetworkDialog("no_network_dialog", childFragmentManager, fragment)
                        }
                    }
                }

            }

            // Clear the previous error
            2 -> {
                fragment.binding?.emailLayout?.error = null
            }
        }
    }

    // Whether a cellular, Wi-Fi or ethernet connection is active
    private fun hasActiveNetwork(context: Context): Boolean {
        // From API 23 on, the capabilities of the active network decide the answer, and null
        // capabilities give false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return try {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // Only cellular, Wi-Fi and ethernet count, so a network with none of these
                // transports gives false.
                networkCapabilities != null && (
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    )
            } catch (exception: Exception) {
                // Any exception while querying is logged and treated as having no network.
                Logger.logException(exception)
                false
            }
        }
        // Below API 23 the older NetworkInfo check is used, and a null active network info gives
        // false.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
    }
}
