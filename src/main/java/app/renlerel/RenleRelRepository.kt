package app.renlerel

import androidx.lifecycle.LiveData
import api.renlerel.ElcUseCase
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RenleRelRequest
import com.zalnonia.jioembibe.stylekit.model.NotifyMeRequest

/**
 * Thin wrapper: each call forwards to ElcUseCase unchanged and returns its LiveData as is.
 */
class RenleRelRepository(val repository: ElcUseCase) {

    fun fetchRenleRel(renleRelRequest: RenleRelRequest): LiveData<DataWrapper<Carousel>> {
        return repository.getZalnoniaRenleRelPagination(renleRelRequest)
    }

    /**
     * The response is typed with the same NotifyMeRequest model that was sent.
     */
    fun registerForNotifyMe(notifyMeRequest: NotifyMeRequest): LiveData<DataWrapper<NotifyMeRequest>> {
        return repository.registerForELC(notifyMeRequest)
    }

}
