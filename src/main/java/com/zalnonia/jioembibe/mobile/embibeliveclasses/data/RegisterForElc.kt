package com.zalnonia.jioembibe.mobile.embibeliveclasses.data

import api.renlerel.ElcRepository
import com.zalnonia.jioembibe.stylekit.model.NotifyMeRequest

/**
 * The NotifyMeRequest goes to registerClass as is, with no checks here.
 */
suspend fun registerForElc(repository: ElcRepository, notifyMeRequest: NotifyMeRequest) =
    repository.elcService.registerClass(notifyMeRequest)
