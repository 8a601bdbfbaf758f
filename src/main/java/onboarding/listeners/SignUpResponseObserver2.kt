/*
 * Observes the sign-up result. On the status with ordinal 0 and a response status of "201", it
 * saves the user id, tracks the registration, starts a background profile post, and navigates to
 * the OTP screen with the form values. Any other response status shows the response message under
 * the password title. Other ordinals are ignored.
 */
package onboarding.listeners

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.domain.NewSignUpBodyResponse
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_SignupFragment
import logging.Logger
import androidx.navigation.fragment.NavHostFragment

class SignUpResponseObserver2(private val signupFragment: WL_SignupFragment) : Observer<Any> {
    override fun onChanged(o: Any) {
        val wrapper = o as DataWrapper<*>?
        when (wrapper!!.status.ordinal) {
            // Only the first constant of the status enum is handled, so reordering that enum
            // changes which state runs this branch.
            0 -> {
                val signUpBody =
                    (wrapper.data as NewSignUpBodyResponse?)?.status
                val message =
                    (wrapper.data as NewSignUpBodyResponse?)?.message

                // The status is compared as a string, so null or any value other than "201" falls
                // to the else branch.
                when (signUpBody) {
                    "201" -> {
                        val accountId = (wrapper.data as NewSignUpBodyResponse?)?.data?.user_details?.id
                        // A null id turns into the string "null", which is then saved, tracked and
                        // put in the bundle.
                        signupFragment.persistenceManager.saveUserId(accountId.toString())
                        SignSignUpSegmentUtils.trackSignUpAccountRegisterSuccessClick(
                            (wrapper.data as NewSignUpBodyResponse?)?.data?.user_details?.id.toString(),
                            (wrapper.data as NewSignUpBodyResponse?)?.data?.user_details?.id.toString()
                        )


                        (wrapper.data as NewSignUpBodyResponse?)?.apply {
                            data?.apply {
                                // Any exception while reading the profile fields or starting the
                                // post is logged, and navigation still goes ahead.
                                try {
                                    signupFragment.postUserProfileInBackground(
                                        profile_details.first_name ?: "",
                                        user_details.id.toString(),
                                        zalnonia_token,
                                        profile_details.primary_goal ?: "",
                                        profile_details.primary_exam ?: ""
                                    )
                                } catch (e: Exception) {
                                    Logger.e(e.toString())
                                }
                            }
                        }
                        // The bundle keys must match what the OTP destination reads. Values come
                        // from the form fields at the moment the response arrives, and are null if
                        // the binding is gone.
                        val bundle = Bundle()
                        bundle.putString(
                            "user_name",
                            signupFragment.binding?.etConfirmPassword?.text?.toString()
                        )
                        bundle.putString(
                            "mobile_no",
                            signupFragment.binding?.etPhoneNumber?.text?.toString()
                        )
                        bundle.putString(
                            "password",
                            signupFragment.binding?.etSetPassword?.text?.toString()
                        )
                        bundle.putString(
                            "screen_name",
                            "sign_up"
                        )
                        bundle.putString(
                            "account_id",
                            (wrapper.data as NewSignUpBodyResponse?)?.data?.user_details?.id.toString()
                        )
                        bundle.putString(
                            "avatar_url",
                            signupFragment.viewModel?.getSignUpUseCase()?.defaultToken
                        )
                        bundle.putBoolean("whatsappcheckbox", signupFragment.isReady)
                        val controller = NavHostFragment.findNavController(signupFragment)
                        val currentDestination = controller.currentDestination
                        // navigate throws if the current destination lacks this action, as when a
                        // repeated emission arrives after the screen already moved to OTP, so the
                        // check skips navigation in that case.
                        if (currentDestination?.getAction(R.id.action_signUp_to_otp) != null) {
                            controller.navigate(R.id.action_signUp_to_otp, bundle, null)
                        }
                    }

                    else -> {
                        // A null message clears the title text but still makes it visible.
                        signupFragment.binding?.tvSetPasswordTitle?.text = message
                        signupFragment.binding?.tvSetPasswordTitle?.isVisible = true
                    }
                }

            }

            else -> {}
        }
    }
}
