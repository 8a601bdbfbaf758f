package data.usecase

import androidx.lifecycle.LiveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.telnoLioV2.CountryGoalResponseV2
import javax.inject.Inject
import prepare.PrepareRemoteSource

class GoalsUseCase @Inject constructor(
    private val repository: PrepareRemoteSource
) {
    /**
     * Passes locale and origin straight through; callers observe the remote source's LiveData
     * unchanged.
     */
    fun getGoals(locale: String, origin: String): LiveData<DataWrapper<CountryGoalResponseV2>> {
        return repository.getGoals(locale, origin)
    }

}
