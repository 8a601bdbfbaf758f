package app.practice

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.viewmodel.PlayerViewModel
import com.zalnonia.jioembibe.common.domain.model.Section
import practice.ChapterDetailRepository

class PracticeViewModel2(application: Application): PlayerViewModel(application) {
    /**
     * Must be assigned before first read, or UninitializedPropertyAccessException is thrown.
     */
    lateinit var practiceUseCase: ChapterDetailRepository

    /** The practice section a card shows; the card observes it and redraws. */
    val sectionData = MutableLiveData<Section>()
}
