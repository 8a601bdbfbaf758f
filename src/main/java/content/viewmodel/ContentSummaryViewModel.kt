/*
 * Holds the state of the content summary screen on top of PlayerViewModel: the current item and
 * its list, two data sources, and loading and error flags that start false.
 */
package content.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.sources.CooboSource
import app.topicsummary.TopicSummaryService
import app.viewmodel.PlayerViewModel
import com.zalnonia.jioembibe.common.domain.model.Content

/**
 * View model for the content summary screen.
 */
class ContentSummaryViewModel(application: Application) : PlayerViewModel(
    application
) {
    var content: Content? = null
    var contents: List<Content>? = null
    var useCase: CooboSource? = null
    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var summaryUseCase: TopicSummaryService
    val loadingState = MutableLiveData(false)
    val errorState = MutableLiveData(false)
}
