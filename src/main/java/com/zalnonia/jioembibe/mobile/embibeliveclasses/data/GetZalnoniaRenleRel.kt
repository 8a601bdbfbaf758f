/*
 * Relays the request to the data source and returns whatever it yields, typed as Any? so callers
 * must cast it.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.data

import api.renlerel.ElcUseCase
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RenleRelRequest

internal suspend fun ElcUseCase.getZalnoniaRenleRel(request: RenleRelRequest): Any? {
    val useCaseDs = dataSource
    return useCaseDs.getZalnoniaRenleRel(request)
}
