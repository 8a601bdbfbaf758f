package com.zalnonia.jioembibe.mobile.embibeliveclasses.data

import api.renlerel.ElcUseCase
import com.zalnonia.jioembibe.stylekit.model.NotifyMeRequest

/**
 * A null or non-null result is returned as is, with no success check here.
 */
internal suspend fun ElcUseCase.registerForELC(request: NotifyMeRequest): Any? {
    val useCaseDs = dataSource
    return useCaseDs.registerForELC(request)
}
