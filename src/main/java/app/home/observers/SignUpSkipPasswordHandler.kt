/*
 * Handles the password-skip callbacks of AddAccountViewModel. Submitting a skip sends a
 * skipped-password request, with the skip token and the stored token, through the sign-up use
 * case, and a MainObserver watches the result. Requesting a skip fetches the skip count for the
 * stored token and passes it to PasswordSkipCountObserver. Both calls run only while the fragment
 * has a view, because they observe on its view lifecycle owner.
 */
package app.home.observers

import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.onboarding.domain.SetSkippedPasswordRequest
import signup.AddAccountViewModel

class SignUpSkipPasswordHandler(
    private val fragment: MainFragment,
    private val skipToken: String
) : AddAccountViewModel {
    override fun onPasswordSkipSubmitted(
        isAccountCreated: String?,
        password: String?,
        acceptTerms: String?,
        alwaysAllow: String?,
        result: Boolean
    ) {
        if (fragment.view != null) {
            val viewModel = fragment.versionViewModel
            // A null account-created value is sent as an empty string.
            val request = SetSkippedPasswordRequest(isAccountCreated ?: "")

            viewModel.signUpUseCase.setSkippedPassword(
                skipToken, viewModel.persistenceManager.getZalnoniaToken(), request
            ).observe(fragment.viewLifecycleOwner, MainObserver(fragment, 1))
        }

        // This runs even when the fragment has no view, so the skip flow finishes without the
        // request being sent.
        fragment.finishSkipFlow(password, acceptTerms, alwaysAllow, result)
    }

    override fun onPasswordSkipRequested() {
        if (fragment.view != null) {
            val viewModel = fragment.versionViewModel
            val useCase = viewModel.signUpUseCase
            val phone = viewModel.persistenceManager.getZalnoniaToken()
            useCase.fetchPasswordSkipCount(phone).observe(
                fragment.viewLifecycleOwner,
                PasswordSkipCountObserver
            )
        }
    }
}
