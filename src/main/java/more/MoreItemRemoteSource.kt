/*
 * Turns a request for one page of sections at a given url into LiveData. resultLiveData runs the
 * service's fetchSections and delivers the outcome wrapped in DataWrapper, and each getData call
 * builds a new LiveData with its own request.
 */
package more

import androidx.lifecycle.LiveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.resultLiveData
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.stylekit.model.PaginationRequest

class MoreItemRemoteSource(
    private val remoteSource: MoreItemRemoteService
) {
    /** The next page of sections at url, as one answer. */
    fun getData(url: String, paginationRequest: PaginationRequest): LiveData<DataWrapper<List<Section>>> =
        resultLiveData { remoteSource.fetchSections(url, paginationRequest) }
}
