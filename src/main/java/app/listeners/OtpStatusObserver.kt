/*
 * Updates OtpFragment from OTP request results wrapped in DataWrapper. LOADING turns the verifying
 * state on. SUCCESS turns it off, hides the keyboard, and runs the intro animation only when the
 * response carries status "200". ERROR chooses an error text from the server message, the
 * connectivity state or the status code, then shows it and flags the OTP view.
 */
package app.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import com.zalnonia.jioembibe.onboarding.view.fragments.OtpFragment
import logging.Logger

class OtpStatusObserver(private val otpFragment: OtpFragment) : Observer<Any?> {
    override fun onChanged(otpResult: Any?) {
        // Any value that is not a DataWrapper throws ClassCastException at this cast.
        when ((otpResult as DataWrapper<*>).status) {
            DataWrapper.Status.LOADING -> {
                otpFragment.setVerifyingState(true)
            }
            DataWrapper.Status.SUCCESS -> {
                otpFragment.setVerifyingState(false)
                otpFragment.hideKeyboard2();
                // The response body's statusCode is compared as a string, so a null body or any
                // other code stops after hiding the keyboard.
                val result = otpResult.data as OtpResponseNew?
                if (result?.statusCode == "200")
                    // No bundle is passed to the intro animation here.
                    otpFragment.animateIntroViews(null)
            }
            DataWrapper.Status.ERROR -> {
                otpFragment.setVerifyingState(false)
                (otpResult.data as OtpResponseNew?)?.message?.let {
                    // A message equal to neither resource string leaves the current text as is.
                    when (it) {
                        otpFragment.getString(R.string.txt_fnt_incorrect_otp) -> {
                            otpFragment.binding?.actionText?.text =
                                otpFragment.getString(R.string.invalid_otp)
                        }
                        otpFragment.getString(R.string.invalid_otp_token) ->
                            otpFragment.binding?.actionText?.text =
                                otpFragment.getString(R.string.otp_expiry_message)
                    }
                    // The explicit Unit keeps the let result non-null whether or not a case
                    // matched, so the fallback below runs only when the data or its message is
                    // null.
                    Unit
                } ?: kotlin.run {
                    val context = AppGlobals.context
                    // Fetch connectivity manager
                    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                            as ConnectivityManager
                    val isConnected: Boolean
                    // Check for network connectivity
                    isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        try{
                            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                            if (capabilities != null &&
                                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                            ) {
                                true
                            } else {
                                false
                            }
                        }catch (exception: Exception){
                            Logger.d(exception)
                            false
                        }
                    } else {
                        cm.activeNetworkInfo?.isConnectedOrConnecting ?: false
                    }
                    if (!isConnected) {
                        // For example, offline with a typed OTP and a statusCode that differs from
                        // requestCode: the no-internet text is set, then overwritten by the
                        // generic error below.
                        if (otpFragment.otp.isNotEmpty()) {
                            otpFragment.binding?.actionText?.text =
                                otpFragment.getString(R.string.no_internet_please_connect_to_a_wi_fi_or_mobile_network)
                        }
                    }
                    // This is the wrapper's numeric status code, not the response body's string
                    // statusCode.
                    if (otpResult.statusCode == otpFragment.requestCode) {
                        if (otpResult.message != null) {
                            otpFragment.binding?.actionText?.text = otpResult.message.toString()
                        }
                    } else {
                        otpFragment.binding?.actionText?.text = otpFragment.getString(R.string.otp_error_message)
                    }
                }
                // These steps run for every error, whichever text was chosen.
                Log.w("403","OTP api failed")
                otpFragment.binding?.actionText?.visibility = View.VISIBLE
                otpFragment.binding?.otpView?.showError()
            }
        }
    }
}
