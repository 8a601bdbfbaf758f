package onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.data.signin.SignInRepositorySignIn
import com.zalnonia.jioembibe.onboarding.data.signin.sendLoginOTP
import com.zalnonia.jioembibe.onboarding.domain.NewSignInRequest
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import com.zalnonia.jioembibe.onboarding.domain.SigninRequest
import kotlinx.coroutines.flow.flow

/**
 * The sign-in calls of the remote source, each answer made a DataWrapper by the source's
 * ApiErrorHandler (execute).
 */
class OnboardingRepository(val remoteSource: OnboardingRemoteSource) {

    /** Asks for a sign-in OTP: one value, which LoginUseCase retries and catches. */
    fun sendLoginOTP(request: NewSignInRequest, orgToken: String) =
        flow { emit(remoteSource.execute { remoteSource.sendLoginOTP(request, orgToken) }) }

    /** Signs in with a password; LOADING first, then the answer. */
    fun signIn(request: SigninRequest, orgToken: String): LiveData<DataWrapper<OtpResponseNew>> =
        liveData {
            emit(DataWrapper.loading())
            emit(remoteSource.execute { SignInRepositorySignIn(this@OnboardingRepository, request, orgToken).run() })
        }
}
