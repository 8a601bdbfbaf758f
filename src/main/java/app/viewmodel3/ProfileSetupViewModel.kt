package app.viewmodel3

import android.app.Application
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase

/**
 * Both fields must be assigned by the caller before use; nothing here sets them.
 */
class ProfileSetupViewModel(application: Application) : PlayerViewModel(application) {
    lateinit var signUpUseCase: SignUpUseCase
    lateinit var persistenceManager: PersistenceManager
}
