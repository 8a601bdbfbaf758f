/*
 * Checks whether a mobile number or email is already registered and submits a new sign-up. Both
 * calls go through signUpUseCase with the org_token string read from persistenceManager, so both
 * lateinit fields must be set before either method is called.
 */
package app.viewmodel3

import android.app.Application
import androidx.lifecycle.LiveData
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.onboarding.domain.NewSignUpBodyRequest
import com.zalnonia.jioembibe.onboarding.domain.NewSignUpBodyResponse
import com.zalnonia.jioembibe.onboarding.domain.UserExistsResponseNew
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase

class UserExistsViewModel(application: Application) : PlayerViewModel(application) {
    lateinit var signUpUseCase: SignUpUseCase
    lateinit var persistenceManager: PersistenceManager

    /**
     * JvmName gives this function the JVM name requireSignUpUseCase, so it cannot clash with the
     * getter of the public property.
     */
    @JvmName("requireSignUpUseCase")
    fun getSignUpUseCase(): SignUpUseCase {
        return signUpUseCase
    }

    fun checkUserExists(mobileOrEmail: String): LiveData<DataWrapper<UserExistsResponseNew>> {
        return getSignUpUseCase().checkUserExists(
            mobileOrEmail,
            persistenceManager.getString2("org_token")
        )

    }

    /**
     * Returns the use case's LiveData unchanged; the request body is passed through as given.
     */
    fun signUp(newSignUpBodyRequest: NewSignUpBodyRequest): LiveData<DataWrapper<NewSignUpBodyResponse>> {
        return getSignUpUseCase().newSignUp(
            newSignUpBodyRequest,
            persistenceManager.getString2("org_token")
        )

    }
}
