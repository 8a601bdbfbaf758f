/*
 * Holds the generated-test screen's state (code, elapsed time, submit and loading flags, creation
 * result) and forwards subject, chapter, configuration and progress requests to testUseCase's
 * feedbackRepository, which must be set first.
 */
package app.feedback.model

import android.app.Application
import app.viewmodel.PlayerViewModel
import app.playback.PlaybackListener

class TestPaperViewModel(application: Application) : PlayerViewModel(application) {
    var testCode: String = ""
    var elapsedTime: Long = 0
    var submitted: Boolean = false
    var loading: Boolean = false
    /** The generated test's atg id and request id, and whether its creation failed (the create-test observer sets them). */
    var createdAt: Long = 0
    var testName: String = ""
    var isFailed: Boolean = false
    lateinit var testUseCase: PlaybackListener

    /**
     * Copies the map into a new HashMap, so callers may pass any Map, and the map that is sent is
     * not the caller's own.
     */
    fun getSubjects(body: Map<String, Any>) = testUseCase.feedbackRepository.getSubjects(HashMap(body))

    fun getChapters(body: HashMap<String, Any>) = testUseCase.feedbackRepository.getChapters(body)

    fun getTestConfiguration(selectedChapters: Int, totalChapters: Int) =
        testUseCase.feedbackRepository.getTestConfiguration(selectedChapters, totalChapters)

    fun getProgress(body: app.progress.ProgressBody) = testUseCase.feedbackRepository.getProgress(body)
}
