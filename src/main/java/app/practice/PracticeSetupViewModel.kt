package app.practice

import android.app.Application
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.resultLiveData
import com.zalnonia.jioembibe.practice.data.PracticeRemoteDataSource
import com.zalnonia.jioembibe.practice.data.PracticeRepository
import practice.ChapterDetailRepository

class PracticeSetupViewModel(application: Application): PlayerViewModel(application) {
    /**
     * Must be assigned before first read, or UninitializedPropertyAccessException is thrown.
     */
    lateinit var practiceUseCase: ChapterDetailRepository

    /** The Achieve journey's step after [stepId], for the practice screen's next activity. */
    fun getNextActivity(stepId: String) = resultLiveData { repository().getNextActivity("application/json", stepId) }

    /** The sincerity milestone of the journey step in the practice session. */
    fun getAchieveSincerityMilestone(stepId: String, sessionId: String) =
        resultLiveData { repository().getAchieveSincerityMilestone(stepId, sessionId) }

    private fun repository() = PracticeRepository(PracticeRemoteDataSource(practiceUseCase.repository.remoteSource))
}
