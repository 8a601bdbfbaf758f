/*
 * Wraps onboarding repository calls for OTP sign-in and account restore as LiveData streams of
 * DataWrapper states. The liveData builders emit a loading state first, then the repository
 * result. sendLoginOTP also retries and turns a final failure into an error state, while signIn
 * returns the repository's LiveData unchanged.
 */
package com.zalnonia.jioembibe.onboarding.usecases

import androidx.lifecycle.LiveData
import com.zalnonia.jioembibe.onboarding.data.signin.SignInRepositoryRestoreAccount
import com.zalnonia.jioembibe.onboarding.domain.delete.RestoreAccountResponse
import androidx.lifecycle.liveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.NewSignInRequest
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import com.zalnonia.jioembibe.onboarding.domain.SignInResponse
import com.zalnonia.jioembibe.onboarding.domain.SigninRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import onboarding.OnboardingRepository

class LoginUseCase(
    val repository: OnboardingRepository,
) {
    fun sendLoginOTP(
        newSignInRequest: NewSignInRequest,
        orgToken: String,
    ): LiveData<DataWrapper<SignInResponse>> =
        liveData {
            emit(DataWrapper.loading())
            val result =
                repository.sendLoginOTP(newSignInRequest, orgToken)
                    // Up to two retries, one second apart, each announced with a loading state
                    .retryWhen { _, attempt ->
                        if (attempt >= 2) {
                            // attempt counts from zero, so the third failure (attempt 2) stops
                            // retrying and falls through to catch.
                            false
                        } else {
                            delay(1000)
                            // This loading state goes to the flow's downstream and reaches
                            // LiveData through the collect below.
                            emit(DataWrapper.loading())
                            true
                        }
                    }
                    .catch { emit(DataWrapper.error(it.message.toString())) }

            // Every state, including a caught error, is emitted into LiveData here.
            result.collect {
                emit(it)
            }
        }

    /**
     * No loading state is emitted first here.
     */
    fun signIn(signInRequest: SigninRequest, orgToken: String): LiveData<DataWrapper<OtpResponseNew>> =
        repository.signIn(signInRequest, orgToken)

    /** Restores a deactivated account under its token; restoreFlag also brings back its profiles. */
    fun restoreAccount(token: String, restoreFlag: Boolean): LiveData<DataWrapper<RestoreAccountResponse>> =
        liveData {
            emit(DataWrapper.loading())
            // Whatever execute returns for the restore run is emitted once, after loading.
            emit(repository.remoteSource.execute { SignInRepositoryRestoreAccount(repository, token, restoreFlag).run() })
        }
}
