package app.section2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalnonia.jioembibe.common.domain.model.Section
import ui.viewholder.BaseViewModel

class SectionViewModel(application: Application) : BaseViewModel<Section>(application) {

    /**
     * Companion fields are static, so title and titleLiveData are shared by every
     * SectionViewModel.
     */
    companion object {
        @JvmField
        var titleLiveData : MutableLiveData<String> = MutableLiveData()

        @JvmField
        var title: String = ""
        @JvmField
        val instance: SectionViewModel? = null
    }

}
