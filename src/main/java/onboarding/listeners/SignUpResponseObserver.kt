/*
 * Handles the sign-up result for the login screen. On status ordinal 0 it reads
 * NewSignUpBodyResponse. Any status other than the string "201" puts the server message in the
 * subtitle. "201" stores the new user id, sends a sign-up success event, and navigates to the OTP
 * screen with a bundle built from the form fields. Other ordinals, failures included, do nothing
 * here.
 */
package onboarding.listeners

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.domain.NewSignUpBodyResponse
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_LoginFragment
import androidx.navigation.fragment.NavHostFragment

class SignUpResponseObserver constructor(
    private val loginFragment: WL_LoginFragment
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        // A null value or a non-DataWrapper makes this cast throw.
        val it = o as DataWrapper<*>
        when (it.status.ordinal) {
            0 -> {
                val signUpResponse = it.data as NewSignUpBodyResponse?
                val status = signUpResponse?.status
                val signUpBodyResponse = it.data as NewSignUpBodyResponse?
                val response = signUpBodyResponse?.message
                // The status is compared as a string, so a null status or, for example, "200"
                // takes the error branch.
                if (status != "201") {
                    /*If status code is not 201 then show the error message to corresponding error place*/
                    loginFragment.binding?.subtitleView?.text = response
                    loginFragment.binding?.subtitleView?.visibility = View.VISIBLE
                } else {
                    // toString on a null id gives "null", and that string is what gets stored,
                    // tracked and put in the bundle.
                    val signUpBody =
                        it.data as NewSignUpBodyResponse?
                    loginFragment.persistenceManager.putString2("user_id", 
                        signUpBody?.data?.user_details?.id.toString())
                    // The same id is passed as both arguments.
                    SignSignUpSegmentUtils.trackSignUpAccountRegisterSuccessClick(
                        signUpBody?.data?.user_details?.id.toString(),
                        signUpBody?.data?.user_details?.id.toString())
                    val studentName = "Student"
                    val userId = signUpBody?.data?.user_details?.id.toString()
                    loginFragment.let {
                        // The first input goes in as mobile_no and the second as password.
                        // defaultToken goes under avatar_url and passwordReady under
                        // whatsappcheckbox.
                        val bundle = Bundle()
                        bundle.putString("user_name", studentName)
                        bundle.putString("mobile_no", loginFragment.binding?.firstInput?.text?.toString())
                        bundle.putString("password", loginFragment.binding?.secondInput?.text?.toString())
                        bundle.putString("screen_name", "sign_up")
                        bundle.putString("account_id", userId)
                        bundle.putString(
                            "avatar_url",
                            loginFragment.viewModel?.getSignUpUseCase()?.defaultToken
                        )
                        bundle.putBoolean(
                            "whatsappcheckbox",
                            loginFragment.passwordReady
                        )

                        val navController = NavHostFragment.findNavController(it)

                        // Navigating with an action the current destination lacks throws
                        // IllegalArgumentException. This check makes a repeat emission after the
                        // screen has moved do nothing.
                        if (navController.currentDestination?.getAction(R.id.action_login_to_otp) != null) {
                            navController.navigate(
                                R.id.action_login_to_otp,
                                bundle,
                                null
                            )
                        }
                    }
                }
            }

        }
    }
}
