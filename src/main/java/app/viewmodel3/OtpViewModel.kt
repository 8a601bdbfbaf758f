/*
 * Drives the OTP steps of login and sign-up: verifying, resending, password reset, sign-in,
 * account restore, connected profiles, rewards and goals. Most methods pass the call to one of
 * three injected use cases, add a token or the locale read from persistenceManager, and return
 * that use case's LiveData. Every lateinit field must be set before any call that reads it, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package app.viewmodel3

import android.app.Application
import androidx.lifecycle.LiveData
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.onboarding.viewmodels.OtpViewmodelSetConnectProfilesToDb
import com.zalnonia.jioembibe.onboarding.domain.NewSignInRequest
import com.zalnonia.jioembibe.onboarding.domain.OtpRequestNew
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import com.zalnonia.jioembibe.onboarding.domain.ResetPasswordRequest
import com.zalnonia.jioembibe.onboarding.domain.ResetPasswordResponse
import com.zalnonia.jioembibe.onboarding.domain.SignInResponse
import com.zalnonia.jioembibe.onboarding.usecases.LoginUseCase
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase
import data.usecase.GoalsUseCase
import data.usecase.WhoLearningUseCase
import org.jetbrains.anko.doAsync

class OtpViewModel(application: Application) : PlayerViewModel(application) {
    internal lateinit var signUpUseCase: SignUpUseCase
    lateinit var signInUseCase: LoginUseCase
    lateinit var whoLearningUseCase: WhoLearningUseCase
    /**
     * Source of every token used here: the OTP token, the profile and master tokens, the
     * reset_token preference and the org_token string.
     */
    lateinit var persistenceManager: PersistenceManager
    lateinit var goalsUseCase: GoalsUseCase
    /**
     * In milliseconds, so the default is 100 seconds; it is a var, so callers can replace it.
     */
    var otpTimeoutMillis = 100000L

    /**
     * JvmName gives this function the JVM name requireSignUpUseCase, so it cannot clash with the
     * getter the property generates, while Kotlin callers still write getSignUpUseCase().
     */
    @JvmName("requireSignUpUseCase")
    fun getSignUpUseCase(): SignUpUseCase {
        return signUpUseCase
    }

    @JvmName("requireWhoLearningUseCase")
    fun getWhoLearningUseCase(): WhoLearningUseCase {
        return whoLearningUseCase
    }

    /**
     * Sends the code the user typed together with the OTP token stored in persistence.
     */
    fun verifyOtp(otpText: String): LiveData<DataWrapper<OtpResponseNew>> {
        return getSignUpUseCase().newVerifyOtp(otpText, persistenceManager.getOtpToken())
    }

    /**
     * The resend needs no code, only the stored OTP token.
     */
    fun resendOtp(): LiveData<DataWrapper<OtpResponseNew>> {
        return getSignUpUseCase().newResendOtp(
            persistenceManager.getOtpToken()
        )
    }

    /** The e-mail resend goes out under the same stored OTP token as the mobile one. */
    fun resendOtpByEmail(goalCode: String, examCode: String, email: String) = resendOtp()

    fun resetPassword(
        resetPasswordRequest: ResetPasswordRequest
    ): LiveData<DataWrapper<ResetPasswordResponse>> {
        // Reads reset_token from preferences with an empty default, and the elvis maps a null
        // result to an empty string, so the use case always gets a non-null token.
        return getSignUpUseCase().resetPassword(
            resetPasswordRequest,
            persistenceManager.preferences.getString("reset_token","")?:""
        )
    }

    fun signIn(newSignInRequest: NewSignInRequest): LiveData<DataWrapper<SignInResponse>> {
        // Sends the login OTP request under the stored org_token string.
        return signInUseCase.sendLoginOTP(
            newSignInRequest, persistenceManager.getString2("org_token")
        )
    }

    fun requestOtp(otpRequestNew: OtpRequestNew): LiveData<DataWrapper<OtpResponseNew>> {
        // Despite the name, this calls verifyPasswordResetOTP with the request and the stored OTP
        // token.
        return getSignUpUseCase().verifyPasswordResetOTP(
            otpRequestNew,
            persistenceManager.getOtpToken()
        )
    }

    /** Restores the deactivated account the token belongs to; restoreFlag brings its data back too. */
    fun restoreAccount(token: String, restoreFlag: Boolean) = signInUseCase.restoreAccount(token, restoreFlag)

    /** The account's profiles, under the master token when one is stored, else the profile's. */
    fun getConnectedProfile(): LiveData<DataWrapper<ConnectedProfileResponse>> {
        var token = persistenceManager.getMasterZalnoniaToken()
        if (token.isEmpty()) {
            token = persistenceManager.getZalnoniaToken()
        }
        return whoLearningUseCase.getConnectedProfiles(token)
    }

    /** Saves the profiles to the database on a background thread. */
    fun setConnectProfilesToDb(response: ConnectedProfileResponse?) {
        // A null response does nothing. Otherwise the task gets this view model and the response
        // and runs on an anko background thread.
        response?.let { doAsync(task = OtpViewmodelSetConnectProfilesToDb(this, it)) }
    }

    /**
     * Rewards are requested under the profile token, never the master token.
     */
    fun getRewards() = whoLearningUseCase.getEmbiumServicePoints(persistenceManager.getZalnoniaToken())

    /**
     * Goals are requested for the current locale with the stored org_token string.
     */
    fun getGoals() = goalsUseCase.getGoals(LocaleHelper.currentLocale, persistenceManager.getString2("org_token"))
}
