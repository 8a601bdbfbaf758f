package viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.onboarding.domain.UpdateAccountInfoRequest
import com.zalnonia.jioembibe.onboarding.domain.UpdatePasswordRequest
import com.zalnonia.jioembibe.onboarding.domain.UserExistsResponseNew
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase

/**
 * The account screen's state, which login it changes (mobile number, email or password), and its
 * calls: whether a new login is already taken, and the updates of the login and the password,
 * under the profile's token.
 */
class AccountInfoUpdateViewModel(application: Application) : PlayerViewModel(application) {
    lateinit var signUpUseCase: SignUpUseCase
    lateinit var persistenceManager: PersistenceManager
    var isMobile = false
    var isEmail = false
    var isPassword = false

    fun checkUserExists(login: String): LiveData<DataWrapper<UserExistsResponseNew>> =
        signUpUseCase.checkUserExists(login, persistenceManager.getString2("org_token"))

    fun updateAccountInfo(request: UpdateAccountInfoRequest) =
        signUpUseCase.repository.updateAccountInfo(persistenceManager.getZalnoniaToken(), request)

    fun updatePassword(request: UpdatePasswordRequest) =
        signUpUseCase.repository.updatePassword(persistenceManager.getZalnoniaToken(), request)
}
