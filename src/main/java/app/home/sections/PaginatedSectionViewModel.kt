/*
 * Exposes a paginated fetch of sections as LiveData by passing the url and request straight to the
 * repository of paginationUseCase. That property is lateinit and must be assigned before
 * fetchSections is called.
 */
package app.home.sections

import android.app.Application
import androidx.lifecycle.LiveData
import app.sources.ProgressSource
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.stylekit.model.PaginationRequest

class PaginatedSectionViewModel(application: Application) : PlayerViewModel(application) {
    lateinit var paginationUseCase: ProgressSource
    fun fetchSections(
        url: String,
        paginationRequest: PaginationRequest
    ): LiveData<DataWrapper<List<Section>>> =
        paginationUseCase.repository.getData(url, paginationRequest)
}
