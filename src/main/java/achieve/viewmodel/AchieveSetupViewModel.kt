/*
 * Passes a step id and a session id to the use case's repository and returns its achievement
 * result unchanged; achieveUseCase must be assigned before getAchievement runs.
 */
package achieve.viewmodel

import com.zalnonia.jioembibe.mobile.data.getAchievement
import android.app.Application
import app.achieve.ReadinessUseCase
import app.viewmodel.PlayerViewModel

class AchieveSetupViewModel(application: Application) : PlayerViewModel(application) {
    lateinit var achieveUseCase: ReadinessUseCase

    fun getAchievement(stepId: String, sessionId: String) = achieveUseCase.repository.getAchievement(stepId, sessionId)
}
