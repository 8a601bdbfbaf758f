/*
 * Builds achieve repository requests from the learner's UserSession values, which are read at call
 * time. Test generation and subject listing hand back the repository's LiveData for the caller to
 * observe. Test tiles go another way: loadTestTiles observes the repository answer with the given
 * lifecycle owner and passes it through handleData. Success then posts the tests to
 * testTilesLiveData, an error posts true to errorLiveData, and loading and other states do
 * nothing. achieveUseCase must be assigned before any of these calls.
 */
package achieve.viewmodel

import com.zalnonia.jioembibe.mobile.data.generateAchieveTest
import com.zalnonia.jioembibe.mobile.data.getSubjectsWithChapters
import com.zalnonia.jioembibe.mobile.data.getTestTiles
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.achieve.ReadinessUseCase
import app.notifications.UserSession
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.mobile.achieve.model.AchieveDiagnosticTestsRes
import com.zalnonia.jioembibe.mobile.achieve.model.AchieveSubjectChaptersModel
import com.zalnonia.jioembibe.mobile.achieve.model.GenerateAchieveTestModel
import com.zalnonia.jioembibe.mobile.achieve.model.GenerateAchieveTestRes
import com.zalnonia.jioembibe.stylekit.model.AchieveDiagnosticTest

class AchieveViewModel(application: Application) : PlayerViewModel(application) {
    lateinit var achieveUseCase: ReadinessUseCase

    val progressLiveData = MutableLiveData<Int>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Boolean>()
    val testTilesLiveData = MutableLiveData<List<AchieveDiagnosticTest>>()

    /**
     * The codes go into the request unchanged, alongside the child id, exam code and primary goal
     * code taken from UserSession.
     */
    fun generateAchieveTest(codes: List<String>): LiveData<DataWrapper<GenerateAchieveTestRes>> {
        val generateAchieveTestModel = GenerateAchieveTestModel().also {
            it.childId = UserSession.userId
            it.examCode = UserSession.examCode
            it.goalCode = UserSession.primaryGoalCode
            it.codes = codes
        }

        return achieveUseCase.repository.generateAchieveTest(generateAchieveTestModel)
    }

    fun getSubjectsWithChapters(): LiveData<DataWrapper<AchieveSubjectChaptersModel>> =
        achieveUseCase.repository.getSubjectsWithChapters(
            UserSession.examCode,
            UserSession.primaryGoalCode
        )


    /**
     * Results arrive through postValue, so observers of testTilesLiveData and errorLiveData see
     * them asynchronously on the main thread, not inside this call.
     */
    fun loadTestTiles(sessionId: String, lifecycleOwner: LifecycleOwner) {
        achieveUseCase.repository.getTestTiles(sessionId)
            .observe(lifecycleOwner, handleData({
                testTilesLiveData.postValue(it)
            }, {
                // The error message is dropped here; only the flag is posted.
                errorLiveData.postValue(true)
            }, { }, { }))
    }

    /**
     * An observer of the tiles' answer: success hands on its tests (nothing when it has none), error
     * its message, loading goes to the third callback and any other status to the fourth.
     */
    private fun handleData(
        onSuccess: (List<AchieveDiagnosticTest>) -> Unit,
        onError: (String?) -> Unit,
        onLoading: () -> Unit,
        onOther: () -> Unit
    ) = Observer<DataWrapper<AchieveDiagnosticTestsRes>> { res ->
        when (res.status) {
            DataWrapper.Status.SUCCESS -> res.data?.diagnosticTests?.let(onSuccess)
            DataWrapper.Status.ERROR -> onError(res.message)
            DataWrapper.Status.LOADING -> onLoading()
            else -> onOther()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
