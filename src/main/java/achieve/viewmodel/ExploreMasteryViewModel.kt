/*
 * Keeps a mutable item list, a journey id and name, and title, source and media labels with
 * defaults for callers to set. It forwards metadata, home-data and test-data requests to the
 * achieve repository and returns the results unchanged. Exam and goal codes are passed in for
 * metadata but read from UserSession for test data.
 */
package achieve.viewmodel

import app.notifications.UserSession
import com.zalnonia.jioembibe.mobile.data.getAchieveHomeData
import com.zalnonia.jioembibe.mobile.data.getExamUserMetadata
import com.zalnonia.jioembibe.mobile.data.getTestData
import com.zalnonia.jioembibe.mobile.domain.AchieveHomeRequest
import android.app.Application
import app.achieve.ReadinessUseCase
import app.viewmodel.PlayerViewModel
import com.zalnonia.jioembibe.mobile.domain.ExploreMasteryitemData

class ExploreMasteryViewModel(application: Application) : PlayerViewModel(application) {
    lateinit var achieveUseCase: ReadinessUseCase
    var masteryItems = ArrayList<ExploreMasteryitemData>()
    var journeyId: String? = null
    var journeyName: String? = null
    var screenTitle: String? = "Achieve Journey"
    var sourceName: String = "unknown"
    var mediaType: String? = "unknown"

    fun getExamUserMetadata(examCode: String, goalCode: String) =
        achieveUseCase.repository.getExamUserMetadata(examCode, goalCode)

    /**
     * The request object is passed to the repository as given.
     */
    fun getAchieveHomeData(request: AchieveHomeRequest) = achieveUseCase.repository.getAchieveHomeData(request)

    /** The test's latest bundle in the learner's exam and goal, read from UserSession when called. */
    fun getTestData(testCode: String) =
        achieveUseCase.repository.getTestData(testCode, UserSession.examCode, UserSession.primaryGoalCode)
}
