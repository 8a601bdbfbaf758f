/*
 * Reacts to the user-exists check on the login screen. On status ordinal 0 it reads the mobile or
 * email flag from UserExistsResponseNew, chosen by isMobileLogin. A known user either moves to the
 * OTP screen or signs in, with the result going to LoginResponseObserver, depending on which
 * action string matches. An unknown user with a valid student mobile is signed up, and the result
 * goes to SignUpResponseObserver. On ordinal 1 it shows a no-network dialog or a failure toast,
 * chosen by isNetworkConnected. Other ordinals are ignored.
 */
package onboarding.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.domain.MetaSignup
import com.zalnonia.jioembibe.onboarding.domain.NewSignUpBodyRequest
import com.zalnonia.jioembibe.onboarding.domain.UserExistsResponseNew
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_LoginFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import logging.Logger
import validation.InputValidator

/**
 * action is compared without regard to case against the getotp and otp_proceed strings; identifier
 * is passed only to navigateToOtp.
 */
class OtpResponseObserver constructor(
    private val loginFragment: WL_LoginFragment,
    private val isMobileLogin: Boolean,
    private val action: String,
    private val identifier: String
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        // Any value other than a DataWrapper, null included, makes this cast throw.
        val it = o as DataWrapper<*>
        // Branching on the ordinal ties each branch to the declaration order of the status enum,
        // so reordering that enum changes which branch runs.
        when (it.status.ordinal) {

            0 -> {
                // This stays false when the response or its flag is null, so a missing answer is
                // handled as an unregistered user.
                var isExists = false
                if (isMobileLogin) {
                    val userExistsResponse = it.data as UserExistsResponseNew?
                    val checkMobile = userExistsResponse?.data?.mobile
                    if (checkMobile != null) {
                        isExists = checkMobile
                    }
                } else {
                    val userExistsResponse = it.data as UserExistsResponseNew?
                    val checkEmail = userExistsResponse?.data?.email
                    if (checkEmail != null) {
                        isExists = checkEmail
                    }
                }
                if (isExists) {
                    loginFragment.binding?.titleView?.visibility = View.GONE
                    loginFragment.updateLoginButtonState()
                    // A known user whose action matches neither string only gets the title hidden
                    // and the button state updated.
                    if (action.equals(loginFragment.getString(R.string.getotp), true)) {
                        loginFragment.navigateToOtp(identifier)
                    } else if (action.equals(
                            loginFragment.getString(R.string.otp_proceed),
                            true
                        )
                    ) {
                        loginFragment.viewModel?.apply {
                            // signIn's result is observed only when it is non-null. The observer
                            // is bound to viewLifecycleOwner, so it stops when the fragment's view
                            // is destroyed.
                            signIn(
                                loginFragment.binding?.firstInput?.text.toString().trim(),
                                loginFragment.binding?.secondInput?.text.toString()
                            )?.observe(
                                loginFragment.viewLifecycleOwner,
                                LoginResponseObserver(loginFragment)
                            )
                        }
                    }
                } else {
                    // Not registered yet: sign up with the entered details
                    val mobileNumber =
                        if (action.equals(
                                loginFragment.getString(R.string.otp_proceed),
                                true
                            )
                        ) {
                            // With otp_proceed the second input's text is sent. Otherwise the
                            // device's Android ID is used, falling back to an empty string when
                            // there is no activity or no ID.
                            loginFragment.binding?.secondInput?.text.toString()
                        } else {
                            loginFragment.activity?.let { activity ->
                                LocaleHelper.getAndroidId(activity) ?: ""
                            } ?: ""
                        }

                    // This is true for any action other than otp_proceed and is passed with
                    // passwordReady into MetaSignup.
                    val signUpMobile =
                        !action.equals(
                            loginFragment.getString(R.string.otp_proceed),
                            true
                        )
                    val mobile = loginFragment.binding?.firstInput?.text

                    // mobile is nullable, and toString on null gives "null", which is then what
                    // the validator receives.
                    if (InputValidator.isValidStudentMobile(mobile.toString())) {
                        loginFragment.viewModel?.apply {
                            // The request is built by position, so argument order must match
                            // NewSignUpBodyRequest's constructor. The stored org_token goes as a
                            // separate second argument.
                            getSignUpUseCase().newSignUp(
                                NewSignUpBodyRequest(
                                    "Student",
                                    true,
                                    getSignUpUseCase()?.defaultToken,
                                    loginFragment.activity?.let { activity ->
                                        LocaleHelper.getAndroidId(activity)
                                    },
                                    "",
                                    mobile.toString(),
                                    mobileNumber,
                                    MetaSignup(
                                        loginFragment.passwordReady,
                                        signUpMobile
                                    )
                                ), persistenceManager.getString2("org_token")
                            )
                                .observe(loginFragment.viewLifecycleOwner, SignUpResponseObserver(loginFragment))
                        }
                    } else {
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached when this emission arrives.
                        Toast.makeText(
                            loginFragment.requireActivity(),
                            loginFragment.getString(
                                R.string.register_with_your_mobile_number_or_log_in_using_your_mobile_or_email
                            ),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
            }
            1 -> {
                // requireContext also throws if the fragment is detached.
                if (!isNetworkConnected(loginFragment.requireContext())) {
                    loginFragment.activity?.let {
                        Utils.showNoNetworkDialog(
                            "no_network_dialog",
                            it.supportFragmentManager,
                            loginFragment
                        )
                    }
                } else {

                    // With no context, no toast is shown.
                    loginFragment.context?.resources?.getString(R.string.failed_to_login)?.let {
                        Toast.makeText(
                            loginFragment.context,
                            it,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    // Connected through cellular, Wi-Fi or Ethernet
    private fun isNetworkConnected(context: Context): Boolean {
        // activeNetwork and getNetworkCapabilities need API 23. Older devices fall back to
        // activeNetworkInfo.
        return if (Build.VERSION.SDK_INT >= 23) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // Only cellular, Wi-Fi and Ethernet count; a network with none of these transports
                // returns false.
                capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } catch (e: Exception) {
                // An exception counts as not connected, so the caller shows the no-network dialog
                // instead of the failure toast.
                Logger.logException(e)
                false
            }
        } else {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network info counts as not connected.
            connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
    }
}
