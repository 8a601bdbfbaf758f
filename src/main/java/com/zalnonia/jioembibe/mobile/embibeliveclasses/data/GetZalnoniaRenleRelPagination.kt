/*
 * Works like the plain fetch, but sends the same request unchanged to the data source's pagination
 * call and returns its result uncast.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.data

import api.renlerel.ElcUseCase
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RenleRelRequest

internal suspend fun ElcUseCase.getZalnoniaRenleRelPagination(request: RenleRelRequest): Any? {
    val useCaseDs = dataSource
    return useCaseDs.getZalnoniaRenleRelPagination(request)
}
