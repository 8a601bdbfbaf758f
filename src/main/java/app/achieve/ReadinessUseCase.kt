/*
 * Forwards readiness, diagnostic, test-report, success-story, profile-update and PAJ requests to
 * the GoalRemoteSource it is given, and keeps no state of its own. Each method passes its
 * arguments unchanged to the matching repository call and returns that call's result as is.
 * Callers therefore see the repository's LiveData and DataWrapper types directly; only
 * fetchCurrentReadiness and fetchPajStatus spell out their return type.
 */
package app.achieve

import androidx.lifecycle.LiveData
import app.request.GenerateTestResult
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.mobile.achieve.model.ExamReadiness
import com.zalnonia.jioembibe.mobile.domain.CurrentReadinessRequest
import com.zalnonia.jioembibe.mobile.data.generatePajId
import com.zalnonia.jioembibe.mobile.data.getAcademicSuccessStory
import com.zalnonia.jioembibe.mobile.data.getAchieveFormDiagnostic
import com.zalnonia.jioembibe.mobile.data.getAchieveTestReport
import com.zalnonia.jioembibe.mobile.data.getCurrentReadiness
import com.zalnonia.jioembibe.mobile.data.getFutureSuccess
import com.zalnonia.jioembibe.mobile.data.getPajStatus
import com.zalnonia.jioembibe.mobile.data.updateAchieveUserProfile
import com.zalnonia.jioembibe.mobile.domain.GeneratePajRequest
import com.zalnonia.jioembibe.mobile.model.UpdateAchieveRequest
import remote2.GoalRemoteSource

class ReadinessUseCase(
    val repository: GoalRemoteSource
) {
    /**
     * The request object goes to the repository without being copied or changed here.
     */
    fun fetchCurrentReadiness(currentReadinessRequest: CurrentReadinessRequest): LiveData<DataWrapper<ExamReadiness>>{

       return repository.getCurrentReadiness(currentReadinessRequest)
    }

    fun fetchPajStatus(sessionId : String):LiveData<DataWrapper<GenerateTestResult>>{
        return repository.getPajStatus(sessionId)
    }

    fun getAchieveFormDiagnostic(examCode: String, goalCode: String, userSession: String) =
        repository.getAchieveFormDiagnostic(examCode, goalCode, userSession)

    fun getAcademicSuccessStory(sessionId: String) = repository.getAcademicSuccessStory(sessionId)

    /**
     * contentType goes first and the request second, in the same order the repository call takes
     * them.
     */
    fun generatePajId(contentType: String, request: GeneratePajRequest) = repository.generatePajId(contentType, request)

    fun getAchieveTestReport(pajId: String) = repository.getAchieveTestReport(pajId)

    /**
     * Arguments pass in the order childId, examName, goalName; because all three are Strings,
     * swapping two of them would still compile.
     */
    fun getFutureSuccess(childId: String, examName: String, goalName: String) =
        repository.getFutureSuccess(childId, examName, goalName)

    fun updateAchieveUserProfile(request: UpdateAchieveRequest) = repository.updateAchieveUserProfile(request)
}
