/*
 * Reacts to a check of whether the entered phone number or email is registered before a password
 * reset. Loading shows the progress bar. An error hides it and shows a login-failed toast when a
 * network is available, or a no-network dialog otherwise. On success, mobileMode picks the mobile
 * or email flag. A registered user triggers an analytics event and a reset OTP request whose
 * result goes to ForgotPasswordObserver, while an unknown user gets an inline error.
 */
package app.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.domain.ResetOtpRequest
import com.zalnonia.jioembibe.onboarding.domain.UserExistsResponseNew
import com.zalnonia.jioembibe.onboarding.view.fragments.ForgotPasswordFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import logging.Logger
import validation.InputValidator

class ForgotPasswordUserExistsObserver(
    private val fragment: ForgotPasswordFragment, private val mobileMode: Boolean,
    private val userInput: String
) : Observer<Any> {
    override fun onChanged(t: Any) {
        when ((t as DataWrapper<*>).status) {
            DataWrapper.Status.LOADING -> {
                fragment.binding?.progressBar?.visibility = View.VISIBLE
            }
            DataWrapper.Status.ERROR -> {
                fragment.binding?.progressBar?.visibility = View.GONE
                // The toast is skipped if the fragment's context is gone; the dialog path needs
                // the hosting activity.
                if (isInternetAvailable(fragment.requireContext())) fragment.context?.resources?.getString(
                    R.string.failed_to_login
                )?.let { Toast.makeText(fragment.context, it, Toast.LENGTH_SHORT).show() }
                else fragment.activity?.run {
                    Utils.showDialog("no_network_dialog", supportFragmentManager, fragment)
                }
            }
            DataWrapper.Status.SUCCESS -> {
                fragment.binding?.progressBar?.visibility = View.GONE
                // A null response, payload or flag counts as not registered.
                val exists = (when (mobileMode) {
                    true -> (t.data as UserExistsResponseNew?)?.data?.mobile
                    false -> (t.data as UserExistsResponseNew?)?.data?.email
                }) ?: false

                if (exists) {
                    SignSignUpSegmentUtils.trackForgetPasswordScreenEvent(
                        if (InputValidator.isMobileNumber(userInput)) "Mobile" else "Email",
                        "FP_Get_OTP_Click"
                    )
                    fragment.viewModel?.run {
                        signUpUseCase.sendPasswordResetOTP(
                            ResetOtpRequest(
                                if (InputValidator.isMobileNumber(userInput)) userInput else "",
                                if (InputValidator.isEmailAddress(userInput)) userInput else ""
                            ), persistenceManager.getString2("org_token")
                        ).observe(fragment.viewLifecycleOwner, ForgotPasswordObserver(fragment, userInput))
                    }
                } else {
                    fragment.binding?.emailPhoneError?.text =
                        fragment.getString(R.string.user_not_registered)
                    fragment.showView(fragment.binding?.emailPhoneError)
                }
            }
        }
    }

    // Cellular, Wi-Fi and Ethernet count as a usable connection.
    private fun isInternetAvailable(context: Context): Boolean {
        // ConnectivityManager.activeNetwork exists only from API 23, so older devices use
        // activeNetworkInfo instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } catch (e: Exception) {
                // A failure is logged and counted as offline, which leads the error branch to the
                // no-network dialog.
                Logger.logException(e)
                false
            }
        } else {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
    }
}
