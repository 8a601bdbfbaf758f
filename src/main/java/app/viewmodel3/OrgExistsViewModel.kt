/*
 * Sends the organisation-exists check and the success-stories request straight to a sign-up use
 * case, which callers assign first.
 */
package app.viewmodel3

import android.app.Application
import androidx.lifecycle.LiveData
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.OrgResponse
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase

class OrgExistsViewModel(application: Application) : PlayerViewModel(application) {
    /**
     * Both methods read this, so both throw if it is still unset.
     */
    lateinit var signUpUseCase: SignUpUseCase
    fun checkOrgExists(): LiveData<DataWrapper<OrgResponse>> {
        return signUpUseCase.orgExists()
    }

    fun getSuccessStories() = signUpUseCase.repository.getSuccessStories()
}
