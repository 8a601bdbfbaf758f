package app.viewmodel7

import android.app.Application
import app.repository.holder.ContentRepositoryHolder
import app.viewmodel.PlayerViewModel

/**
 * The view model the content module provides, holding the content repository it is given.
 */
class LoadingViewModel(application: Application) : PlayerViewModel(application) {
    lateinit var settingsStore: ContentRepositoryHolder

    /** The learner's bookmarked videos for a goal and exam, a page of them from offset. */
    fun getBookmarkedVideo(goal: String, exam: String, offset: String, size: String) =
        settingsStore.repository.getBookmarkedVideo(goal, exam, offset, size)
}
