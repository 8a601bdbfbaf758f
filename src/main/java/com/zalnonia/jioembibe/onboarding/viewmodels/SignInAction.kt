/*
 * Checks the user name and password, builds a sign-in request that places the user name in the
 * mobile or email slot by its format, and sends it with the stored org token. Results flow from
 * the use case's LiveData into a mobile or email collector, and both of them update otpState.
 * Input that fails the checks sets signInState to null instead.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import android.provider.Settings
import androidx.lifecycle.asFlow
import appcontext.AppContextHolder
import com.zalnonia.jioembibe.onboarding.domain.SigninRequest
import kotlinx.coroutines.flow.collectLatest
import validation.InputValidator

class SignInAction(
    private val userName: String,
    private val password: String,
    private val viewModel: HomeWorkOnboardViewModel
) {
    suspend fun run() {
        // Both fields must be non-empty and the user name must read as a mobile number or an
        // email; "abc" with any password falls through to the null branches.
        if (userName.isNotEmpty() && password.isNotEmpty() &&
            (InputValidator.isMobileNumber(userName) || InputValidator.isEmail(
                userName
            ))
        ) {
            // Mobile is tested first, so a value that passes both checks is sent as a mobile
            // number.
            if (InputValidator.isMobileNumber(userName)) {
                // create the shared holder on first use
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = AppContextHolder()
                }
                val context = AppContextHolder.instance!!.context
                // Reads the device's Android ID from secure settings so it travels with the
                // request.
                val deviceId: String = Settings.Secure.getString(
                    context?.contentResolver,
                    "android_id"
                )

                // Here the user name fills the first request slot and null the second; the email
                // branch swaps them.
                val source = viewModel.signInUseCase.signIn(
                    SigninRequest(
                        userName,
                        null,
                        password,
                        deviceId
                    ), viewModel.persistenceManager.getString2("org_token")
                )

                val collector = SignInByMobileCollector(viewModel)
                source.asFlow().collectLatest(collector::collect)
            } else {
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = AppContextHolder()
                }
                val context = AppContextHolder.instance!!.context
                val deviceId: String = Settings.Secure.getString(
                    context?.contentResolver,
                    "android_id"
                )

                val source = viewModel.signInUseCase.signIn(
                    SigninRequest(
                        null,
                        userName,
                        password,
                        deviceId
                    ), viewModel.persistenceManager.getString2("org_token")
                )

                val collector = SignInByEmailCollector(viewModel)
                source.asFlow().collectLatest(collector::collect)
            }
        } else if (userName.isEmpty()) {
            // Every rejected case (empty name, empty password or unrecognised format) gives the
            // same null state.
            viewModel.signInState.value = null
        } else if (password.isEmpty()) {
            viewModel.signInState.value = null
        } else {
            viewModel.signInState.value = null
        }
    }
}
