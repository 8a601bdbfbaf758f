/*
 * Backs the sign-in screen. It checks whether a mobile number or email is registered, fetches
 * connected profiles and goals, and signs in with a password. Requests carry the org_token string
 * or a profile token from persistenceManager and return the use cases' LiveData. signIn alone may
 * return null, when its input fails the checks, so callers must test the result before observing
 * it.
 */
package app.viewmodel3

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.viewmodel.PlayerViewModel
import appcontext.AppContextHolder
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.telnoLioV2.CountryGoalResponseV2
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.onboarding.domain.FeedbackReason
import com.zalnonia.jioembibe.onboarding.domain.OtpResponseNew
import com.zalnonia.jioembibe.onboarding.domain.SigninRequest
import com.zalnonia.jioembibe.onboarding.domain.UserExistsResponseNew
import com.zalnonia.jioembibe.onboarding.usecases.LoginUseCase
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase
import data.usecase.GoalsUseCase
import data.usecase.WhoLearningUseCase
import validation.InputValidator.isValidEmail as isEmailValid
import validation.InputValidator.isValidMobile as validateMobileNo
import com.zalnonia.jioembibe.onboarding.viewmodels.LoginViewmodelSetConnectProfilesToDb
import org.jetbrains.anko.doAsync

class SignInViewModel(application: Application) : PlayerViewModel(application) {
    lateinit var signInUseCase: LoginUseCase
    lateinit var signUpUseCase: SignUpUseCase
    lateinit var persistenceManager: PersistenceManager
    lateinit var goalsExamDataManager: GoalsExamDataManager
    lateinit var whoLearningUseCase: WhoLearningUseCase
    lateinit var goalsUseCase: GoalsUseCase

    init {
        MutableLiveData<DataWrapper<ConnectedProfileResponse>>()
    }

    var feedbackReasons = arrayListOf<FeedbackReason>()
    /**
     * JvmName gives this function the JVM name requireSignInUseCase, so it cannot clash with the
     * getter of the public property. The two functions that follow use the same pattern.
     */
    @JvmName("requireSignInUseCase")
    fun getSignInUseCase(): LoginUseCase {
        return signInUseCase
    }

    @JvmName("requireSignUpUseCase")
    fun getSignUpUseCase(): SignUpUseCase {
        return signUpUseCase
    }

    @JvmName("requireWhoLearningUseCase")
    fun getWhoLearningUseCase(): WhoLearningUseCase {
        return whoLearningUseCase
    }

    /**
     * Passes the typed mobile number or email through unchanged, with the stored org_token string.
     */
    fun checkUserExists(mobileOrEmail: String): LiveData<DataWrapper<UserExistsResponseNew>> {
        return getSignUpUseCase().checkUserExists(
            mobileOrEmail,
            persistenceManager.getString2("org_token")
        )
    }

    /** Saves the profiles to the database on a background thread. */
    fun setConnectProfilesToDb(response: ConnectedProfileResponse?) {
        // A null response does nothing. Otherwise the task gets this view model and the response
        // and runs on an anko background thread.
        response?.let { doAsync(task = LoginViewmodelSetConnectProfilesToDb(this, it)) }
    }

    fun fetchConnectedProfiles(): LiveData<DataWrapper<ConnectedProfileResponse>> {
        // Prefers the master token when one is stored. For example, an empty master token sends
        // the request under the profile token.
        if (persistenceManager.getMasterZalnoniaToken().isNotEmpty())
            return getWhoLearningUseCase().getConnectedProfiles(persistenceManager.getMasterZalnoniaToken())
        else
            return getWhoLearningUseCase().getConnectedProfiles(persistenceManager.getZalnoniaToken())
    }

    /**
     * Goals are requested for the current locale together with the stored org token.
     */
    fun fetchGoals(): LiveData<DataWrapper<CountryGoalResponseV2>> {
        return goalsUseCase.getGoals(
            LocaleHelper.currentLocale,
            persistenceManager.getString2("org_token")
        )
    }

    /**
     * Suppresses the lint warning about reading the hardware ID, since ANDROID_ID is read below as
     * the device ID.
     */
    @SuppressLint("HardwareIds")
    fun signIn(userId: String, password: String): LiveData<DataWrapper<OtpResponseNew>>? {
        // Both fields must be non-empty, and the user ID must pass the email check or the mobile
        // check, before any request is made.
        if (userId.length > 0 && password.length > 0 && (isEmailValid(
                userId
            ) || validateMobileNo(userId))
        ) {
            // The email check runs first, so an ID that passes both checks goes in the email
            // field. Only an ID that the email check rejects and the mobile check accepts goes in
            // the mobile field, with email set to null.
            return if (isEmailValid((userId))) {
                this.getSignInUseCase().signIn(
                    SigninRequest(
                        email = userId,
                        mobile = null,
                        password = password,
                        deviceID = Settings.Secure.getString(
                            AppContextHolder.getInstance().context?.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                    ),
                    persistenceManager.getString2("org_token")
                )
            } else {
                this.getSignInUseCase().signIn(
                    SigninRequest(
                        email = null,
                        mobile = userId,
                        password = password,
                        deviceID = Settings.Secure.getString(
                            AppContextHolder.getInstance().context?.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                    ),
                    persistenceManager.getString2("org_token")
                )
            }
        }
        // Reached only when the checks fail, for example with an empty password. No request is
        // sent.
        return null
    }
}
