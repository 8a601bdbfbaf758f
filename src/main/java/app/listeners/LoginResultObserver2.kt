/*
 * Handles the result of an account lookup on the login screen and decides the next step. A LOADING
 * state spins the sign-in button. An ERROR state stops it and tells the user either that login
 * failed or that there is no network. A SUCCESS state reads whether the mobile number or email is
 * registered; a registered user is sent to OTP entry, signed in with the typed email and password,
 * or sent a password reset OTP, and each later result is watched by another observer on the
 * fragment's view lifecycle, while an unregistered user sees a message instead.
 */
package app.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.domain.ResetOtpRequest
import com.zalnonia.jioembibe.onboarding.domain.UserExistsResponseNew
import com.zalnonia.jioembibe.onboarding.view.fragments.LoginFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import logging.Logger
import kotlin.jvm.internal.Ref
import validation.InputValidator

/**
 * mobileLookup picks which flag of the response is read, resetPassword chooses the reset flow over
 * login, action is matched against the OTP and sign-in labels, and identifier is the mobile number
 * or email the lookup was made for.
 */
class LoginResultObserver2(
    val fragment: LoginFragment,
    val mobileLookup: Boolean, val resetPassword: Boolean, val action: String,
    val identifier: String
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The cast is unchecked, so any value that is not a DataWrapper, including null, throws
        // here.
        val dataWrapper = value as DataWrapper<*>
        when (dataWrapper.status) {
            DataWrapper.Status.LOADING -> {
                fragment.setSignInButtonLoading(true)
            }
            DataWrapper.Status.ERROR -> {
                fragment.setSignInButtonLoading(false)
                val context: Context = fragment.requireContext()
                // True when a cellular, Wi-Fi or ethernet network is available
                val result: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // Any exception from the connectivity queries is logged and treated as no
                    // connection, which leads to the no-network dialog.
                    try {
                        val activeNetwork =
                            connectivityManager.activeNetwork
                        val networkCapabilities =
                            connectivityManager.getNetworkCapabilities(activeNetwork)
                        networkCapabilities != null
                                && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    } catch (e: Exception) {
                        Logger.d(e)
                        false
                    }
                } else {
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // Below API 23 the older activeNetworkInfo is used, and having no active
                    // network counts as disconnected.
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    activeNetwork?.isConnectedOrConnecting ?: false
                }
                // With a network, the error is shown as a failed-login toast; without one, the
                // no-network dialog is shown, and nothing is shown if the fragment has no activity
                // attached.
                if (result) {
                    fragment.context?.let {
                        val text: String? = it.resources?.getString(R.string.failed_to_login)
                        text?.let {
                            Toast.makeText(fragment.context, text, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    val activity = fragment.activity
                    if (activity != null) {
                        Utils.helper.showDialog(
                            "no_network_dialog",
                            activity.supportFragmentManager,
                            fragment
                        )
                    }
                }
            }
            DataWrapper.Status.SUCCESS -> {
                // Whether the entered mobile number or email is already registered
                ((if (mobileLookup) {
                    (dataWrapper.data as UserExistsResponseNew?)?.data?.mobile

                } else {
                    (dataWrapper.data as UserExistsResponseNew?)?.data?.email
                }) ?: false).apply {
                    // A null response, data or flag counts as not registered through the elvis
                    // default of false.
                    if (this) {


                        if (!resetPassword) {

                            // Labels are compared ignoring case, and an action that matches
                            // neither label does nothing.
                            if (action.equals(
                                    fragment.getString(R.string.getotp),
                                    ignoreCase = true
                                )
                            ) {
                                fragment.navigateToOtp(identifier)

                            } else if (action.equals(
                                    fragment.getString(R.string.sign_in),
                                    ignoreCase = true
                                )
                            ) {
                                fragment.apply {

                                    var email = (binding?.emailEdit as EditText).text.toString()
                                    // Spaces are stripped from the email before sign-in, and the
                                    // same stripped value is handed to the next observer inside a
                                    // Ref holder.
                                    email = email.replace(" ", "")

                                    viewModel?.signIn(email, binding?.passwordEdit?.text.toString())
                                        ?.observe(viewLifecycleOwner, LoginResultObserver(this, mobileRef = Ref.ObjectRef<String>().apply { element =email}))


                                }
                            }

                        } else {
                            fragment.apply {
                                // The label is Mobile only when the identifier passes the mobile
                                // check; anything else, including an invalid email, is reported as
                                // Email.
                                val accountType = if (InputValidator.isValidMobile(identifier)) "Mobile" else "Email"
                                SignSignUpSegmentUtils.trackForgetPasswordScreenEvent(
                                    eventLabel = accountType,
                                    eventAction = "FP_Get_OTP_Click"
                                )
                                viewModel?.apply {
                                    // The identifier goes into whichever request field it
                                    // validates for, and the other field gets an empty string; an
                                    // identifier that validates as neither leaves both fields
                                    // empty.
                                    val mobileNo = when {
                                        InputValidator.isValidMobile(identifier) -> identifier
                                        else -> ""
                                    }
                                    val email = when {
                                        InputValidator.isValidEmail(identifier) -> identifier
                                        else -> ""
                                    }
                                    ResetOtpRequest(mobileNo,email).let {
                                        // The org token is read from persistence on each request,
                                        // and the OTP result is observed on the view lifecycle, so
                                        // observation ends with the fragment's view.
                                        signUpUseCase.sendPasswordResetOTP(
                                            it,
                                            persistenceManager.getString2("org_token")
                                        ).observe(viewLifecycleOwner,LoginOtpObserver(fragment,identifier))
                                    }
                                }
                            }
                        }
                    } else {

                        fragment.apply {
                            binding?.titleText?.apply {
                                text = getString(R.string.user_not_registered)
                            }
                            showView(binding?.titleText)
                            updateSignInButton()
                            setSignInButtonLoading(true)

                        }

                    }
                }
            }
        }
    }
}
