package monetisation

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.model2.TrailApiResponse
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileResponse
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase
import com.zalnonia.monetisation.data.repositry.registerForTrial
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import usecase.MonetisationUseCase

/**
 * The founder's note screen: starts the user's trial and saves the profile it sets up. The
 * factory sets persistenceManager and signUpUseCase after construction.
 */
class FounderNoteViewModel(
    application: Application,
    var infoUseCase: MonetisationUseCase
) : PlayerViewModel(application) {
    lateinit var persistenceManager: PersistenceManager
    lateinit var signUpUseCase: SignUpUseCase

    /** Registers the trial; each DataWrapper of the answer goes to the callback, in order. */
    fun registerForTrial(callback: (DataWrapper<TrailApiResponse>) -> Unit) {
        viewModelScope.launch { infoUseCase.repository.registerForTrial().collectLatest { callback(it) } }
    }

    /** A null token edits the signed-in user's own profile. */
    fun editProfile(zalnoniaToken: String?, request: NewEditProfileRequest): LiveData<DataWrapper<NewEditProfileResponse>> =
        signUpUseCase.newEditProfile(zalnoniaToken ?: persistenceManager.getZalnoniaToken(), request)
}
