/*
 * Holds a summary screen's state as LiveData: one content, a content list, and two flags that
 * start false. It also keeps three dependencies that are assigned after construction. Loading a
 * content runs fetchLearnSummaryContent inside viewModelScope and passes this view model itself.
 */
package learn.book

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.sources.CooboSource
import app.topicsummary.TopicSummaryService
import androidx.lifecycle.viewModelScope
import com.zalnonia.jioembibe.learn.data.LearnSummaryRepository
import com.zalnonia.jioembibe.learn.viewmodel.fetchLearnSummaryContent
import kotlinx.coroutines.launch
import app.viewmodel.PlayerViewModel
import com.zalnonia.jioembibe.common.domain.model.Content

class SummaryViewModel(application: Application) : PlayerViewModel(application) {

    lateinit var summaryUseCase: LearnSummaryRepository
    lateinit var summaryAnalytics: TopicSummaryService
    lateinit var eventTracker: CooboSource

    val contentLiveData = MutableLiveData<Content>()
    val contentListLiveData = MutableLiveData<List<Content>>()
    val loadingLiveData = MutableLiveData(false)
    val progressLiveData = MutableLiveData(false)

    /** Publishes the content kept under this id in the content cache (null for no id). */
    fun fetchContent(contentId: String?) {
        // launch returns at once and the work finishes later. The coroutine is cancelled when the
        // view model is cleared.
        viewModelScope.launch { fetchLearnSummaryContent(contentId, this@SummaryViewModel) }
    }
}
