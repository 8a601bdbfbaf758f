/*
 * Hands the request object straight to the data source's class-performance call, so callers must
 * cast the Any? result themselves.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.data

import api.renlerel.ElcUseCase
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RenleRelRequest

internal suspend fun ElcUseCase.getClassPerformance(request: RenleRelRequest): Any? {
    val useCaseDs = dataSource
    return useCaseDs.getClassPerformance(request)
}
