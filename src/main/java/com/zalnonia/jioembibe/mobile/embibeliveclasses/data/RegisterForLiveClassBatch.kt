package com.zalnonia.jioembibe.mobile.embibeliveclasses.data

import api.renlerel.ElcRepository
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RegisterBatchRequest

/**
 * The RegisterBatchRequest goes to registerCspBatch as is, with no checks here.
 */
suspend fun registerForLiveClassBatch(repository: ElcRepository, model: RegisterBatchRequest) =
    repository.elcService.registerCspBatch(model)
