/*
 * Backs the test home tab. It forwards page, continue-test, banner, custom, scheduled, meta and
 * journey requests to testUseCase and its feedbackRepository, and sends the video card detail to
 * homeRepository. getCacheDataSuspend fills sectionsLiveData from a cache loader on a background
 * coroutine. isLoading and the selected subject id and name keep the tab's choice between loads.
 */
package app.feedback.model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnonia.jioembibe.test.viewmodel.CacheDataLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.request.ScheduleTestRequest
import app.request.TestRequest
import app.sources.VideoDetailSource
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.common.domain.model.Section
import app.playback.PlaybackListener
import com.zalnonia.jioembibe.stylekit.model.HeroBannerRequest

class TestHomeViewModel(application: Application) : PlayerViewModel(application) {

    var isCached: Boolean? = null
    private var persistenceManager: PersistenceManager = PersistenceManager(application)

    /**
     * Being lateinit, getTestHome and every feedbackRepository call throw if it was never set
     * before they run.
     */
    lateinit var testUseCase: PlaybackListener
    @JvmField var homeRepository: VideoDetailSource? = null
    var childId: String? = null
    var subject: String? = null

    lateinit var testHomeResult: MutableLiveData<DataWrapper<List<Section>>>

    val sectionsLiveData: MutableLiveData<MutableList<Section>> = MutableLiveData()
    var selectedSubjectId: String = ""
    var selectedSubjectName: String = ""

    /** True until the test tab has shown its first subject list, whose first subject it then selects. */
    var isLoading: Boolean? = true

    /** Loads the test page's cached sections for [pageName] (a subject) into sectionsLiveData, off the main thread. */
    fun getCacheDataSuspend(pageName: String?) {
        // The coroutine runs on Dispatchers.IO and belongs to viewModelScope, so it is cancelled
        // when the ViewModel is cleared. CacheDataLoader is built with this ViewModel and then
        // invoked.
        viewModelScope.launch(Dispatchers.IO) { CacheDataLoader(pageName, this@TestHomeViewModel)() }
    }

    init {
        // Assigned here so the lateinit field is set for the whole life of the ViewModel.
        testHomeResult = MutableLiveData()
    }

    /**
     * Goes to testUseCase itself, not to its feedbackRepository, and leaves testHomeResult
     * untouched.
     */
    fun getTestHome(testRequest: TestRequest): LiveData<DataWrapper<List<Section>>> {
        return testUseCase.getTestHome(testRequest)
    }

    fun getContinueTest(testRequest: TestRequest) = testUseCase.feedbackRepository.getContinueTest(testRequest)

    fun getHeroBannerData(request: HeroBannerRequest) = testUseCase.feedbackRepository.getHeroBannerData(request)

    /** The video card's detail, for a hero banner's video (null while no video source is set). */
    fun getCardDetail(contentId: String, formatReference: String, topicLearnPathName: String) =
        homeRepository?.getVideoDetail(contentId, formatReference, topicLearnPathName)

    fun getCustomTest(testRequest: TestRequest) = testUseCase.feedbackRepository.getCustomTest(testRequest)

    fun getScheduleTestSection(request: ScheduleTestRequest) = testUseCase.feedbackRepository.getScheduleTestSection(request)

    fun getTestMeta(testCodes: ArrayList<String>) = testUseCase.feedbackRepository.getTestMeta(testCodes)

    fun extendJourney(request: app.request.AchieveExtendJourneyRequest) = testUseCase.feedbackRepository.extendJourney(request)
}
