/*
 * Drives the OTP screen of the forgot-password flow from the state of an OTP check. Loading
 * disables the title and shows a verifying state. Success with status code "200" moves to password
 * reset. Error re-enables the screen and picks a message: a known server message is mapped to
 * local text, otherwise connectivity and the response's status code decide between a no-internet
 * note, a snackbar and a generic error.
 */
package onboarding.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_OtpFragment
import logging.Logger
import androidx.navigation.fragment.NavHostFragment

class ForgotPasswordOtpCheckObserver(val fragment: WL_OtpFragment) : Observer<DataWrapper<Any?>> {
    override fun onChanged(response: DataWrapper<Any?>) {
        when (response.status) {
            Status.SUCCESS -> {
                fragment.hideKeyboard2()
                val otpResponse = response.data as OtpResponseNew?
                if (otpResponse != null && otpResponse.statusCode?.equals("200") == true) {
                    val bundle = Bundle()
                    bundle.putBoolean("set_password", true)
                    val navControl = NavHostFragment.findNavController(fragment)
                    val currentDest = navControl.currentDestination
                    // Navigation happens only while the current destination still offers this
                    // action, so a repeated success after leaving the screen is ignored.
                    if (currentDest != null && currentDest.getAction(R.id.action_otp_to_password_reset) != null)
                        navControl.navigate(R.id.action_otp_to_password_reset, bundle, null)
                }
            }

            Status.LOADING -> {
                // The title stays disabled while the request is in flight and is enabled again in
                // the error branch.
                fragment.binding?.let {
                    it.titleText?.apply {
                        isEnabled = false
                    }
                }
                fragment.showVerifyingState()

            }

            Status.ERROR -> {
                fragment.binding?.let {
                    it.titleText?.apply {
                        isEnabled = true
                    }
                }

                fragment.setProceedButtonStyle()
                val otpResponse = response.data as OtpResponseNew?
                otpResponse?.message?.let {
                    // Messages are compared against the app's own string resources; a message
                    // matching neither leaves the message text as it was.
                    when (it) {
                        fragment.getString(R.string.incorrect_otp) -> {
                            fragment.binding?.messageText?.text =
                                fragment.getString(R.string.invalid_otp)
                        }
                        fragment.getString(R.string.invalid_otp_token) -> {
                            fragment.binding?.messageText?.text =
                                fragment.getString(R.string.otp_expiry_message)
                        }
                    }
                } ?: run {
                    // No server message: check connectivity before showing a fallback error
                    var isConnected = false
                    // On API 23 and above the active network counts as connected only if it
                    // reports a cellular, Wi-Fi or Ethernet transport; null capabilities or any
                    // exception count as not connected.
                    if (Build.VERSION.SDK_INT >= 23) {
                        val connectivityManager = AppGlobals.context.getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        ) as ConnectivityManager
                        try {
                            val networkCapabilities =
                                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                            isConnected =
                                networkCapabilities?.let { it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || it.hasTransport(
                                    NetworkCapabilities.TRANSPORT_WIFI
                                ) || it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) } == true
                        } catch (e: Exception) {
                            Logger.logException(e)
                            isConnected = false
                        }

                    } else {
                        // Older versions use activeNetworkInfo, where a network that is still
                        // connecting also counts as connected.
                        val clientConnectivityManager = AppGlobals.context.getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        ) as ConnectivityManager
                        isConnected = clientConnectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
                    }
                    // The no-internet text is shown only once the user has entered at least one
                    // OTP character.
                    if (!isConnected && fragment.otp.length > 0) {
                        fragment.binding?.messageText?.text =
                            fragment.getString(R.string.no_internet_please_connect_to_a_wi_fi_or_mobile_network)
                    }
                    // When the response status code equals the fragment's requestCode, the server
                    // message goes to a snackbar. Otherwise messageText is set to the generic OTP
                    // error, replacing any no-internet text set just above.
                    if (response.statusCode == fragment.requestCode) {
                        response.message?.let { fragment.showSnackbar(it) }
                    } else
                        fragment.binding?.messageText?.text =
                            fragment.getString(R.string.otp_error_message)

                    Log.w("403", "OTP api failed")
                    // messageText is made visible only in this no-message branch; the
                    // mapped-message branch above only changes its text.
                    fragment.binding?.messageText?.visibility = View.VISIBLE
                }
            }
        }
    }
}
