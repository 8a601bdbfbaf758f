package app.feedback.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.summary.PracticeChapterAdapter
import app.test.adapter.SummaryAdapter
import app.viewmodel.PlayerViewModel
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.adapter.video.VideoAdapter
import app.playback.PlaybackListener

class VideoViewModel(application: Application) : PlayerViewModel(application){
    lateinit var testUseCase: PlaybackListener
    var contentData: MutableLiveData<Content> = MutableLiveData()
    var selectedContentData: MutableLiveData<Content> = MutableLiveData()
    var videoAdapter: VideoAdapter? = null
    var practiceChapterAdapter: PracticeChapterAdapter? = null
    var summaryAdapter: SummaryAdapter? = null
    lateinit var showProgress: MutableLiveData<Boolean>
    lateinit var showEmpty: MutableLiveData<Boolean>

    /**
     * Both flags start false, so observers read a value before any load.
     */
    init {
        showProgress = MutableLiveData(false)
        showEmpty = MutableLiveData(false)
    }

    /**
     * True only when selected content is set and its formatId, learnpathFormatName and
     * learnpathName are all non-blank. A null value gives false.
     */
    fun hasLearnpathContent(): Boolean {
        val data = selectedContentData.value
        return data?.formatId.isNullOrBlank().not()
                && data?.learnpathFormatName.isNullOrBlank().not()
                && data?.learnpathName.isNullOrBlank().not()
    }
}
