/*
 * Holds practice-screen state on top of PlayerViewModel. Repositories, a source and an analytics
 * tracker are assigned after construction through lateinit fields, and an optional video adapter
 * sits beside them. LiveData flags track loading, completion and bookmark state. The one method
 * records a content id and marks that content bookmarked.
 */
package app.practice

import app.input.AnalyticsTracker
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.sources.CooboSource
import app.summary.PracticeChapterAdapter
import app.summary.ui.SummaryAdapter
import app.viewmodel.PlayerViewModel
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.adapter.video.VideoAdapter
import practice.ChapterDetailRepository

class PracticeScreenViewModel(application: Application): PlayerViewModel(application) {
    /**
     * Each lateinit field must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chapterDetailRepository: ChapterDetailRepository
    lateinit var contentRepository: PracticeChapterAdapter
    lateinit var progressRepository: SummaryAdapter
    lateinit var cooboSource: CooboSource
    lateinit var answerRepository: app.book.SummaryAdapter
    lateinit var analyticsTracker: AnalyticsTracker

    var videoAdapter: VideoAdapter? = null

    var isLoading = MutableLiveData(false)
    var isCompleted = MutableLiveData(false)
    var isBookmarked = MutableLiveData(false)
    var contentId: String? = null
    var title: String? = null

    var currentContent: MutableLiveData<Content> = MutableLiveData()

    /** The content the summary saved: it becomes this summary's content and shows as saved. */
    suspend fun fetchContentBlock(contentId: String?) {
        // A null id returns before anything changes, so contentId and isBookmarked keep their old
        // values. postValue lets this suspend function run off the main thread.
        this.contentId = contentId ?: return
        isBookmarked.postValue(true)
    }
}
