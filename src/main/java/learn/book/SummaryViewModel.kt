package learn.book

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.sources.CooboSource
import app.topicsummary.TopicSummaryService
import app.usecase.SubjectRepositoryHolder
import app.viewmodel.PlayerViewModel
import com.zalnonia.jioembibe.common.domain.model.Content

class SummaryViewModel(application: Application) : PlayerViewModel(application) {

    /**
     * All three dependencies are lateinit and must be set before use.
     */
    lateinit var summaryUseCase: SubjectRepositoryHolder
    lateinit var summaryAnalytics: TopicSummaryService
    lateinit var eventTracker: CooboSource

    val contentLiveData = MutableLiveData<Content>()
    val contentListLiveData = MutableLiveData<List<Content>>()
    /**
     * Both flags start as false, so observers first receive false.
     */
    val loadingLiveData = MutableLiveData(false)
    val progressLiveData = MutableLiveData(false)

}
