package data.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zalnonia.jioembibe.onboarding.data.goals.getGoals
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.telnoLioV2.CountryGoalResponseV2
import javax.inject.Inject
import prepare.PrepareRemoteSource

class GoalsUseCase @Inject constructor(
    private val repository: PrepareRemoteSource
) {
    /**
     * Passes locale and origin straight through; callers observe LOADING, then the remote
     * source's answer unchanged.
     */
    fun getGoals(locale: String, origin: String): LiveData<DataWrapper<CountryGoalResponseV2>> {
        return liveData {
            emit(DataWrapper.loading())
            emit(repository.getGoals(locale, origin))
        }
    }

}
