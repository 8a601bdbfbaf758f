/*
 * Drives the OTP screen from the verification request's DataWrapper states. LOADING disables the
 * title and shows the verifying state. ERROR shows either the response's message or a generic
 * submit error. SUCCESS stores the account id and token, and on sign-up may post a WhatsApp
 * opt-in. It then routes the user: a deactivated account goes to the restore screen; otherwise
 * zero connected profiles lead to the goal screen, one to loadExamList, and more to
 * observeConnectedProfile. The title is enabled again at the end of SUCCESS.
 */
package onboarding.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import com.zalnonia.jioembibe.onboarding.domain.PersonalRecommendationRequest
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_OtpFragment
import logging.Logger
import androidx.navigation.fragment.NavHostFragment
import validation.InputValidator

class VerifyOtpObserver(val fragment: WL_OtpFragment) : Observer<Any> {
    override fun onChanged(t: Any) {
        // The cast is unchecked; any other emitted type throws ClassCastException.
        val dataWrapper = t as DataWrapper<*>
        when (dataWrapper.status) {
            DataWrapper.Status.SUCCESS -> {
                fragment.hideKeyboard2()
                // With no connected profile data, the id's toString gives "null", and that text is
                // stored as the event account id.
                fragment.persistenceManager.setEventAccountId(
                    (dataWrapper.data as OtpResponseNew?)?.connectedProfileData?.id.toString()
                )
                (dataWrapper.data as OtpResponseNew?)?.connectedProfileData?.zalnoniaToken?.let {
                    // The master token is written only when the response contains one; otherwise
                    // this step writes nothing.
                    fragment.persistenceManager.setMasterZalnoniaToken(it)
                }
                // The opt-in is posted only on the sign-up screen and only when the user ticked
                // the WhatsApp checkbox.
                if(fragment.screen_Name == "sign_up"){
                    if(fragment.whatsAppOptIn){
                        val personalRecommendationRequest = PersonalRecommendationRequest("WA",true)
                        // The opt-in is only posted while a cellular, wifi or ethernet transport is available
                        var isConnected = false
                        val activity = fragment.activity
                        // Without an attached activity, isConnected stays false and the opt-in is
                        // skipped.
                        if (activity != null) {
                            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            // From API 23 the check uses network capabilities. Any exception is
                            // logged and leaves isConnected false.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                try {
                                    val networkInfo = connectivityManager.activeNetwork
                                    val capabilities = connectivityManager.getNetworkCapabilities(networkInfo)
                                    isConnected = capabilities?.run {
                                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                    } ?: false
                                } catch (e: Exception) {
                                    Logger.d(e)
                                }
                            } else {
                                @Suppress("DEPRECATION")
                                val activeNetwork = connectivityManager.activeNetworkInfo
                                // Before API 23 the deprecated NetworkInfo is used, and a network
                                // that is still connecting also counts as connected.
                                isConnected = activeNetwork?.isConnectedOrConnecting == true
                            }
                        }
                        if (isConnected) {
                            // The response is ignored by a no-op observer. Note that the owner is
                            // the fragment itself, not its view lifecycle.
                            fragment.versionViewModel.postPersonalRecommendation(
                                personalRecommendationRequest
                            ).observe(fragment, NoOpObserver.INSTANCE)
                            // The opt-in is tracked right after the request starts, not when it
                            // succeeds.
                            SignSignUpSegmentUtils.trackSignUpWhatsAppOptIn()
                        }
                    }
                }


                // The deactivated flag is checked first and overrides any connected-profile list.
                if((dataWrapper.data as OtpResponseNew?)?.meta?.isAccountDeactivated == true){
                    val bundle = Bundle()
                    bundle.putString(
                        "user_name",
                        (dataWrapper.data as OtpResponseNew?)?.connectedProfileData?.userDetails?.first_name ?: "Student"
                    )
                    // loginId goes under "email_id" only if it validates as an email, and under
                    // "mobile_no" only if it validates as a mobile number; otherwise each key
                    // holds null.
                    bundle.putString("email_id", if (!fragment.loginId.isNullOrBlank() && InputValidator.isEmail(
                            fragment.loginId)) fragment.loginId else null)
                    bundle.putString("screen_name","otp")
                    bundle.putString("from_screen","otp")
                    bundle.putString("mobile_no", if (!fragment.loginId.isNullOrBlank() && InputValidator.isMobileNumber(
                            fragment.loginId)) fragment.loginId else null)
                    bundle.putString("avatar_url", fragment.avatarUrl)
                    (dataWrapper.data as OtpResponseNew?)?.meta?.let {
                        // In this branch meta is non-null, because isAccountDeactivated was true,
                        // so the count is always put.
                        bundle.putInt("inactiveProfileCount", it.inactiveProfileCount)
                    }
                    bundle.putBoolean("whatsappcheckbox", fragment.whatsAppOptIn)
                    bundle.putString("zalnonia-token",(dataWrapper.data as OtpResponseNew?)?.connectedProfileData?.zalnoniaToken)

                    // The checkbox choice is also persisted, so it survives beyond this bundle.
                    fragment.persistenceManager.putBoolean2("whatsappcheckbox", fragment.whatsAppOptIn)
                    val navController = NavHostFragment.findNavController(fragment)
                    // Navigation happens only if the current destination defines the action.
                    // Otherwise it is skipped, which stops navigate from throwing for an unknown
                    // action.
                    navController.currentDestination?.getAction(R.id.action_otp_to_restore_fragment)?.let {
                        navController.navigate(R.id.action_otp_to_restore_fragment, bundle, null)
                    }
                }else {

                    // A null list takes no route at all; only the title below is re-enabled.
                    if ((dataWrapper.data as OtpResponseNew?)?.connectedProfileData?.list != null) {
                        // With no connected profiles, the user continues to goal selection,
                        // getting the same name, email and mobile defaults as above.
                        if ((dataWrapper.data as OtpResponseNew?)?.connectedProfileData?.list?.size == 0) {
                            val userData =
                                (dataWrapper.data as OtpResponseNew?)?.connectedProfileData?.userDetails

                            // Any failure while building the bundle or navigating is logged, not
                            // rethrown, so the title is still re-enabled.
                            try {
                                val bundle = Bundle()
                                bundle.putString(
                                    "user_name",
                                    userData?.first_name ?: "Student"
                                )
                                bundle.putString("email_id", if (!fragment.loginId.isNullOrBlank() && InputValidator.isEmail(
                                        fragment.loginId)) fragment.loginId else null)
                                bundle.putString("screen_name","otp")
                                bundle.putString("from_screen","otp")
                                bundle.putString("mobile_no", if (!fragment.loginId.isNullOrBlank() && InputValidator.isMobileNumber(
                                        fragment.loginId)) fragment.loginId else null)
                                bundle.putString("avatar_url", fragment.avatarUrl)
                                fragment.persistenceManager.putBoolean2("whatsappcheckbox", fragment.whatsAppOptIn)

                                val navController = NavHostFragment.findNavController(fragment)
                                navController.currentDestination?.getAction(R.id.action_otp_to_goal_fragment)?.let {
                                    navController.navigate(R.id.action_otp_to_goal_fragment, bundle, null)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Log.e("WL_OtpFragment", e.message.toString())
                            }
                        } else if ((dataWrapper.data as OtpResponseNew?)?.connectedProfileData?.list?.size == 1) {
                            fragment.persistenceManager.getString2("sign_in_data")
                            // Exactly one connected profile leads straight to loading the exam
                            // list.
                            fragment.loadExamList()
                        } else {
                            // Two or more profiles are handed to observeConnectedProfile.
                            fragment.observeConnectedProfile()
                        }
                    }
                }
                // This runs after every SUCCESS route and undoes the disable done in LOADING.
                fragment.binding?.titleText?.isEnabled = true
            }
            // A message inside the response body is shown as an OTP error. Only when it is absent
            // does the wrapper's message and status code go to showSubmitError.
            DataWrapper.Status.ERROR -> {
                (dataWrapper.data as OtpResponseNew?)?.message?.let { errorMsg ->
                    fragment.showOtpError(errorMsg)
                } ?: run {
                    fragment.showSubmitError(dataWrapper.message, dataWrapper.statusCode)
                }
            }
            DataWrapper.Status.LOADING -> {
                fragment.binding?.titleText?.isEnabled = false
                fragment.showVerifyingState()
            }
        }
    }
}
