/*
 * Serves the test detail and summary screens: selectedContentData is the test on show, filled by
 * fetchContent, and most requests read it or the bookmark and like flags. Each request method
 * wraps a service call in load, which returns a fresh LiveData that emits LOADING and then the
 * executed result once observed, so every returned LiveData runs its own call. service is read
 * through testUseCase on each access, so testUseCase must be set before any request.
 */
package app.feedback.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.summary.PracticeChapterAdapter
import app.test.adapter.SummaryAdapter
import app.viewmodel.PlayerViewModel
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.adapter.video.VideoAdapter
import app.playback.PlaybackListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.notifications.UserSession
import app.request.MoreTestsRequest
import app.request.RecommendedLearningRequest
import app.request.TestDetailsRequest
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest
import kotlinx.coroutines.launch

class VideoViewModel(application: Application) : PlayerViewModel(application){
    lateinit var testUseCase: PlaybackListener
    var contentData: MutableLiveData<Content> = MutableLiveData()
    var selectedContentData: MutableLiveData<Content> = MutableLiveData()
    var videoAdapter: VideoAdapter? = null
    var practiceChapterAdapter: PracticeChapterAdapter? = null
    var summaryAdapter: SummaryAdapter? = null
    lateinit var showProgress: MutableLiveData<Boolean>
    lateinit var showEmpty: MutableLiveData<Boolean>

    init {
        showProgress = MutableLiveData(false)
        showEmpty = MutableLiveData(false)
    }

    /**
     * True only when the selected content has a non-blank format id, learnpath format name and
     * learnpath name; with no content selected it is false. scoreQuery sends exactly these three
     * values.
     */
    fun hasLearnpathContent(): Boolean {
        val data = selectedContentData.value
        return data?.formatId.isNullOrBlank().not()
                && data?.learnpathFormatName.isNullOrBlank().not()
                && data?.learnpathName.isNullOrBlank().not()
    }

    /** The test summary's bookmark and like states, flipped by its buttons. */
    val bookmarkLiveData = MutableLiveData(false)
    val likeLiveData = MutableLiveData(false)

    /** The content shown, as the dispatchers read it. */
    val content: MutableLiveData<Content> get() = selectedContentData

    private val service get() = testUseCase.feedbackRepository.remoteSource.service

    /** One request as LOADING, then the server's answer. */
    private fun <T> load(block: suspend () -> retrofit2.Response<T>): LiveData<DataWrapper<T>> = liveData {
        // The liveData builder runs this block only once the LiveData gets an active observer, so
        // nothing is sent for a result that is never observed.
        emit(DataWrapper.loading())
        emit(testUseCase.feedbackRepository.remoteSource.execute(block))
    }

    /** The short summary (status) of each test code, keyed by code. */
    fun testMetaRequest(testCodes: ArrayList<String>) = testUseCase.feedbackRepository.getTestMeta(testCodes)

    /** The test of the code, as content; a custom test is asked for by its type. */
    fun getTestMeta(goal: String?, examName: String?, testCode: String?, testType: String?, customTest: Boolean) = load {
        // With customTest true the by-type call also sends testType; otherwise testType is not
        // sent at all.
        if (customTest) service.getFilteredTestsByType(goal, examName, testCode, testType) else service.getFilteredTests(goal, examName, testCode)
    }

    /** Loads the content of the id into contentData and selectedContentData. */
    fun fetchContent(contentId: String) {
        // viewModelScope runs on the main thread, which is why the LiveData values below are set
        // directly rather than posted.
        viewModelScope.launch {
            val reply = testUseCase.feedbackRepository.remoteSource.execute {
                service.getFilteredTests(UserSession.getGoal(), UserSession.getExamName(), contentId)
            }
            // A reply without data leaves both LiveData as they were; with data, both end up
            // holding the same object.
            reply.data?.let {
                selectedContentData.value = it
                contentData.value = it
            }
        }
    }

    /**
     * The three fields are read when the request runs, not when the method is called, so a
     * selection changed in between is the one that gets sent.
     */
    private fun scoreQuery(block: suspend (String?, String?, String?) -> retrofit2.Response<*>) = load {
        val data = selectedContentData.value
        block(data?.formatId, data?.learnpathFormatName, data?.learnpathName)
    }

    fun getAttemptQualityData() = scoreQuery { format, learnpathFormat, learnpath ->
        service.getAttemptQuality(format, learnpathFormat, learnpath, "test")
    }

    fun getSincerityScore() = scoreQuery { format, learnpathFormat, learnpath ->
        service.getSincerityScore(format, learnpathFormat, learnpath, "test")
    }

    fun getBookmarkStatus(childId: String, contentId: String) = load { service.getBookmark(childId, contentId) }

    /** Sends the bookmark state the screen shows for the selected test. */
    fun updateBookmarkStatus() = load {
        val request = LikeBookmarkRequest()
        request.bookmarked = bookmarkLiveData.value == true
        request.status = request.bookmarked
        request.liked = likeLiveData.value == true
        request.contentId = selectedContentData.value?.bundleId ?: ""
        request.childId = UserSession.getChildId()
        request.contentType = "test"
        request.formatReference = selectedContentData.value?.formatId
        request.goal = UserSession.getGoal()
        request.exam = UserSession.getExamName()
        service.postBookmark(UserSession.getChildId(), request)
    }

    fun getMoreTest(request: MoreTestsRequest) = load {
        service.getMoreSearchTests(request.test_code, request.learn_path, request.format_reference_id, request.source,
            request.section, request.query, request.size)
    }

    fun getChapterPractice(request: RecommendedLearningRequest) = load {
        service.getChapterPractice(request.testCode, request.goalCode, request.examCode, request.version, request.learnPath, request.formatReferenceId)
    }

    fun getRecommendedLearn(request: RecommendedLearningRequest) = load {
        service.getRecommendedLearn(request.testCode, request.goalCode, request.examCode, request.version, request.learnPath, request.formatReferenceId)
    }

    fun getTestDetails(request: TestDetailsRequest) = load { service.postTestDetail(request) }
}
