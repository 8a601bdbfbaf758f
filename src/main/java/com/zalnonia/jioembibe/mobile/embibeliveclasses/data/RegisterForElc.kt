/*
 * Sends a NotifyMeRequest to elcService.registerClass, either directly or via the ElcUseCase
 * extension that supplies its dataSource as repository.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.data

import api.renlerel.ElcRepository
import com.zalnonia.jioembibe.stylekit.model.NotifyMeRequest
import api.renlerel.ElcUseCase

suspend fun registerForElc(repository: ElcRepository, notifyMeRequest: NotifyMeRequest) =
    repository.elcService.registerClass(notifyMeRequest)

/**
 * Widens the result to Any?.
 */
internal suspend fun ElcUseCase.registerForELC(request: NotifyMeRequest): Any? {
    val useCaseDs = dataSource
    return registerForElc(useCaseDs, request)
}
