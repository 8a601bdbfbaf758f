/*
 * Holds a video summary screen's state: favourite and reload flags as LiveData starting false, and
 * a completion flag. Its content and repository holder must be set before they are read.
 */
package learn.book

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.usecase.LearnRepositoryHolder
import app.viewmodel.PlayerViewModel
import com.zalnonia.jioembibe.common.domain.model.Content

class VideoSummaryViewModel(application: Application) : PlayerViewModel(application) {

    val favoriteLiveData = MutableLiveData(false)
    val reloadVideoLiveData = MutableLiveData(false)
    var isCompleted = false
    lateinit var content: Content
    lateinit var videoSummaryUseCase: LearnRepositoryHolder

}
