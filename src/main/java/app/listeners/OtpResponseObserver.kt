/*
 * Reacts to OTP verification results wrapped in DataWrapper and drives OtpFragment through them.
 * LOADING shows the verifying state. SUCCESS stores the account id and token and may post a
 * WhatsApp opt-in for sign-up. It then sends a deactivated account to the restore screen, or
 * branches on how many connected profiles came back. ERROR picks an error text from the server
 * message, the connectivity state or the status code, then shows it and marks the OTP view as
 * errored. All state is read and written through the fragment reference: its binding, persistence
 * manager and view models.
 */
package app.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import com.zalnonia.jioembibe.onboarding.domain.PersonalRecommendationRequest
import com.zalnonia.jioembibe.onboarding.view.fragments.OtpFragment
import logging.Logger
import androidx.navigation.fragment.findNavController
import validation.InputValidator
import app.viewmodel3.ProfileSyncViewModel

/**
 * Values arrive as Any? and are cast to DataWrapper, so a value of any other type throws
 * ClassCastException.
 */
class OtpResponseObserver(private val otpFragment: OtpFragment) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        when ((result as DataWrapper<*>).status) {
            DataWrapper.Status.LOADING -> {
                otpFragment.setVerifyingState(true)
            }
            DataWrapper.Status.SUCCESS -> {
                otpFragment.hideKeyboard2()
                // toString on a null id or profile stores the text "null" as the account id.
                otpFragment.persistenceManager?.setEventAccountId(
                    (result.data as OtpResponseNew?)?.connectedProfileData?.id.toString()
                )
                (result.data as OtpResponseNew?)?.connectedProfileData?.zalnoniaToken?.let {
                    // Runs only when a token is present; a null token leaves the stored one
                    // untouched.
                    otpFragment.persistenceManager.setMasterZalnoniaToken(
                        it
                    )
                }
                // The opt-in is sent only for the sign-up screen with the checkbox chosen, and
                // only if the network check below passes; otherwise it is skipped.
                if (otpFragment.screenName == "sign_up" && otpFragment.whatsAppOptIn) {
                    val personalRecommendationRequest =
                        PersonalRecommendationRequest("WA", true)
                    // Make API call for WhatsApp opt in when a network is available
                    val activity = otpFragment.activity
                    // activity is null when the fragment is not attached, and the opt-in is then
                    // skipped.
                    if (activity != null && isNetworkAvailable(activity)) {
                        (otpFragment.otpViewModel.value as ProfileSyncViewModel)
                            .postPersonalRecommendation(personalRecommendationRequest)
                            .observe(otpFragment, NoopDataObserverTwo())
                        // Tracking happens only when the request was actually posted.
                        SignSignUpSegmentUtils.trackSignUpWhatsAppOptIn()
                    }
                }
                // Only an explicit true leads to the restore screen; false, or a null meta or
                // response, falls to the profile-count branch.
                val isAccountDeactivated = (result.data as OtpResponseNew?)
                    ?.meta?.isAccountDeactivated
                if (isAccountDeactivated == true) {
                    // The bundle carries the profile details for the restore destination, with
                    // "Student" used when no first name is present.
                    val bundle = Bundle()
                    bundle.putString(
                        "user_name",
                        (result.data as OtpResponseNew?)?.connectedProfileData?.userDetails?.first_name
                            ?: "Student"
                    )
                    // The same identifier fills both email_id and mobile_no, and each is kept only
                    // if it passes that field's validator, else null.
                    val identifierStr = otpFragment.identifier
                    bundle.putString(
                        "email_id",
                        if (!identifierStr.isNullOrBlank() && InputValidator.isValidEmail(
                                identifierStr
                            )
                        ) identifierStr else null
                    )
                    bundle.putString("screen_name", "otp")
                    bundle.putString("from_screen", "otp")
                    val mobileStr = otpFragment.identifier
                    bundle.putString(
                        "mobile_no",
                        if (!mobileStr.isNullOrBlank() && InputValidator.isValidMobileNumber(
                                mobileStr
                            )
                        ) mobileStr else null
                    )
                    bundle.putString("avatar_url", otpFragment.avatarUrl)
                    (result.data as OtpResponseNew?)?.meta?.let {
                        // meta is non-null here because isAccountDeactivated was read from it, so
                        // the count is always put.
                        bundle.putInt(
                            "inactiveProfileCount",
                            it.inactiveProfileCount
                        )
                    }
                    bundle.putBoolean("whatsappcheckbox", otpFragment.whatsAppOptIn)
                    bundle.putString(
                        "zalnonia-token",
                        (result.data as OtpResponseNew?)?.connectedProfileData?.zalnoniaToken
                    )
                    // The opt-in choice is saved in persistence as well as passed in the bundle.
                    otpFragment.persistenceManager.putBoolean2(
                        "whatsappcheckbox",
                        otpFragment.whatsAppOptIn
                    )
                    val navController = otpFragment.findNavController()
                    // Navigate only when the current destination offers the restore action
                    if (navController.currentDestination?.getAction(R.id.action_otp_to_restore_fragment) != null) {
                        // Passing null navOptions leaves the action's own navigation options in
                        // effect.
                        navController.navigate(
                            R.id.action_otp_to_restore_fragment, bundle, null
                        )
                    }
                } else {
                    // A null list runs none of the branches below.
                    val connectedProfileDataList =
                        (result.data as OtpResponseNew?)?.connectedProfileData?.list
                    connectedProfileDataList?.let {
                        when {
                            // With no connected profiles, a bundle like the restore one is built
                            // without the inactive count, token and checkbox, and it is handed to
                            // animateIntroViews.
                            connectedProfileDataList.size == 0 -> {
                                val connectedProfileData =
                                    (result.data as OtpResponseNew?)?.connectedProfileData?.userDetails
                                try {
                                    val userName = connectedProfileData?.first_name
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "user_name", userName
                                            ?: "Student"
                                    )
                                    val identifierStr = otpFragment.identifier
                                    bundle.putString(
                                        "email_id",
                                        if (!identifierStr.isNullOrBlank() && InputValidator.isValidEmail(
                                                identifierStr
                                            )
                                        ) identifierStr else null
                                    )
                                    bundle.putString(
                                        "screen_name", "otp"
                                    )
                                    bundle.putString(
                                        "from_screen", "otp"
                                    )
                                    val mobileStr = otpFragment.identifier
                                    bundle.putString(
                                        "mobile_no",
                                        if (!mobileStr.isNullOrBlank() && InputValidator.isValidMobileNumber(
                                                mobileStr
                                            )
                                        ) mobileStr else null
                                    )
                                    bundle.putString(
                                        "avatar_url", otpFragment.avatarUrl
                                    )
                                    otpFragment.persistenceManager.putBoolean2(
                                        "whatsappcheckbox", otpFragment.whatsAppOptIn
                                    )
                                    otpFragment.animateIntroViews(bundle)
                                } catch (exception: Exception) {
                                    // Any failure while building the bundle or animating is logged
                                    // and swallowed, so the screen stays where it is.
                                    exception.printStackTrace()
                                    Log.e("OtpFragment", exception.message.toString())
                                }
                            }
                            connectedProfileDataList.size == 1 -> {
                                // With exactly one profile, goals are fetched only when DataRepo
                                // holds a non-empty "Data" value, and observeConnectedProfile runs
                                // in both cases after that.
                                val isBoardId = DataRepo().getData("Data")
                                if (!isBoardId.isNullOrEmpty()) {
                                    otpFragment.whoLearningViewmodel.getGoals().observe(
                                        otpFragment, OtpGoalsObserver(otpFragment)
                                    )
                                }
                                otpFragment.observeConnectedProfile()
                            }
                            else -> {
                                // Two or more profiles go straight to the connected-profile flow.
                                otpFragment.observeConnectedProfile()
                            }
                        }
                    }
                }
            }
            // A non-null server message picks a specific text; either way the log, visibility and
            // showError at the end follow.
            DataWrapper.Status.ERROR -> {
                otpFragment.setVerifyingState(false)
                (result.data as OtpResponseNew?)?.message?.let {
                    when (it) {
                        // Messages are matched by exact equality with the fragment's current
                        // resource strings.
                        otpFragment.getString(R.string.txt_fnt_incorrect_otp) -> {
                            otpFragment.binding?.actionText?.text =
                                otpFragment.getString(R.string.invalid_otp)
                        }
                        otpFragment.getString(R.string.invalid_otp_token) -> {
                            otpFragment.binding?.actionText?.text =
                                otpFragment.getString(R.string.otp_expiry_message)
                        }
                    }
                    // A message matching neither string leaves the text unchanged.
                } ?: kotlin.run {
                    // Reached only when the response data or its message is null.
                    val context = AppGlobals.context
                    // Fetch connectivity manager
                    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                            as ConnectivityManager
                    val isConnected: Boolean
                    // Check for network connectivity
                    isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        try {
                            // Only cellular, Wi-Fi and ethernet transports count as connected;
                            // other transports, a null capabilities result or any exception read
                            // as offline.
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
                        } catch (exception: Exception) {
                            Logger.d(exception)
                            false
                        }
                    } else {
                        // Below API 23 the older activeNetworkInfo is used, and no active network
                        // reads as offline.
                        cm.activeNetworkInfo?.isConnectedOrConnecting ?: false
                    }
                    if (!isConnected) {
                        // The no-internet text is shown only once an OTP has been typed, and the
                        // status-code step below then overwrites it unless statusCode equals
                        // requestCode with a null message.
                        if (otpFragment.otp.isNotEmpty()) {
                            otpFragment.binding?.actionText?.text =
                                otpFragment.getString(R.string.no_internet_please_connect_to_a_wi_fi_or_mobile_network)
                        }
                    }
                    // A statusCode equal to requestCode shows the wrapper's own message; any other
                    // code shows the generic OTP error text.
                    when (result.statusCode) {
                        otpFragment.requestCode -> {
                            if (result.message != null) {
                                otpFragment.binding?.actionText?.text = result.message.toString()
                            }
                        }
                        else -> {
                            otpFragment.binding?.actionText?.text =
                                otpFragment.getString(R.string.otp_error_message)
                        }
                    }
                }
                // The log, the visible text and the errored OTP view follow every error, whichever
                // text was picked above.
                Log.w("403", "OTP api failed")
                otpFragment.binding?.actionText?.visibility = View.VISIBLE
                otpFragment.binding?.otpView?.showError()
            }
        }
    }

    // True when the active network has a cellular, Wi-Fi or ethernet transport
    private fun isNetworkAvailable(context: Context): Boolean {
        // The check matches the one in the ERROR branch, but it uses the passed activity's context
        // instead of AppGlobals.context.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } catch (exception: Exception) {
                Logger.d(exception)
                // A failing capability lookup counts as no network, so the opt-in is skipped.
                false
            }
        } else {
            cm.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
    }
}
