/*
 * Gives callers one entry point to live-class requests and keeps no state besides the use case.
 * Most methods hand their request straight to ElcUseCase. The pre-class and post-class summaries
 * skip it and call its dataSource inside resultLiveData. Every method returns LiveData of a
 * DataWrapper for the caller to observe.
 */
package app.renlerel

import androidx.lifecycle.LiveData
import api.renlerel.ElcUseCase
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.resultLiveData
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCDataModel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RenleRelRequest
import com.zalnonia.jioembibe.stylekit.model.NotifyMeRequest
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RegisterBatchResponse
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RegisterBatchRequest

class RenleRelRepository(val repository: ElcUseCase) {

    /**
     * Passes the request unchanged to the use case's pagination call.
     */
    fun fetchRenleRel(renleRelRequest: RenleRelRequest): LiveData<DataWrapper<Carousel>> {
        return repository.getZalnoniaRenleRelPagination(renleRelRequest)
    }

    /**
     * The wrapped result is typed as the same NotifyMeRequest that was sent.
     */
    fun registerForNotifyMe(notifyMeRequest: NotifyMeRequest): LiveData<DataWrapper<NotifyMeRequest>> {
        return repository.registerForELC(notifyMeRequest)
    }

    /** The book's video summary's name for registerForNotifyMe. */
    fun postNotifyMeLiveClass(notifyMeRequest: NotifyMeRequest) = registerForNotifyMe(notifyMeRequest)

    /** The live class detail screen's pre-class and post-class summaries. */
    fun getPreSummary(params: Map<String, String?>): LiveData<DataWrapper<ELCDataModel>> =
        resultLiveData { repository.dataSource.getPreSummary(params) }

    /**
     * Same shape as getPreSummary: the map goes through as-is, null values included.
     */
    fun getPostSummary(params: Map<String, String?>): LiveData<DataWrapper<ELCDataModel>> =
        resultLiveData { repository.dataSource.getPostSummary(params) }

    fun getClassPerformance(request: RenleRelRequest): LiveData<DataWrapper<LiveClassModel>> =
        repository.getClassPerformance(request)
    /**
     * Forwards unchanged. registerBatch and getClassPerformance return the use case's LiveData
     * directly.
     */
    fun registerBatch(request: RegisterBatchRequest): LiveData<DataWrapper<RegisterBatchResponse>> = repository.registerBatch(request)
}
