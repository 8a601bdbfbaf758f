package related

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.viewmodel.PlayerViewModel
import com.zalnonia.jioembibe.common.domain.model.Section

/** The section of related (or prerequisite) topics that a summary card shows; the card observes it. */
class RelatedTopicsViewModel(application: Application) : PlayerViewModel(application) {
    val liveData = MutableLiveData<Section>()
}
