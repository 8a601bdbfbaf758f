/*
 * Serves a screen the sections of a subject as an observable result, and keeps title state in
 * companion fields that every instance shares. fetchSubjectSections wraps the repository call in
 * resultLiveData, so callers observe a DataWrapper instead of getting a plain list.
 */
package app.section2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.resultLiveData
import com.zalnonia.jioembibe.stylekit.data.getSubjectFilterData
import com.zalnonia.jioembibe.stylekit.model.SubjectRequest
import repository.SubjectRepository
import com.zalnonia.jioembibe.common.domain.model.Section
import ui.viewholder.BaseViewModel

class SectionViewModel(application: Application) : BaseViewModel<Section>(application) {

    /**
     * This must be assigned before the fetch lambda runs. Reading a lateinit property that was
     * never set throws UninitializedPropertyAccessException.
     */
    lateinit var subjectRepository: SubjectRepository

    /** The sections of the subject the request names, on its page. */
    fun fetchSubjectSections(request: SubjectRequest): LiveData<DataWrapper<List<Section>>> =
        resultLiveData { subjectRepository.getSubjectFilterData(request) }

    companion object {
        /**
         * Because this lives in the companion object, it outlives any one view model and is shared
         * across all of them.
         */
        @JvmField
        var titleLiveData : MutableLiveData<String> = MutableLiveData()

        @JvmField
        var title: String = ""
        @JvmField
        val instance: SectionViewModel? = null
    }

}
