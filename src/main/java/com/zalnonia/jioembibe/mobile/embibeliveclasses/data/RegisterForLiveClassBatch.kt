/*
 * Passes a RegisterBatchRequest unchanged to elcService.registerCspBatch; the same-named
 * ElcUseCase extension delegates here and returns the result as Any?.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.data

import api.renlerel.ElcRepository
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RegisterBatchRequest
import api.renlerel.ElcUseCase

suspend fun registerForLiveClassBatch(repository: ElcRepository, model: RegisterBatchRequest) =
    repository.elcService.registerCspBatch(model)

internal suspend fun ElcUseCase.registerForLiveClassBatch(request: RegisterBatchRequest): Any? {
    // dataSource serves as the repository argument.
    val useCaseDs = dataSource
    return registerForLiveClassBatch(useCaseDs, request)
}
