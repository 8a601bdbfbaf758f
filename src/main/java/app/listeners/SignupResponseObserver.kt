/*
 * Handles the sign-up request result and acts only on a SUCCESS wrapper. With status "201" it
 * saves the new user id, reports a registration event and sends the FCM token. It then packs the
 * entered phone, password and account id into a bundle and navigates to the OTP screen. Any other
 * status shows the message as the phone field's error, and non-SUCCESS wrappers are ignored.
 */
package app.listeners

import android.os.Bundle
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.domain.NewSignUpBodyResponse
import com.zalnonia.jioembibe.onboarding.view.fragments.SignupFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import logging.Logger

class SignupResponseObserver(val signupFragment: SignupFragment) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val dataWrapper = data as DataWrapper<*>
        if (dataWrapper.status == DataWrapper.Status.SUCCESS) {
            val response: NewSignUpBodyResponse? = dataWrapper.data as NewSignUpBodyResponse?
            val status: String? = response?.status
            val message: String? = response?.message
            // The status is compared as a string, so any other text, including a differently
            // formatted code, falls into the error branch.
            if (status == "201") {
                val user: NewSignUpBodyResponse? =
                    dataWrapper.data as NewSignUpBodyResponse?
                val idUser = user?.data?.user_details?.id
                // If the response or its user details are null, idUser is null and toString()
                // saves the text "null" rather than skipping the save; the account id below
                // behaves the same way.
                signupFragment.persistenceManager.saveUserId(idUser.toString())
                val idAcount = user?.data?.user_details?.id
                SignSignUpSegmentUtils.trackSignUpAccountRegisterSuccessClick(
                    idAcount.toString(),
                    user?.data?.user_details?.id.toString()
                )

                // The token call is skipped when data is null. Any Exception thrown while building
                // its arguments or sending is only logged, so navigation still proceeds.
                user?.data?.let { signInResponse ->
                    try {
                        signupFragment.sendFCMTokenToServer(
                            signInResponse.profile_details.first_name ?: "",
                            signInResponse.user_details.id.toString(),
                            signInResponse.zalnonia_token,
                            signInResponse.profile_details.primary_goal ?: ""
                        );
                    } catch (ex: java.lang.Exception) {
                        Logger.e(ex.toString())
                    }
                }

                val accountId = user?.data?.user_details?.id.toString()
                val bundle = Bundle()
                bundle.putString("user_name", "")
                // Spaces are stripped from the etOtp text before it is passed as mobile_no, so "12
                // 345" becomes "12345".
                bundle.putString("mobile_no", signupFragment.binding?.etOtp?.text?.toString()?.replace(" ", ""))
                bundle.putString("password", signupFragment.binding?.etPassword?.text?.toString())
                bundle.putString("screen_name", "sign_up")
                bundle.putString("account_id", accountId)
                bundle.putString("avatar_url", signupFragment.viewModel?.signUpUseCase?.defaultToken)
                bundle.putBoolean("whatsappcheckbox", signupFragment.passwordVisible)
                val controller = NavHostFragment.findNavController(signupFragment)
                // Navigate only when the current destination offers this action
                if (controller.currentDestination?.getAction(R.id.action_signUp_to_otp) != null) {
                    controller.navigate(R.id.action_signUp_to_otp, bundle, null)
                }

            } else {
                with(signupFragment) {
                    binding?.tilPhone?.apply {
                        error = message
                    }
                }
            }

        }
    }
}
