package app.achieve

import androidx.lifecycle.LiveData
import app.request.GenerateTestResult
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.mobile.achieve.model.ExamReadiness
import com.zalnonia.jioembibe.mobile.domain.CurrentReadinessRequest
import remote2.GoalRemoteSource

/**
 * Each call returns the GoalRemoteSource LiveData unchanged, so callers observe the repository
 * result directly.
 */
class ReadinessUseCase(
    val repository: GoalRemoteSource
) {
    fun fetchCurrentReadiness(currentReadinessRequest: CurrentReadinessRequest): LiveData<DataWrapper<ExamReadiness>>{

       return repository.getCurrentReadiness(currentReadinessRequest)
    }

    /**
     * sessionId is passed through without checks.
     */
    fun fetchPajStatus(sessionId : String):LiveData<DataWrapper<GenerateTestResult>>{
        return repository.getPajStatus(sessionId)
    }
}
