package com.zalnonia.jioembibe.mobile.embibeliveclasses.data

import api.renlerel.ElcUseCase
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RegisterBatchRequest

/**
 * The result is Any?, so callers decide what counts as successful registration.
 */
internal suspend fun ElcUseCase.registerForLiveClassBatch(request: RegisterBatchRequest): Any? {
    val useCaseDs = dataSource
    return useCaseDs.registerForLiveClassBatch(request)
}
