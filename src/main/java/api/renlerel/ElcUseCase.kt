/*
 * Exposes the live class repository calls to the UI layer. Each method passes one ElcRepository
 * suspend call into resultLiveData and returns what that builds, so callers observe the result
 * rather than awaiting it.
 */
package api.renlerel

import com.zalnonia.core.data.resultLiveData
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RenleRelRequest
import com.zalnonia.jioembibe.stylekit.model.NotifyMeRequest
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RegisterBatchRequest

class ElcUseCase constructor(val dataSource: ElcRepository) {
    fun getZalnoniaRenleRelPagination(request: RenleRelRequest) = resultLiveData { dataSource.getZalnoniaRenleRelPagination(request) }

    /** The live classes' carousels of the request (a book topic's live classes). */
    fun getZalnoniaRenleRel(request: RenleRelRequest) = resultLiveData { dataSource.getZalnoniaRenleRel(request) }

    fun registerForELC(notifyMeRequest: NotifyMeRequest) = resultLiveData { dataSource.registerForELC(notifyMeRequest) }
    /**
     * This line holds two methods: getClassPerformance for one class's results, and registerBatch
     * for joining or leaving a course batch.
     */
    fun getClassPerformance(request: RenleRelRequest) = resultLiveData { dataSource.getClassPerformance(request) }    fun registerBatch(request: RegisterBatchRequest) = resultLiveData { dataSource.registerBatch(request) }
}
