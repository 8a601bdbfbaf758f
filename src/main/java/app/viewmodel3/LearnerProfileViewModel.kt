/*
 * Holds the learner and sign-up use cases and three flags. It confirms an account-info change by
 * sending the request, with two tokens read from persistenceManager, to the sign-up repository.
 */
package app.viewmodel3

import android.app.Application
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase
import data.usecase.WhoLearningUseCase

class LearnerProfileViewModel(
    application: Application,
    internal var whoLearningUseCase: WhoLearningUseCase,
    private var signUpUseCase: SignUpUseCase,
) : PlayerViewModel(application) {
    var flagOne = false
    var flagTwo = false
    var flagThree = false
    /**
     * Must be assigned before updateAccountInfoVerifyOtp is called, because reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var persistenceManager: PersistenceManager

    /** Confirms the new mobile number or email with its OTP, under the profile's token. */
    fun updateAccountInfoVerifyOtp(request: com.zalnonia.jioembibe.onboarding.domain.UpdateAccountInfoRequest) =
        signUpUseCase.repository.updateAccountInfoVerifyOtp(persistenceManager.getOtpToken(), persistenceManager.getZalnoniaToken(), request)

}
