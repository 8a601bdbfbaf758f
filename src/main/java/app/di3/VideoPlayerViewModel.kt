package app.di3

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.notifications.UserSession
import app.test2.ObserverDispatcher
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.achieve.PajStep
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest
import com.zalnonia.jioembibe.videoplayer.remote.PlayerRepository

/**
 * The video player's state, shared by the activity and its player and controller fragments: the
 * content, its stored watch position, its bookmark, and the Achieve journey's next step.
 */
class VideoPlayerViewModel(application: Application) : PlayerViewModel(application) {
    lateinit var playerRepository: PlayerRepository
    var isAchieve = false
    var content: Content? = null
    var lastWatchedDuration = 0

    /** The stored watch position of the content, in seconds, once the server has answered. */
    val watchedDuration = MutableLiveData<Int>()
    val bookmarked = MutableLiveData(false)
    val isMuted = MutableLiveData(false)
    val visibilityToggle = MutableLiveData(true)

    /** Whether the player is playing; the controller shows its pause or play button from it. */
    val playerLiveData = MutableLiveData<Boolean>()

    /** Whether the controls are shown. */
    val controlsLiveData = MutableLiveData<Boolean>()

    fun interface ProgressListener {
        fun onProgress(watchedDuration: Int)
    }

    val progressListener = ProgressListener { duration ->
        lastWatchedDuration = duration
        watchedDuration.value = duration
    }

    fun getVideoWatchedDuration(owner: LifecycleOwner, contentId: String, userId: String, module: String) {
        playerRepository.getVideoWatchedDuration(module, contentId, userId).observe(owner, ObserverDispatcher(this))
    }

    fun getNextActivity(stepId: String): LiveData<DataWrapper<PajStep?>> =
        playerRepository.getNextActivity(stepId, UserSession.userId).map { wrapper ->
            DataWrapper(wrapper.status, wrapper.data?.data, wrapper.message, wrapper.statusCode)
        }

    fun getAchieveSincerityMileStoneLiveData(stepId: String, sessionId: String) =
        playerRepository.getAchieveSincerityMilestone(stepId, sessionId)

    /** The bookmark status of the content, for the controller's bookmark label. */
    fun dataLiveData() = playerRepository.getBookmarkStatus(content?.id ?: "", UserSession.userId)

    /** The bookmark state that the controller's bookmark label toggles. */
    val bookmarkState get() = bookmarked

    /** Sends the content's bookmark state to the server; the answer is the update's result. */
    fun stateLiveData() = playerRepository.updateBookmarkStatus(LikeBookmarkRequest().apply {
        videoId = content?.id.orEmpty()
        contentId = content?.id.orEmpty()
        contentType = content?.type.orEmpty()
        contentCategoryType = "Learn"
        bookmarked = this@VideoPlayerViewModel.bookmarked.value == true
        status = bookmarked
        activityType = "Bookmark"
        childId = UserSession.userId
        goal = UserSession.goal
        exam = UserSession.examName
        timestamp = System.currentTimeMillis() / 1000
    })
}
